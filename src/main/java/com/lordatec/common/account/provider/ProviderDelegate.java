/*
 * Carries out the table operations that AccountProvider forwards, each on the table named by the
 * subclass's getTableName, using the database from the shared OpenHelper. Only insert reads the
 * uri argument, to build the returned row URI; selections and values pass straight to
 * SQLiteDatabase.
 */
package com.lordatec.common.account.provider;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * 内容提供者的操作代理
 */
public abstract class ProviderDelegate {
    /**
     * Inserts every row in one transaction; insertOrThrow makes a failing row abort the loop, so
     * the transaction ends unmarked, everything is rolled back and 0 is returned. A null array
     * throws inside the try and also gives 0.
     */
    public int bulkInsert(AccountProvider.OpenHelper openHelper, Uri uri, ContentValues[] values) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        int count = 0;
        try {
            // 开启事务
            db.beginTransaction();
            int len = values.length;
            ContentValues contentValues = null;
            for (int i = 0; i < len; i++) {
                contentValues = values[i];

                db.insertOrThrow(getTableName(), null, contentValues);
                count++;
            }
            // 提交事务
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            count = 0;
        } finally {
            // 结束事务
            db.endTransaction();
        }
        return count;

    }

    /**
     * 获取相应的表名,请保证表都存在
     */
    protected abstract String getTableName();

    public int delete(AccountProvider.OpenHelper openHelper, Uri uri, String selection,
            String[] selectionArgs) {
        SQLiteDatabase db = openHelper.getWritableDatabase();

        return db.delete(getTableName(), selection, selectionArgs);
    }

    public Uri insert(AccountProvider.OpenHelper openHelper, Uri uri, ContentValues values) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        // SQLiteDatabase.insert returns -1 on failure, so only a positive row id yields a URI,
        // such as one ending in PersonalAccount/3; otherwise null is returned.
        long rowId = db.insert(getTableName(), null, values);

        if (rowId > 0) {
            return ContentUris.withAppendedId(uri, rowId);
        }

        return null;
    }

    public Cursor query(AccountProvider.OpenHelper openHelper, Uri uri, String[] projection,
            String selection, String[] selectionArgs, String sortOrder) {
        // Reads use the readable database, and the caller must close the returned cursor, as
        // AccountDao does.
        SQLiteDatabase db = openHelper.getReadableDatabase();

        return db.query(getTableName(), projection, selection,
                selectionArgs, null, null, sortOrder);
    }

    public int update(AccountProvider.OpenHelper openHelper, Uri uri, ContentValues values,
            String selection, String[] selectionArgs) {
        SQLiteDatabase db = openHelper.getWritableDatabase();
        return db.update(getTableName(), values, selection,
                selectionArgs);
    }
}
