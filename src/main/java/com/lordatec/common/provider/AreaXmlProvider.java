/*
 * Reads every city tag of the area XML once into an in-memory list, held by a lazily created
 * singleton, and answers lookups by linear scan, first by zone and then by name. A parse error is
 * printed and leaves whatever cities were read before the failure.
 */
package com.lordatec.common.provider;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.lordatec.common.R;
import com.lordatec.common.model.City;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市数据(res/xml/area.xml)：按电话区号或城市名查城市
 */
public class AreaXmlProvider {

	private static AreaXmlProvider mInstance;

	private List<City> mCities = new ArrayList<City>();

	private AreaXmlProvider(Context context) {
		XmlResourceParser parser = context.getResources().getXml(R.xml.area);
		try {
			int event = parser.getEventType();
			while (event != XmlPullParser.END_DOCUMENT) {
				if (event == XmlPullParser.START_TAG && "city".equals(parser.getName())) {
					mCities.add(new City(parser.getAttributeValue(null, "name"),
							parser.getAttributeValue(null, "code"),
							parser.getAttributeValue(null, "zone")));
				}
				event = parser.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			parser.close();
		}
	}

	public static synchronized AreaXmlProvider getInstance(Context context) {
		if (mInstance == null) {
			// Only the first caller's context is used; later calls get the same instance whatever
			// context they pass.
			mInstance = new AreaXmlProvider(context.getApplicationContext());
		}
		return mInstance;
	}

	/**
	 * 按电话区号(定位返回的cityCode，如 021)查城市，没有时返回null
	 */
	public City getCityByZone(String zone) {
		for (City city : mCities) {
			// The first city in XML order wins when zones repeat; a null zone matches nothing
			// because equals(null) is false.
			if (city.getZone().equals(zone)) {
				return city;
			}
		}
		return null;
	}

	/**
	 * 查城市的行政区划代码：先按电话区号，再按城市名，都没有时返回null
	 */
	public String getCityCode(String zone, String cityName) {
		City city = getCityByZone(zone);
		// The name is consulted only when the zone finds nothing; for example, an unknown zone
		// plus a listed city name still returns that city's code.
		if (city == null) {
			for (City c : mCities) {
				if (c.getName().equals(cityName)) {
					city = c;
					break;
				}
			}
		}
		return city != null ? city.getCode() : null;
	}
}
