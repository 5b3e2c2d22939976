/*
 * Keeps small pieces of app state in a PreferenceStore: the last route search parameters as JSON,
 * a hash recording which home banner was seen on which service date, per-version launch flags and
 * a one-time intro flag. Each method reads and writes the store directly, so callers need nothing
 * but the shared instance.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lordatec.common.provider.ServiceDateProvider;
import com.lordatec.common.security.MD5Coder;
import com.lordatec.common.util.DateUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.flybus.customer.net.request.RouteSearchParam;

import java.util.Date;

/**
 * 线路查询管理类
 * 
 */
public class RouteSearchCache {

	private static volatile RouteSearchCache instance;

	private PreferenceStore preferenceCache;

	private Context context;

	private RouteSearchCache(Context context) {
		this.context = context.getApplicationContext();
		preferenceCache = new PreferenceStore(this.context);
	}

	public static RouteSearchCache getInstance(Context context) {
		if (instance == null) {
			synchronized (RouteSearchCache.class) {
				if (instance == null) {
					instance = new RouteSearchCache(context);
				}
			}
		}
		return instance;
	}

	private static final String KEY_ROUTE_SEARCH_PARAM = "kRouteSearchInfo";

	/**
	 * 返回本地存储的查询参数
	 */
	public RouteSearchParam getRouteSearchParam() {
		// Empty or malformed JSON returns null. The reader keeps only fields marked with Expose,
		// while saveRouteSearchParam writes every field, so only the exposed fields come back.
		String json = preferenceCache.getString(KEY_ROUTE_SEARCH_PARAM, "");
		if (!TextUtils.isEmpty(json)) {
			try {
				Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation()
						.enableComplexMapKeySerialization().create();
				return gson.fromJson(json, RouteSearchParam.class);
			} catch (JsonSyntaxException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * 本地存储查询参数
	 * 
	 * @param param
	 */
	public void saveRouteSearchParam(RouteSearchParam param) {
		// A null param is ignored, leaving any earlier saved value in place.
		if (param != null) {
			Gson gson = new Gson();
			String json = gson.toJson(param);
			preferenceCache.putString(KEY_ROUTE_SEARCH_PARAM, json);
		}
	}

	private static final String KEY_HOME_BANNER = "kHomeBanner";

	/**
	 * 判断传入的banner当天是否已记录过，未记录过则记录下来
	 */
	public boolean isBannerChanged(String imageUrl) {
		Date currentDate = ServiceDateProvider.getInstance(context).getServiceTime();
		String curBanner = preferenceCache.getString(KEY_HOME_BANNER, null);

		// The key hashes the URL together with the service date, so the same image counts as new
		// again on the next day. The method returns true when that hash is already stored;
		// otherwise it stores the hash and returns false.
		String banner = MD5Coder.MD5(imageUrl + DateUtils.formatDate(currentDate, "yyyy-MM-dd"));
		boolean isSame = banner.equals(curBanner);
		if (!isSame) {
			preferenceCache.putString(KEY_HOME_BANNER, banner);
		}
		return isSame;
	}

	/**
	 * 判断是不是第一次启动该版本
	 */
	public boolean isFirstLaunchForVersion() {
		int versionCode = SystemUtils.getVersionCode(context);
		// Keyed by the version code as text. A missing key means first launch, and the first call
		// writes false so that later calls return false.
		boolean isFirstLaunchForVersion = preferenceCache.getBoolean(
				String.valueOf(versionCode), true);
		if (isFirstLaunchForVersion) {
			preferenceCache.putBoolean(String.valueOf(versionCode), false);
		}
		return isFirstLaunchForVersion;
	}

	/**
	 * 判断是否低于现在版本的版本曾经启动过
	 */
	public boolean hasOlderVersionLaunch() {
		boolean hasLaunch = false;
		int versionCode = SystemUtils.getVersionCode(context);
		// Scans every lower version code down to 1 for a key written by isFirstLaunchForVersion.
		// With version 5 it checks 4, 3, 2 and 1; with version 1 or less nothing is checked and
		// the result is false.
		for (int idx = versionCode - 1; idx > 0; idx--) {
			if (preferenceCache.contains(String.valueOf(idx))) {
				hasLaunch = true;
				break;
			}
		}
		return hasLaunch;
	}

	private static final String KEY_RECOMMEND_ROUTE_INTRO_KEY = "recommendRouteIntroKey";

	/**
	 * 返回是否需要显示推荐线路引导，并标记为已显示
	 */
	public boolean consumeRecommendIntro() {
		boolean shouldShow = preferenceCache.getBoolean(KEY_RECOMMEND_ROUTE_INTRO_KEY, true);
		// False is written on every call, so only the first call ever returns true.
		preferenceCache.putBoolean(KEY_RECOMMEND_ROUTE_INTRO_KEY, false);
		return shouldShow;
	}

}
