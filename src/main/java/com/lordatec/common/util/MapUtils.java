/*
 * Camera helpers for an AMap view: they pick a zoom level that fits a bounding box or a list of
 * points, and a camera target that shows a point away from the view centre. The list overloads get
 * the box from GeoUtils.getMaxSpan and reorder its [lonMax, latMax, lonMin, latMin] result into
 * the min/max arguments of the box overloads.
 */
package com.lordatec.common.util;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.LatLng;
import com.lordatec.common.model.RTGeoPoint;

import java.util.List;

/**
 * 地图工具类<br>
 */
public class MapUtils {

	/**
	 * 计算偏移后的中心点(地图平移)
	 */
	public static <T extends RTGeoPoint> LatLng getCenterByOffset(AMap map, int width, int height, RTGeoPoint geoPoint) {
		LatLng centerLatLng = map.getCameraPosition().target;
		Projection projection = map.getProjection();
		Point centerPoint = projection.toScreenLocation(centerLatLng);
		// Shifting the target's screen point by half the view size and converting back gives the
		// lat/lng change for that pixel shift; with width 400 and height 600, centring on the
		// result puts geoPoint about 200 px right of and 300 px below the view centre.
		centerPoint.x = centerPoint.x - (width>>1);
		centerPoint.y = centerPoint.y - (height>>1);	//偏移点,按照地图对应的view中心点偏移
		LatLng offsetLatLng = projection.fromScreenLocation(centerPoint);
		double lngOffset = offsetLatLng.longitude - centerLatLng.longitude;
		double latOffset = offsetLatLng.latitude - centerLatLng.latitude;
		double lng = geoPoint.getLongitude() + lngOffset;
		double lat = geoPoint.getLatitude() + latOffset;
		return new LatLng(lat, lng);
	}
	
	/**
	 * 根据最大矩形格式，计算合适的地图缩放级别
	 * @param width 可用宽
	 * @param height 可用高
	 * @param lngMin 最小经度
	 * @param lngMax 最大经度
	 * @param latMin 最小纬度
	 * @param latMax 最大纬度
	 * @return float 缩放值
	 */
	public static float getZoomForSpan(AMap mAMap, int width, int height, double lngMin, double lngMax, double latMin, double latMax) {
		double lngDistance = GeoUtils.getLatDistance(latMin, lngMin, lngMax);
		double latDistance = GeoUtils.getLatDistance(latMax, lngMin, lngMax);
		double lotDistance = GeoUtils.getLonDistance(latMin, latMax);
		double disDistance = latDistance>lngDistance?latDistance:lngDistance;
		disDistance = disDistance>lotDistance?disDistance:lotDistance;
		// Takes the largest of the two east-west spans and the north-south span, all in metres,
		// and divides by the shorter view side to get metres per pixel.
		disDistance = (width < height)?(disDistance/width):(disDistance/height);//获取每个像素与实际距离的比例
		// Zoom drops from the maximum level by log2 of metres-per-pixel over 0.114: 10 m/px gives
		// log2(87.7) ≈ 6.45, so a map with maximum level 19 gets about 12.55 before clamping.
		double zoomDouble = Math.log(disDistance / 0.114) / Math.log(2);
		float maxZoomLevel = mAMap.getMaxZoomLevel();	//当前地图最大的地图级别
		float minZoomLevel = mAMap.getMinZoomLevel();	//当前地图最小的地图级别
		float zoom = maxZoomLevel - (float) zoomDouble;
		zoom = zoom>maxZoomLevel?maxZoomLevel:zoom;
		zoom = zoom<minZoomLevel?minZoomLevel:zoom;
		return zoom;
	}
	
	/**
	 * 根据点集合，计算缩放级别
	 * @return float 缩放值
	 */
	public static <T extends RTGeoPoint> float getZoomForSpan(AMap mAMap, int width, int height, List<T> geoPoints) {
		float zoom = 0F;
		// With fewer than two points there is no span, so the current camera zoom is returned
		// unchanged.
		if(null != geoPoints && geoPoints.size()>1){
			double[] wr = GeoUtils.getMaxSpan(geoPoints);//获取各定位点的的经纬度最值
			zoom = getZoomForSpan(mAMap, width, height, wr[2], wr[0], wr[3], wr[1]);
		}else{
			zoom = mAMap.getCameraPosition().zoom;
		}
		return zoom;
	}

	/**
	 * 移动到中心点
	 */
	public static <T extends RTGeoPoint> void moveToCenter(AMap mAMap, int width, int height, RTGeoPoint geoPoint) {
		LatLng center = getCenterByOffset(mAMap, width, height, geoPoint);
		mAMap.animateCamera(CameraUpdateFactory.changeLatLng(center));
	}
	
	/**
	 * 根据最大矩形格式缩放地图
	 */
	public static void zoomToSpan(AMap mAMap, int width, int height, double lngMin, double lngMax, double latMin, double latMax) {
		float level = getZoomForSpan(mAMap, width, height, lngMin, lngMax, latMin, latMax);
		mAMap.animateCamera(CameraUpdateFactory.zoomTo(level));
		
	}
	
	/**
	 * 根据点集合缩放地图
	 */
	public static <T extends RTGeoPoint> void zoomToSpan(AMap mAMap, int width, int height, List<T> geoPoints) {
		// Fewer than two points leaves the camera untouched.
		if(null != geoPoints && geoPoints.size()>1){
			double[] wr = GeoUtils.getMaxSpan(geoPoints);//获取各定位点的的经纬度最值
			float zoom = getZoomForSpan(mAMap, width, height, wr[2], wr[0], wr[3], wr[1]);
			mAMap.animateCamera(CameraUpdateFactory.zoomTo(zoom));
		}
	}
	
}
