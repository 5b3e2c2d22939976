/*
 * App-wide singleton that hands out banner observables, one for each slot type, each built over a
 * new BannerCallable that reads the application context kept here.
 */
package com.lordatec.flybus.customer.manager;

import android.content.Context;

import com.lordatec.common.util.DataObservable;
import com.lordatec.flybus.customer.model.BannerInfo;

import rx.Observable;

/**
 * 广告图数据；每次订阅都重新查询广告图并下载其图片
 */
public class BannerRepository {

	private static BannerRepository instance;

	Context context;

	private BannerRepository(Context context) {
		// Only the application context is kept, so the singleton does not hold on to an activity.
		this.context = context.getApplicationContext();
	}

	public static synchronized BannerRepository getInstance(Context context) {
		if (instance == null) {
			instance = new BannerRepository(context);
		}
		return instance;
	}

	/**
	 * 首页广告位的第一张广告图，没有时为null
	 */
	public Observable<BannerInfo> fetchBanners() {
		return DataObservable.createObservable(new BannerCallable(this, BannerInfo.TYPE_HOME));
	}

	/**
	 * 个人中心广告位的第一张广告图，没有时为null
	 */
	public Observable<BannerInfo> getFirstBanners() {
		return DataObservable.createObservable(new BannerCallable(this, BannerInfo.TYPE_ME));
	}
}
