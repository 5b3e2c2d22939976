/*
 * Serves the account tables over content URIs by handing each call to a ProviderDelegate subclass.
 * onCreate registers each delegate's PATH under the resource authority in a static UriMatcher and
 * maps the match code to the delegate class in a static SparseArray. getDelegate then matches the
 * URI, creates that class and forwards the call together with the shared OpenHelper. A URI that
 * matches nothing gets 0 or null back, and OpenHelper creates both tables from the delegates' SQL
 * and migrates the schema.
 */
package com.lordatec.common.account.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.util.SparseArray;

import com.lordatec.common.R;

/**
 * 登录信息提供者
 */
public class AccountProvider extends ContentProvider {
    private static final String DBNAME = "db_lordatec_account";
    /**
     * Raising this number runs OpenHelper.onUpgrade on existing databases; from version 1 that
     * adds the personal _isLogin column.
     */
    private static final int VERSION = 2;

    private static final int ENTERPRISE_ACCOUNT_CODE = 1;
    private static final int PERSONAL_ACCOUNT_CODE = 2;

    private static final UriMatcher sUriMatcher = new UriMatcher(
            UriMatcher.NO_MATCH);
    private static final SparseArray<Class<? extends ProviderDelegate>> sArray = new SparseArray<Class<? extends ProviderDelegate>>();

    private OpenHelper mOpenHelper;

    /**
     * An unknown URI matches UriMatcher.NO_MATCH, which has no entry in sArray, so null is
     * returned. A matched URI gets a new delegate instance on every call through its class's
     * no-arg constructor, and a failed instantiation is printed and also gives null.
     */
    private ProviderDelegate getDelegate(Uri uri) {
        int code = sUriMatcher.match(uri);
        Class<? extends ProviderDelegate> clazz = sArray.get(code);
        ProviderDelegate delegate = null;
        if (clazz != null) {
            try {
                delegate = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return delegate;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        ProviderDelegate delegate = getDelegate(uri);
        int result = 0;
        if (delegate != null) {
            result = delegate.bulkInsert(mOpenHelper, uri, values);
        }

        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        ProviderDelegate delegate = getDelegate(uri);
        int result = 0;
        if (delegate != null) {
            result = delegate.delete(mOpenHelper, uri, selection, selectionArgs);
        }
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ProviderDelegate delegate = getDelegate(uri);
        Uri insertUri = null;
        if (delegate != null) {
            insertUri = delegate.insert(mOpenHelper, uri, values);
        }
        return insertUri;
    }

    @Override
    public boolean onCreate() {
        // 以下必须放在初始化方法中执行,否则由于初始化时序问题，可能报错
        String authorities = getContext().getString(
                R.string.account_authorities);
        sUriMatcher.addURI(authorities, EnterpriseAccountProviderDelegate.PATH,
                ENTERPRISE_ACCOUNT_CODE);
        sArray.append(ENTERPRISE_ACCOUNT_CODE, EnterpriseAccountProviderDelegate.class);

        sUriMatcher.addURI(authorities, PersonalAccountProviderDelegate.PATH,
                PERSONAL_ACCOUNT_CODE);
        sArray.append(PERSONAL_ACCOUNT_CODE, PersonalAccountProviderDelegate.class);

        // The helper opens the database only when a delegate first calls getReadableDatabase or
        // getWritableDatabase.
        mOpenHelper = new OpenHelper(getContext(), DBNAME, VERSION);
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        ProviderDelegate delegate = getDelegate(uri);
        Cursor result = null;
        if (delegate != null) {
            result = delegate.query(mOpenHelper, uri, projection, selection,
                    selectionArgs, sortOrder);
        }

        return result;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        ProviderDelegate delegate = getDelegate(uri);
        int result = 0;
        if (delegate != null) {
            result = delegate.update(mOpenHelper, uri, values, selection,
                    selectionArgs);
        }

        return result;
    }

    public static class OpenHelper extends SQLiteOpenHelper {
        public OpenHelper(Context context, String name, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL(EnterpriseAccountProviderDelegate.SQL_CREATE);
            db.execSQL(PersonalAccountProviderDelegate.SQL_CREATE);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Example: a version 1 database opened with VERSION 2 gets _isLogin with default 0,
            // then every row with a non-null session is set to 1, so a stored session still counts
            // as logged in. Any other old version drops both tables and recreates them, and the
            // stored accounts are lost.
            if (oldVersion == 1) {
                // 增加个人账户是否已登录标志
                db.execSQL("ALTER TABLE " + PersonalAccountProviderDelegate.TAB_NAME
                        + " ADD COLUMN " + PersonalAccountProviderDelegate._ISLOGIN + " INTEGER DEFAULT "
                        + 0);
                db.execSQL("UPDATE " + PersonalAccountProviderDelegate.TAB_NAME
                        + " SET " + PersonalAccountProviderDelegate._ISLOGIN
                        + " = 1 WHERE "
                        + PersonalAccountProviderDelegate._SESSION
                        + " IS NOT NULL");
            }
            else {
                db.execSQL("DROP TABLE IF EXISTS "
                        + EnterpriseAccountProviderDelegate.TAB_NAME);
                db.execSQL("DROP TABLE IF EXISTS "
                        + PersonalAccountProviderDelegate.TAB_NAME);
                onCreate(db);
            }
        }
    }

}
