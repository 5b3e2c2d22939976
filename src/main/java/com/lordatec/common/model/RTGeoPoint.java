/*
 * A longitude/latitude pair with an optional timestamp that converts to and from the AMap LatLng
 * type and is Parcelable. Gson reads the coordinates from "lng", "lon" or "longitude" and from
 * "lat" or "latitude". The time field is not exposed, so it stays 0 unless a constructor or setter
 * sets it.
 */
package com.lordatec.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.maps.model.LatLng;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RTGeoPoint implements Parcelable {
	@Expose
	@SerializedName(value = "lng", alternate = {"lon", "longitude"})
	protected double longitude;
	@Expose
	@SerializedName(value = "lat", alternate = {"latitude"})
	protected double latitude;
	protected long time;

	public RTGeoPoint(double lng, double lat) {
		this.longitude = lng;
		this.latitude = lat;
	}

	public RTGeoPoint(double lng, double lat, long time) {
		this.longitude = lng;
		this.latitude = lat;
		this.time = time;
	}

	public RTGeoPoint(Parcel in) {
		longitude = in.readDouble();
		latitude = in.readDouble();
		time = in.readLong();
	}

	public static final Parcelable.Creator<RTGeoPoint> CREATOR = new Parcelable.Creator<RTGeoPoint>() {
		@Override
		public RTGeoPoint createFromParcel(Parcel in) {
			return new RTGeoPoint(in);
		}

		@Override
		public RTGeoPoint[] newArray(int size) {
			return new RTGeoPoint[size];
		}
	};

	public RTGeoPoint(LatLng latLng) {
		// LatLng is latitude-first while this class's constructor is longitude-first, hence the
		// swapped fields.
		this(latLng.longitude, latLng.latitude);

	}

	public int describeContents() {
		return 0;
	}

	public LatLng getLatLng() {
		return new LatLng(getLatitude(), getLongitude());

	}

	public double getLatitude() {
		return latitude;
	}

	public int getLatitudeInt() {
		// Scales to millionths of a degree and truncates toward zero. For example, 0.5 gives
		// 500000, and -0.0000015 gives -1.
		return (int) (latitude * 1E6);
	}

	public double getLongitude() {
		return longitude;
	}

	public int getLongitudeInt() {
		return (int) (longitude * 1E6);
	}

	public long getTime() {
		return time;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public String toFormatString() {
		// For example, longitude 120.5, latitude 30.25 and time 0 give "120.5-30.25-0".
		return (longitude + "-" + latitude + "-" + time);

	}

	@Override
	public String toString() {
		return "RTGeoPoint [longitude=" + longitude + ", latitude=" + latitude
				+ ", time=" + time + "]";
	}

	public void writeToParcel(Parcel dest, int flags) {
		// The order must match RTGeoPoint(Parcel), and subclasses append their own fields after
		// these three.
		dest.writeDouble(longitude);
		dest.writeDouble(latitude);
		dest.writeLong(time);

	}
}
