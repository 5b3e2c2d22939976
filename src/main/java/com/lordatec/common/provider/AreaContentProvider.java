/*
 * Answers queries over the province and city tables of the area.db database for the authority in
 * CONTENT_URI. URI_MATCHER turns a path into a code, and query turns the code into a table name.
 * It then applies either the caller's selection or a lookup by the numeric id at the end of the
 * path. onCreate must create the database helper before query can read the database from it.
 */
package com.lordatec.common.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

public class AreaContentProvider extends ContentProvider {
	private static final String TAG = AreaContentProvider.class.getSimpleName();

	public final static Uri CONTENT_URI = Uri
			.parse("content://com.lordatec.flybus.areaContentProvider");

	/**
	 * Codes: 1 is the whole province table, 2 is one province by id, 3 is the whole city table and
	 * 4 is one city by id. Any other path gives NO_MATCH.
	 */
	private static final UriMatcher URI_MATCHER;

	private AreaDatabaseHelper dbHelper;

	static {
		URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);
		URI_MATCHER.addURI("com.lordatec.flybus.areaContentProvider",
				"province", 1);
		URI_MATCHER.addURI("com.lordatec.flybus.areaContentProvider",
				"province/#", 2);
		URI_MATCHER.addURI("com.lordatec.flybus.areaContentProvider", "city", 3);
		URI_MATCHER.addURI("com.lordatec.flybus.areaContentProvider", "city/#",
				4);
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public boolean onCreate() {
		this.dbHelper = new AreaDatabaseHelper(getContext(), "area.db");
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		Cursor cursor = null;
		SQLiteDatabase db = this.dbHelper.getDatabase();
		// Id lookups (codes 2 and 4) ignore the caller's selection, selectionArgs and sortOrder.
		// For the path city/7 the query becomes _id = ? with argument "7". An unmatched URI hits
		// no case, so null is returned.
		switch (URI_MATCHER.match(uri)) {
		case 1:
			cursor = db.query("province", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		case 2:
			cursor = db.query("province", projection, "_id = ? ",
					new String[] { String.valueOf(ContentUris.parseId(uri)) },
					null, null, null);
			break;
		case 3:
			cursor = db.query("city", projection, selection, selectionArgs,
					null, null, sortOrder);
			break;
		case 4:
			cursor = db.query("city", projection, "_id = ? ",
					new String[] { String.valueOf(ContentUris.parseId(uri)) },
					null, null, null);
			break;
		}
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		return 0;
	}
}
