/*
 * Describes one bus stop: name, description, coordinates, stop type, boarding or alighting type,
 * display thresholds and schedules. Its fields are read from JSON through Gson @Expose fields and
 * passed between Android components as a Parcelable built by StationCreator. writeToParcel and the
 * Parcel constructor must keep the same field order. Stations sort by stopType, so start, via and
 * end stops order as 1, 2, 3, while equality and hashing use stopId alone. demo and demoList build
 * filled-in stations with set coordinates and names.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 站点对象
 */
public class Station implements Parcelable, Comparable<Station> {
	/**
	 * 上车
	 */
	public static final int ON_OFF_TYPE_ON = 1;
	/**
	 * 下车
	 */
	public static final int ON_OFF_TYPE_OFF = 2;

	public static final int STOP_TYPE_START = 1;// 起点；
	public static final int STOP_TYPE_VIA = 2;// 途经站
	public static final int STOP_TYPE_END = 3;// 终点

	/**
	 * Android finds the Parcelable factory through a public static field with exactly this name,
	 * so renaming or removing it breaks unparcelling of Station.
	 */
	public static final Creator<Station> CREATOR = new StationCreator();
	/**
	 * The Java name differs from the JSON key, so SerializedName binds this field to
	 * stopDetailAddress; it is parcelled last.
	 */
	@Expose
	@SerializedName("stopDetailAddress")
	private String stationDetailAddress;

	private long startTime;

	/**
	 * Builds one station with set coordinates, a distanceInterval of 1500, a timeInterval of 60000
	 * and null schedules; Math.random is appended to the description, so each call gives a
	 * different text.
	 */
	public static Station demo() {
		Station station = new Station();

		station.setDistanceInterval(1500);

		station.setRealSceneryUrl("http://demo.example/images/logo.png");
		station.setSchedules(null);
		station.setStopLat(31.200175);
		station.setStopLon(121.633244);
		station.setStopName("超级站点");
		station.setStopDesc("站点描述12345" + Math.random());
		station.setStopType(ON_OFF_TYPE_OFF);
		station.setTimeInterval(60 * 1000);

		return station;
	}

