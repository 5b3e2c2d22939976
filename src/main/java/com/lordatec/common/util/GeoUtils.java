/*
 * Static helpers for flat-earth geometry on longitude/latitude values, plus blocking calls into
 * the AMap search SDK. getMapDistance scales the longitude gap by the east-west length of a degree
 * at the mean latitude and the latitude gap by the fixed LON_PER_DEGREE_DISTANCE.
 * getDistanceByInt, isSamePOI and isWithinPoint all build on it. getDirection gives a bearing
 * clockwise from north, and getRectangle and getMaxSpan build bounding boxes. The route and
 * reverse-geocode methods prepare a Looper on the calling thread before issuing synchronous SDK
 * queries.
 */
package com.lordatec.common.util;

import android.content.Context;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.lordatec.common.log.RTLog;
import com.lordatec.common.model.RTGeoPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * 地理位置工具类,地理位置相关信息计算,如两点之间的距离<br>
 */
public class GeoUtils {

	private static final String TAG = GeoUtils.class.getSimpleName();
	private static RTLog log = new RTLog("location_calculate");
	
	/** 经度每分的距离(公里)*/
	public static final double LON_PER_CENT_DISTANCE = 1.8491050925925925;
	/** 经度每秒的距离(公里)*/
	public static final double LON_PER_SECOND_DISTANCE = 0.03081841820987654;
	/** 经度每度的距离(公里)*/
	public static final double LON_PER_DEGREE_DISTANCE = 110.94630555555555;
	/** 赤道长度(公里)，纬线长度随纬度增大而变短*/
	public static final double LAT_DISTANCE = 40075.36;
	/** 经线圈长度(公里)*/
	public static final double LON_DISTANCE = 39940.67;
	
	/**将数组转成链表**/
	public static List<double[]> arrayConvertList(double[] array) {
		int size = array.length;
		List<double[]> list = new ArrayList<double[]>();
		// Pairs consecutive values, so [a, b, c, d] becomes [[a, b], [c, d]]; i advances twice
		// inside the body, and an odd-length array makes the second read run past the end and
		// throw ArrayIndexOutOfBoundsException.
		for (int i = 0; i < size;) {
			double[] item = new double[]{array[i++], array[i++]};
			list.add(item);
		}
		return list;
	}
	
