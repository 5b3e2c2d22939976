/*
 * Creates a SQLite database with province and city tables and fills it once, when the database is
 * first created, by walking the area XML resource. Each province tag inserts a row and keeps its
 * new _id. Each later city tag is inserted with that id as province_id, so a city belongs to the
 * nearest preceding province in document order. getDatabase opens the database, and on first use
 * that opening is what runs onCreate.
 */
package com.lordatec.common.provider;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lordatec.common.R;

import org.xmlpull.v1.XmlPullParser;

/**
 * 省份、城市数据库：建库时从应用自带的 res/xml/area.xml 导入
 * <br>
 * province(_id, name, code)；city(_id, province_id, name, code, zone)
 */
public class AreaDatabaseHelper extends SQLiteOpenHelper {

	private Context mContext;

	public AreaDatabaseHelper(Context context, String name) {
		super(context, name, null, 1);
		mContext = context;
	}

	public SQLiteDatabase getDatabase() {
		return getReadableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE province (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, code TEXT)");
		db.execSQL("CREATE TABLE city (_id INTEGER PRIMARY KEY AUTOINCREMENT, province_id INTEGER, "
				+ "name TEXT, code TEXT, zone TEXT)");
		XmlResourceParser parser = mContext.getResources().getXml(R.xml.area);
		try {
			// Stays 0 for any city tag that comes before the first province tag.
			long provinceId = 0;
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG) {
					// Tags other than province and city also fill values, but nothing is inserted
					// for them.
					ContentValues values = new ContentValues();
					values.put("name", parser.getAttributeValue(null, "name"));
					values.put("code", parser.getAttributeValue(null, "code"));
					if ("province".equals(parser.getName())) {
						provinceId = db.insert("province", null, values);
					} else if ("city".equals(parser.getName())) {
						values.put("province_id", provinceId);
						values.put("zone", parser.getAttributeValue(null, "zone"));
						db.insert("city", null, values);
					}
				}
				event = parser.next();
			}
		} catch (Exception e) {
			// Any parse or insert failure aborts creation; SQLiteOpenHelper runs onCreate inside a
			// transaction, so the tables are not kept half filled.
			throw new IllegalStateException("area.xml", e);
		} finally {
			parser.close();
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