	/**
	 * Builds num stations with stopIds 1 to num: index 0 is the boarding start stop, index num - 1
	 * the alighting end stop, and a middle index i boards when i <= num / 2. For num = 5, indexes
	 * 1 and 2 board and 3 alights. For num = 1 the single station takes the start branch, and num
	 * <= 0 gives an empty list.
	 */
	public static List<Station> demoList(int num) {
		List<Station> list = new ArrayList<Station>();

		// Base value passed to Schedule.demoList; it grows by 900 per station, giving 28800,
		// 29700, 30600 and so on.
		int time = 8 * 60 * 60;

		for (int i = 0; i < num; i++) {
			Station station = demo();
			station.setStopId(i + 1);
			if (i == 0) {
				station.setStopLat(31.200175);
				station.setStopLon(121.633244);
				station.setStopType(STOP_TYPE_START);
				station.setStopName("玉兰香");// - 起点站
				station.setOnOffType(ON_OFF_TYPE_ON);
			} else if (i == num - 1) {
				station.setStopLat(31.20201);
				station.setStopLon(121.587667);
				station.setStopType(STOP_TYPE_END);
				station.setStopName("张江地铁");// - 终点站
				station.setOnOffType(ON_OFF_TYPE_OFF);
			} else {
				if (i <= num / 2) {
					station.setOnOffType(ON_OFF_TYPE_ON);
				} else {
					station.setOnOffType(ON_OFF_TYPE_OFF);
				}

				station.setStopType(STOP_TYPE_VIA);
				station.setStopLat(31.211370);
				station.setStopLon(121.625218);
				station.setStopName("超级站点" + (i + 1));
			}
			station.setSchedules(Schedule.demoList(10, time));
			time += 15 * 60;

			list.add(station);
		}

		return list;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	@Expose
	private String stopName;// - 站点名称

	@Expose
	private String stopDesc;// - 描述，文字介绍

	@Expose
	private double stopLat;// - 纬度

	@Expose
	private double stopLon;// - 经度

	@Expose
	private String realSceneryUrl;// - 实景图

	@Expose
	private int stopType;// - 站点类型(1:起点站;2:途经站; 3:终点站)

	@Expose
	private int timeInterval; // - 时间区间，在这个时间区内不显示位置信息

	@Expose
	private int distanceInterval;// - 距离区间，在这个距离内不显示位置信息

	@Expose
	private List<Schedule> schedules; // - 站点计划时间列表

	@Expose
	private int stopId;// - 站点id

	/**
	 * Starts at 1 whenever a source does not set it; the Parcel constructor always overwrites it.
	 */
	@Expose
	private int isEffective = 1;// - 是否生效标志( 0:已删除;1:生效;)

	@Expose
	private int arrivalTime;// - 到达时间(分钟)

	@Expose
	private int onOffType;// - 1 上车 2 下车

	/**
	 * Reads fields in exactly the order writeToParcel writes them. schedules is not in the parcel,
	 * so it stays null on a rebuilt Station.
	 */
	public Station(Parcel source) {
		startTime = source.readLong();
		stopName = source.readString();
		stopDesc = source.readString();

		stopLat = source.readDouble();
		stopLon = source.readDouble();
		realSceneryUrl = source.readString();

		stopType = source.readInt();
		timeInterval = source.readInt();
		distanceInterval = source.readInt();
		stopId = source.readInt();
		isEffective = source.readInt();
		arrivalTime = source.readInt();
		onOffType = source.readInt();
		stationDetailAddress = source.readString();
	}

	public Station() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getArrivalTime() {
		return arrivalTime;
	}

	public int getDistanceInterval() {
		return distanceInterval;
	}

	public int getIsEffective() {
		return isEffective;
	}

	public int getOnOffType() {
		return onOffType;
	}

	public String getRealSceneryUrl() {
		return realSceneryUrl;
	}

	public List<Schedule> getSchedules() {
		return schedules;
	}

	public String getStopDesc() {
		return stopDesc;
	}

	public int getStopId() {
		return stopId;
	}

	public double getStopLat() {
		return stopLat;
	}

	public double getStopLon() {
		return stopLon;
	}

	public String getStopName() {
		return stopName;
	}

	public int getStopType() {
		return stopType;
	}

	public int getTimeInterval() {
		return timeInterval;
	}

	public void setArrivalTime(int arrivalTime) {
		this.arrivalTime = arrivalTime;
	}

	public void setDistanceInterval(int distanceInterval) {
		this.distanceInterval = distanceInterval;
	}

	public void setIsEffective(int isEffective) {
		this.isEffective = isEffective;
	}

	public void setOnOffType(int onOffType) {
		this.onOffType = onOffType;
	}

	public void setRealSceneryUrl(String realSceneryUrl) {
		this.realSceneryUrl = realSceneryUrl;
	}

	public void setSchedules(List<Schedule> schedules) {
		this.schedules = schedules;
	}

	public void setStopDesc(String stopDesc) {
		this.stopDesc = stopDesc;
	}

	public void setStopId(int stopId) {
		this.stopId = stopId;
	}

	public void setStopLat(double stopLat) {
		this.stopLat = stopLat;
	}

	public void setStopLon(double stopLon) {
		this.stopLon = stopLon;
	}

	public void setStopName(String stopName) {
		this.stopName = stopName;
	}

	public void setStopType(int stopType) {
		this.stopType = stopType;
	}

	public void setTimeInterval(int timeInterval) {
		this.timeInterval = timeInterval;
	}

	@Override
	public String toString() {
		return "Station [startTime=" + startTime + ", stopName=" + stopName
				+ ", stopDesc=" + stopDesc + ", stopLat=" + stopLat
				+ ", stopLon=" + stopLon + ", realSceneryUrl=" + realSceneryUrl
				+ ", stopType=" + stopType + ", timeInterval=" + timeInterval
				+ ", distanceInterval=" + distanceInterval + ", schedules="
				+ schedules + ", stopId=" + stopId + ", isEffective="
				+ isEffective + ", arrivalTime=" + arrivalTime + ", onOffType="
				+ onOffType + "]";
	}

	/**
	 * The order here must mirror Station(Parcel); a new field has to be added at the same position
	 * in both methods.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(startTime);
		dest.writeString(stopName);
		dest.writeString(stopDesc);

		dest.writeDouble(stopLat);
		dest.writeDouble(stopLon);

		dest.writeString(realSceneryUrl);

		dest.writeInt(stopType);
		dest.writeInt(timeInterval);
		dest.writeInt(distanceInterval);
		dest.writeInt(stopId);
		
		dest.writeInt(isEffective);
		dest.writeInt(arrivalTime);
		dest.writeInt(onOffType);
		dest.writeString(stationDetailAddress);
	}

	/**
	 * Orders by stopType ascending only. Two stations of equal type, or a null argument, give 0
	 * whatever their stopId, so this ordering is not consistent with equals.
	 */
	@Override
	public int compareTo(Station another) {
		if (another != null) {
			if (stopType < another.stopType) {
				return -1;
			}

			return stopType == another.stopType ? 0 : 1;
		}

		return 0;
	}

	/**
	 * Matches equals, which compares only stopId, so equal stations always share a hash.
	 */
	@Override
	public int hashCode() {
		return stopId;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o)
			return true;
		// Comparing getClass means an instance of a subclass never equals a plain Station.
		if (o == null || getClass() != o.getClass())
			return false;

		Station station = (Station) o;

		return stopId == station.stopId;
	}
}