	/**
	 * 根据高德地图SDK接口信息计算两点间的行车距离
	 */
	public static int calculateDistance(Context context, LatLonPoint startPoint, LatLonPoint endPoint){
		try {
			//如果在分线程,则需要Looper.myLooper() != null
			if(Looper.myLooper()==null)Looper.prepare();
			
			RouteSearch search = new RouteSearch(context);
			RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
			//驾车算路策略 2
			RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 2, null, null, "");
			// Synchronous query that blocks the calling thread until the SDK returns a result or
			// throws AMapException, which the first catch logs with its error code.
			DriveRouteResult driveRouteResult = search.calculateDriveRoute(query);
			if(null != driveRouteResult){
				List<DrivePath> paths = driveRouteResult.getPaths();
				if(null!=paths && paths.size()>0){
					for (DrivePath path : paths) {
						// Only the first path counts: the loop returns on its first pass, rounding
						// that path's float distance to an int number of meters.
						return Math.round(path.getDistance());
					}
				}else{
					log.e(TAG, "算路失败，path size=0");
				}
			}else{
				log.e(TAG, "算路失败，driveRouteResult=null");
			}
		} catch (AMapException e) {
			log.e(TAG, "算路失败，ErrorCode="+e.getErrorCode()+",ErrorMessage="+e.getMessage());
		} catch (Exception e) {
			log.e(TAG, "算路失败，Message="+e.getMessage());
		}
			//计算失败返回-1
		return -1;
	}
	
	/**
	 * 根据高德地图SDK接口信息计算两点间的行车距离、时间
	 * @return int[] {距离(米),时间(秒)}
	 */
	public static int[] calculateNaviInfo(Context context, LatLonPoint startPoint, LatLonPoint endPoint){
		// Stays null when no path comes back or AMapException is thrown, so callers must check for
		// null before reading the pair.
		int[] wr = null;
		if(Looper.myLooper() == null)Looper.prepare();
		
		RouteSearch search = new RouteSearch(context);
		RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
		//驾车算路策略 4
		RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 4, null, null, "");
		try {
			DriveRouteResult driveRouteResult = search.calculateDriveRoute(query);
			List<DrivePath> paths = driveRouteResult.getPaths();
			if(null!=paths && paths.size()>0){
				for (DrivePath path : paths) {
					Log.i("devtester","Distance="+(float)path.getDistance()/1000+"公里,Duration="+path.getDuration()/60+"分钟"
							+",Strategy="+path.getStrategy()+",TollDistance="+path.getTollDistance()+",Tolls="+path.getTolls());
					// Takes the first path only and stops; distance and duration are each rounded
					// to int.
					wr = new int[]{Math.round(path.getDistance()), Math.round(path.getDuration())};
					break;
				}
			}
		} catch (final AMapException e) {
			e.printStackTrace();
		}
		return wr;
	}
	
	/**
	 * double转int
	 * int=double*1E6
	 */
	public static int doubleConvertInt(double o){
		// Scales by one million and truncates toward zero, so 116.5 becomes 116500000;
		// intConvertDouble reverses the scaling.
		return (int)(o*1E6);
	}
	
	/**
	 * double转string
	 */
	public static String doubleConvertString(double o){
		return String.valueOf(o);
	}
	
	/**
	 * 计算两点间的方向(以正北为参照计算)
	 * 正北0，正东90，正南180，正西270
	 * @param lng1 A点经度
	 * @param lat1	A点纬度
	 * @param lng2	B点经度
	 * @param lat2	B点纬度
	 */
	public static int getDirection(double lng1, double lat1, double lng2, double lat2){
		double direction = 0D;
		double dLng = lng2 - lng1;
		double dLat = lat2 - lat1;
		if(0D == dLng && 0D == dLat){
			direction = 0;
		}else{
			// Each quadrant turns atan of the ratio into a clockwise angle from north: (dLng,
			// dLat) = (1, 1) gives 45, (1, -1) gives 180 - 45 = 135, (-1, -1) gives 180 + 45 = 225
			// and (-1, 1) gives 360 - 45 = 315.
			if(dLng>0 && dLat>0){
				double a = Math.atan(dLng/dLat);
				//算出来的a为弧度值，需要转化为角度
				direction = Math.toDegrees(a);
			}else if(dLng>0 && dLat<0){
				double a = Math.atan(dLng/(-dLat));
				direction = 180-Math.toDegrees(a);
			}else if(dLng<0 && dLat<0){
				double a = Math.atan(dLng/dLat);
				direction = 180+Math.toDegrees(a);
			}else if(dLng<0 && dLat>0){
				double a = Math.atan(dLng/(-dLat));
				direction = 360-Math.toDegrees(a);
			}else if(dLng == 0){
				if(dLat>0)
					direction = 0;
				else 
					direction = 180;
			}else if(dLat == 0){
				if(dLng>0)
					direction = 90;
				else 
					direction = 270;
			}
		}
		return (int)Math.round(direction);
	}
	
	/**
	 * 计算两点间的方向(正北为参照计算,参考上面方法)
	 */
	public static int getDirection(float lng1, float lat1, float lng2, float lat2){
		double direction = 0D;
		// Same branches as the double overload, but the differences are taken in float precision
		// before atan widens them to double.
		float dLng = lng2 - lng1;
		float dLat = lat2 - lat1;
		if(0f == dLng && 0f == dLat){
			direction = 0;
		}else{
			if(dLng>0 && dLat>0){
				double a = Math.atan(dLng/dLat);
				direction = Math.toDegrees(a);
			}else if(dLng>0 && dLat<0){
				double a = Math.atan(dLng/(-dLat));
				direction = 180-Math.toDegrees(a);
			}else if(dLng<0 && dLat<0){
				double a = Math.atan(dLng/dLat);
				direction = 180+Math.toDegrees(a);
			}else if(dLng<0 && dLat>0){
				double a = Math.atan(dLng/(-dLat));
				direction = 360-Math.toDegrees(a);
			}else if(dLng == 0){
				if(dLat>0)
					direction = 0;
				else 
					direction = 180;
			}else if(dLat == 0){
				if(dLng>0)
					direction = 90;
				else 
					direction = 270;
			}
		}
		return (int)Math.round(direction);
	}
	
	/**
	 * 计算两点之间距离(米)
	 * @param source	定位点
	 * @param self 		目标点
	 * @return distance 距离int
	 */
	public static int getDistanceByInt(double[] source, double[] self){
		// Both arrays are read as [longitude, latitude]; the metre distance is truncated, so 9.9 m
		// becomes 9.
		return (int) getMapDistance(source[0], source[1], self[0], self[1]);
	}
	
	/**
	 * 获取两点之间经度距离(米)
	 */
	public static double getLonDistance(double lng1, double lng2){
		// Multiplies the degree gap by the fixed per-degree length regardless of latitude, so a
		// gap of 0.01 gives about 0.01 × 110.946 km ≈ 1109.5 m.
		double distance = Math.abs(LON_PER_DEGREE_DISTANCE*(lng2-lng1));	//每个经度单位之间的线段长度
		return distance*1000;	//转换成米
	}
	
	/**
	 * 获取某个纬度水平线每度长度(公里),纬度越大,则长度越短
	 */
	public static double getLatPerDegreeDistance(double latitude){
		// Equator length times cos(latitude), written as sin(90 - latitude), divided by 360:
		// latitude 0 gives 40075.36 / 360 ≈ 111.32 km and latitude 60 gives half of that, about
		// 55.66 km.
		return LAT_DISTANCE * Math.sin((90-latitude)*3.1415926 / 180) / 360;
	}

	/**
	 * 获取某个纬度每分钟长度(公里)
	 * @param latitude 纬度
	 */
	public static double getLatPerCentDistance(double latitude) {
		return getLatPerDegreeDistance(latitude) / 60;
	}
	
	/**
	 * 获取某个纬度每秒长度(公里)
	 * @param latitude 纬度
	 */
	public static double getLatPerSecondDistance(double latitude){
		return getLatPerCentDistance(latitude) / 60;
	}
	
	/**
	 * 获取指定纬度水平线上两点之间的距离(米),纬度越大,则长度越短
	 */
	public static double getLatDistance(double latitude, double lat1, double lat2){
		// The degree gap lat1 - lat2 is scaled by the per-degree length at the separate latitude
		// argument; at latitude 60 a gap of 0.01 yields about 556.6 m.
		double disPerDegree = getLatPerDegreeDistance(latitude);	//根据传入纬度，计算每度之间的线段长度
		return Math.abs(disPerDegree*(lat1-lat2)) * 1000;	//转换成米
	}
	
	/**
	 * 计算地图上两点之间的距离(米)
	 * sqr(  (经度单位距离*(lon1-lon2)) ^ 2 + (纬度单位距离*(lat1-lat2))^2 )*1000;
	 */
	public static double getMapDistance(double lng1, double lat1, double lng2, double lat2){
		// Using the mean latitude keeps the east-west scale symmetric in the two points; for
		// (116.00, 40.0) and (116.01, 40.0) disPerLon ≈ 111.32 × 0.766 ≈ 85.28 km, giving about
		// 852.8 m.
		double disPerLon = getLatPerDegreeDistance((lat1+lat2)/2);	//根据两点纬度平均值，计算每经度单位之间的线段长度
		double disPerLat = LON_PER_DEGREE_DISTANCE;
		return Math.sqrt(Math.pow(disPerLon*(lng1-lng2),2)+Math.pow(disPerLat*(lat1-lat2),2))*1000;
	}
	
	/**
	 * 计算地图上两点之间的距离(米)
	 */
	public static double getMapDistance(RTGeoPoint t1, RTGeoPoint t2){
		return getMapDistance(t1.getLongitude(), t1.getLatitude(), t2.getLongitude(), t2.getLatitude());
	}
	
	/**
	 * 两个角度之差，出现负数时+360
	 * 例如：d2:90 d1:0
	 */
	public static int rotateAngle(int d2, int d1){
		// Adds 360 once, so d2 = 10 and d1 = 350 give -340 + 360 = 20; inputs in 0..359 always
		// yield 0..359.
		int re = d2 - d1;
		re = re < 0?(re+360):re;
		return re;
	}
	
	/**
	 * 判断t1,t2是否是同一个点(距离不超过10米)
	 */
	public static boolean isSamePOI(RTGeoPoint t1, RTGeoPoint t2){
		// The comparison is strict, so two points exactly 10 m apart still count as the same.
		if(getMapDistance(t1.getLongitude(), t1.getLatitude(), t2.getLongitude(), t2.getLatitude())>10){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * 判断t2,距离t1 radius 范围内
	 */
	public static boolean isWithinPoint(RTGeoPoint t1, RTGeoPoint t2, int radius){
		if(getMapDistance(t1.getLongitude(), t1.getLatitude(), t2.getLongitude(), t2.getLatitude())>radius){
			return false;
		}else{
			return true;
		}
	}
	
	/**
	 * String convert Double
	 */
	public static double stringConvertDouble(String str){
		return Double.parseDouble(str);
	}
	
	/**
	 * int convert Double
	 */
	public static double intConvertDouble(long o) {
		// 10E5 equals 1,000,000, so 116500000 becomes 116.5, the inverse of doubleConvertInt.
		return o / 10E5;
	}
	
	/**
	 * 根据经纬度获取地址
	 */
	public static String getLocationAddress(Context context, RTGeoPoint geolocation) {
		String address = "";
		final double latitude = geolocation.getLatitude();
		final double longitude = geolocation.getLongitude();
		// Points with latitude or longitude at or below zero skip the query and return the empty
		// string.
		if (latitude > 0 &&longitude > 0) {
			try {
				if(Looper.myLooper()==null)
					Looper.prepare();
				LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
				// Searches within 200 m of the point and declares the input as GPS coordinates.
				RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.GPS);
				GeocodeSearch geocoderSearch = new GeocodeSearch(context);
				RegeocodeAddress regeocodeAddress = geocoderSearch.getFromLocation(query);
				if (regeocodeAddress != null) {
					address = regeocodeAddress.getFormatAddress();
				}
			} catch (final AMapException e) {
				// Only AMapException is caught here; the address stays empty, and any other
				// exception reaches the caller.
				Log.e(TAG, "经纬度转地址出错！"+"ErrorCode="+e.getErrorCode()+"ErrorMessage="+e.getErrorMessage());
			}
		}
		return address;
	}
		
	/**
	 * 获取地图上指定范围
	 * @param geoPoint 定位点
	 * @param meters 半径,米
	 */
	public static double[] getRectangle(RTGeoPoint geoPoint, int meters){
		double[] rect = null;
		if(null != geoPoint){
			double longitude = geoPoint.getLongitude();
			double latitude = geoPoint.getLatitude();
			double pi = Math.PI;
			double ea_radius = 6378137;
			double eb_radius = 6356725;
			double tang = 45;
			double dist = meters;
			double b = latitude * pi / 180;		//纬度弧度
			double jd = longitude * pi / 180;
			// Earth radius interpolated between the polar value at latitude 90 and the equatorial
			// value at latitude 0; lon_r is the radius of the latitude circle used for longitude
			// offsets.
			double lx = eb_radius + (ea_radius - eb_radius) * (90 - latitude) / 90;
			double lon_r = lx * Math.cos(latitude * pi / 180);
			rect = new double[4];
			//左下点
			rect[0] = MathsUtils.retainDecimal((jd + dist * Math.sin((180 + tang) * pi / 180) / lon_r) * 180 / pi,6);
			rect[1] = MathsUtils.retainDecimal((b + dist * Math.cos((180 + tang) * pi / 180) / lx) * 180 / pi,6);
			//右上点
			rect[2] = MathsUtils.retainDecimal((jd + dist * Math.sin(tang * pi / 180) / lon_r) * 180 / pi, 6);
			rect[3] = MathsUtils.retainDecimal((b + dist * Math.cos(tang * pi / 180) / lx) * 180 / pi, 6);
		}
		return rect;
	}
	
	/**
	 * 计算地图中范围，矩形
	 * @param pois 定位点
	 * @return double[4]:最大经度、最大纬度、最小经度、最小纬度
	 */
	public static <T extends RTGeoPoint> double[] getMaxSpan(List<T> pois) {
		// An empty list throws at get(0); seeding from the first element means a one-point list
		// returns a zero-size box.
		double lonMax = pois.get(0).getLongitude();	//右上经度,最右
		double latMax = pois.get(0).getLatitude();	//右上纬度,最上
		//左下经度,最左，左下纬度,最下，初值取源点
		double lonMin = pois.get(0).getLongitude(), latMin = pois.get(0).getLatitude();
		for (int i = 0, j = pois.size(); i < j; i++) {
			lonMax = Math.max(lonMax, pois.get(i).getLongitude());
			latMax = Math.max(latMax, pois.get(i).getLatitude());
			lonMin = Math.min(lonMin, pois.get(i).getLongitude());
			latMin = Math.min(latMin, pois.get(i).getLatitude());
		}
		return new double[]{lonMax, latMax, lonMin, latMin};
	}
}
