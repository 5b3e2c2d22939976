/*
 * Starts AMap location clients in continuous or one-shot mode with the same high-accuracy, Wi-Fi
 * scanning, no-mock settings. Both installed listeners stamp each successful fix with server time
 * from ServiceDateProvider and store it in the shared cacheAMapLocation. They then forward every
 * callback, failed ones included, to the caller's listener.
 */
package com.lordatec.common.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.lordatec.common.provider.ServiceDateProvider;

/**
 * 定位Client 工具类<br>
 */
public class LocationClientUtil {

	/**
	 * Last successful fix from either method, overwritten on each one; it stays null until a fix
	 * with error code 0 arrives.
	 */
	static AMapLocation cacheAMapLocation = null;
	
	/**
	 * 请求持续定位
	 * @param timeInterval 间隔时间（mill）
	 */
	public static AMapLocationClient requestLocation(final Context context, final long timeInterval, final AMapLocationListener listener) {
		AMapLocationClientOption aMapLocationOption = new AMapLocationClientOption();
		aMapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		aMapLocationOption.setNeedAddress(false);
		aMapLocationOption.setOnceLocation(false);
		aMapLocationOption.setWifiActiveScan(true);
		aMapLocationOption.setMockEnable(false);
		aMapLocationOption.setInterval(timeInterval);	//定位间隔时间
		final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
		client.setLocationOption(aMapLocationOption);
		client.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				// Error code 0 marks success; only then is the device timestamp replaced and the
				// cache updated.
				if(aMapLocation!=null && aMapLocation.getErrorCode()==0){
					aMapLocation.setTime(ServiceDateProvider.getInstance(context).getServiceTime().getTime());
					cacheAMapLocation = aMapLocation;
				}
				if(null != listener){
					listener.onLocationChanged(aMapLocation);
				}
			}
		});
		// The caller owns the returned client and must stop and destroy it to end the periodic
		// updates.
		client.startLocation();
		return client;
	}
	
	/**
	 * 请求单次定位，回调后停止并销毁定位Client
	 * @param timeInterval 间隔时间（mill）
	 */
	public static AMapLocationClient requestOnceLocation(final Context context, final long timeInterval, final AMapLocationListener listener) {
		AMapLocationClientOption aMapLocationOption = new AMapLocationClientOption();
		aMapLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
		// Unlike the continuous mode, this one asks the SDK for address data.
		aMapLocationOption.setNeedAddress(true);
		aMapLocationOption.setOnceLocation(true);
		aMapLocationOption.setWifiActiveScan(true);
		aMapLocationOption.setMockEnable(false);
		aMapLocationOption.setInterval(timeInterval);	//定位间隔时间
		final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
		client.setLocationOption(aMapLocationOption);
		client.setLocationListener(new AMapLocationListener() {
			@Override
			public void onLocationChanged(AMapLocation aMapLocation) {
				if(aMapLocation!=null && aMapLocation.getErrorCode()==0){
					aMapLocation.setTime(ServiceDateProvider.getInstance(context).getServiceTime().getTime());
					cacheAMapLocation = aMapLocation;
				}
				if(null != listener){
					listener.onLocationChanged(aMapLocation);
				}
				// Runs after every callback, success or failure, so the client is torn down after
				// its first result.
				client.stopLocation();
				client.onDestroy();
			}
		});
		client.startLocation();
		return client;
	}
}
