/*
 * Reads, replaces and deletes the stored enterprise and personal login records through the account
 * ContentProvider. Each kind has its own URI, built from the authority string resource plus the
 * delegate's PATH, and is kept as a single row. Updates delete every row before inserting, and the
 * getters read only the first row of the cursor. The getters return null when there is no cursor
 * or no row, and the update methods print and swallow any exception.
 */
package com.lordatec.common.account.provider;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.lordatec.common.R;
import com.lordatec.common.account.model.EnterpriseAccountInfo;
import com.lordatec.common.account.model.PersonalAccountInfo;

/**
 * 登录信息,所有信息全部保存在ContentProvider
 */
public class AccountDao {
    private Context mContext;
    private Uri baseUri;

    public AccountDao(Context context) {
        // 避免context持有activity
        mContext = context.getApplicationContext();
        // Uses the same resource that AccountProvider reads to register its URIs, so the paths
        // built here match its UriMatcher.
        baseUri = Uri.parse("content://"
                + context.getString(R.string.account_authorities));
    }

    public void deleteEnterpriseAccountInfo() {
        // Passes no selection, so every enterprise row is removed.
        Uri uri = Uri.withAppendedPath(baseUri, EnterpriseAccountProviderDelegate.PATH);
        mContext.getContentResolver().delete(uri, null, null);
    }

    public void deletePersonalAccountInfo() {
        Uri uri = Uri.withAppendedPath(baseUri, PersonalAccountProviderDelegate.PATH);
        mContext.getContentResolver().delete(uri, null, null);
    }

    public EnterpriseAccountInfo getEnterpriseAccountInfo() {
        EnterpriseAccountInfo enterpriseAccountInfo = null;

        Uri uri = Uri.withAppendedPath(baseUri, EnterpriseAccountProviderDelegate.PATH);
        String[] projection = new String[] { EnterpriseAccountProviderDelegate._SESSION,
                EnterpriseAccountProviderDelegate._KEY
        };
        // The projection order fixes the column indexes read below: session at 0 and key at 1.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null,
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                enterpriseAccountInfo = new EnterpriseAccountInfo();
                int index = 0;
                // index++ walks the columns in projection order, so any change to the projection
                // needs the same change in these reads.
                enterpriseAccountInfo.setSession(cursor.getString(index++));
                enterpriseAccountInfo.setKey(cursor.getString(index++));
            }
            cursor.close();
        }

        return enterpriseAccountInfo;
    }

    public PersonalAccountInfo getPersonalAccountInfo() {
        PersonalAccountInfo personalAccountInfo = null;

        Uri uri = Uri.withAppendedPath(baseUri, PersonalAccountProviderDelegate.PATH);
        String[] projection = new String[] { PersonalAccountProviderDelegate._SESSION,
                PersonalAccountProviderDelegate._KEY,
                PersonalAccountProviderDelegate._USERNAME,
                PersonalAccountProviderDelegate._PASSWORD,
                PersonalAccountProviderDelegate._USERID,
                PersonalAccountProviderDelegate._ISLOGIN
        };
        // Six columns in projection order: session, key, user name, password, user id and login
        // flag, read back in exactly that order below.
        Cursor cursor = mContext.getContentResolver().query(uri, projection, null,
                null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                personalAccountInfo = new PersonalAccountInfo();
                int index = 0;
                personalAccountInfo.setSession(cursor.getString(index++));
                personalAccountInfo.setKey(cursor.getString(index++));
                personalAccountInfo.setUserName(cursor.getString(index++));
                personalAccountInfo.setPassword(cursor.getString(index++));
                personalAccountInfo.setUserId(cursor.getLong(index++));
                // The login flag is stored as an integer, and only 1 counts as logged in.
                personalAccountInfo.setLogin(cursor.getInt(index++) == 1);
            }
            cursor.close();
        }

        return personalAccountInfo;
    }

    /**
     * 更新登录信息
     */
    public void updateEnterpriseAccountInfo(EnterpriseAccountInfo enterpriseAccountInfo) {
        try {
            Uri uri = Uri.withAppendedPath(baseUri, EnterpriseAccountProviderDelegate.PATH);
            ContentResolver contentResolver = mContext.getContentResolver();
            ContentValues accountContentValues = new ContentValues();
            // A null argument throws here, before the delete, and is only printed, so the stored
            // row stays as it was.
            accountContentValues.put(EnterpriseAccountProviderDelegate._SESSION,
                    enterpriseAccountInfo.getSession());
            accountContentValues.put(EnterpriseAccountProviderDelegate._KEY,
                    enterpriseAccountInfo.getKey());

            // Deleting first keeps at most one row, which the getter relies on because it reads
            // only the first row.
            contentResolver.delete(uri, null, null);

            contentResolver.insert(uri, accountContentValues);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新登录信息
     */
    public void updatePersonalAccountInfo(PersonalAccountInfo personalAccountInfo) {
        try {
            Uri uri = Uri.withAppendedPath(baseUri, PersonalAccountProviderDelegate.PATH);

            ContentResolver contentResolver = mContext.getContentResolver();
            ContentValues accountContentValues = new ContentValues();
            accountContentValues.put(PersonalAccountProviderDelegate._SESSION,
                    personalAccountInfo.getSession());
            accountContentValues.put(PersonalAccountProviderDelegate._KEY,
                    personalAccountInfo.getKey());
            accountContentValues.put(PersonalAccountProviderDelegate._USERNAME,
                    personalAccountInfo.getUserName());
            accountContentValues.put(PersonalAccountProviderDelegate._PASSWORD,
                    personalAccountInfo.getPassword());
            accountContentValues.put(PersonalAccountProviderDelegate._USERID,
                    personalAccountInfo.getUserId());
            // Stored as 1 or 0 so that getPersonalAccountInfo can read it back with getInt.
            accountContentValues.put(PersonalAccountProviderDelegate._ISLOGIN,
                    personalAccountInfo.isLogin() ? 1 : 0);

            contentResolver.delete(uri, null, null);
            contentResolver.insert(uri, accountContentValues);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
