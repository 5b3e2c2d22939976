/*
 * Model of one route and one departure, with Gson's @Expose on each data field and Parcelable
 * support so it can travel in an Intent or Bundle. The stations list and the start, end, boarding
 * and drop-off stops describe the trip; checkOutStationById searches the list, and RouteRepository
 * and TicketRepository build requests from routeId, startTime and the boarding stop. Parcel
 * reading and writing follow one fixed field order.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * 路线对象
 */
public class Route implements Parcelable, StationContainer {

	/**
	 * Parcel's reader for this type; each Route is rebuilt through Route(Parcel).
	 */
	public static final Creator<Route> CREATOR = new Creator<Route>() {
		@Override
		public Route createFromParcel(Parcel in) {
			return new Route(in);
		}

		@Override
		public Route[] newArray(int size) {
			return new Route[size];
		}
	};

	@Expose
	private int routeId;// - 路线id

	@Expose
	private String routeName;// - 路线名称

	@Expose
	private String routeDesc;// - 路线描述

	@Expose
	private int routeType;// - 路线类型(1:专线)

	@Expose
	private int routeWorkType;// - 路程类型

	@Expose
	private double amount;// - 票价

	@Expose
	private int isEffective;// - 是否生效(1:正常;2:停运)

	@Expose
	private int isExperience;// - 是否体验线路

	@Expose
	private int source;// - 来源(1:推荐)

	/**
	 * e.g. demo sets 28800, which is 8 hours.
	 */
	@Expose
	private int startTime;// - 班次发车时间(秒)

	/**
	 * e.g. demo's 3000 is 50 minutes.
	 */
	@Expose
	private int runTime;// - 运行时长(秒)

	@Expose
	private String routeLatLons;// - 路线轨迹 "lon,lat|lon,lat"

	/**
	 * createTypedArrayList reads this back as an ArrayList, whatever List type was written.
	 */
	@Expose
	private List<Station> stations;

	/**
	 * Boarding stop; TicketRepository.findOpenDays reads its stopId and setGetUpStop replaces it.
	 */
	@Expose
	private Station getUpStop;

	@Expose
	private Station getOffStop;

	@Expose
	private Station startStop;

	@Expose
	private Station endStop;

	/**
	 * Leaves every field at its Java default, 0, 0.0 or null; demo fills it in from here.
	 */
	public Route() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes.
	 */
	protected Route(Parcel in) {
		routeId = in.readInt();
		routeName = in.readString();
		routeDesc = in.readString();
		routeType = in.readInt();
		routeWorkType = in.readInt();
		amount = in.readDouble();
		isEffective = in.readInt();
		isExperience = in.readInt();
		source = in.readInt();
		startTime = in.readInt();
		runTime = in.readInt();
		routeLatLons = in.readString();
		// A null list, which writeTypedList marks with -1, reads back as null.
		stations = in.createTypedArrayList(Station.CREATOR);
		// Each stop may be null: writeParcelable writes a null marker and readParcelable returns
		// null for it.
		getUpStop = in.readParcelable(Station.class.getClassLoader());
		getOffStop = in.readParcelable(Station.class.getClassLoader());
		startStop = in.readParcelable(Station.class.getClassLoader());
		endStop = in.readParcelable(Station.class.getClassLoader());
	}

	/**
	 * Sample route over Station.demoList(5), the first stop as start and boarding stop and the
	 * last as end and drop-off stop.
	 */
	public static Route demo() {
		Route route = new Route();
		route.routeId = 111;
		route.routeName = "玉兰香一号";
		route.routeDesc = "玉兰香苑 - 张江地铁站";
		route.routeType = 1;
		route.amount = 5;
		route.isEffective = 1;
		route.startTime = 8 * 60 * 60;
		route.runTime = 50 * 60;
		// demoList(5) must give at least five stations, since get(4) takes the last.
		route.stations = Station.demoList(5);
		route.startStop = route.stations.get(0);
		route.endStop = route.stations.get(4);
		route.getUpStop = route.startStop;
		route.getOffStop = route.endStop;
		return route;
	}

	/**
	 * 按站点id查找站点，没有时返回null
	 */
	public Station checkOutStationById(int stopId) {
		// A null list gives null; with duplicate ids the first station in list order wins.
		if (stations != null) {
			for (Station station : stations) {
				if (station.getStopId() == stopId) {
					return station;
				}
			}
		}
		return null;
	}

	public double getAmount() {
		return amount;
	}

	@Override
	public Station getEndStop() {
		return endStop;
	}

	@Override
	public Station getGetOffStop() {
		return getOffStop;
	}

	@Override
	public Station getGetUpStop() {
		return getUpStop;
	}

	public int getIsEffective() {
		return isEffective;
	}

	public int getIsExperience() {
		return isExperience;
	}

	public String getRouteDesc() {
		return routeDesc;
	}

	public int getRouteId() {
		return routeId;
	}

	public String getRouteLatLons() {
		return routeLatLons;
	}

	public String getRouteName() {
		return routeName;
	}

	public int getRouteType() {
		return routeType;
	}

	public int getRouteWorkType() {
		return routeWorkType;
	}

	public int getRunTime() {
		return runTime;
	}

	public int getSource() {
		return source;
	}

	@Override
	public Station getStartStop() {
		return startStop;
	}

	public int getStartTime() {
		return startTime;
	}

	public List<Station> getStations() {
		return stations;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public void setGetOffStop(Station getOffStop) {
		this.getOffStop = getOffStop;
	}

	public void setGetUpStop(Station getUpStop) {
		this.getUpStop = getUpStop;
	}

	public void setRouteDesc(String routeDesc) {
		this.routeDesc = routeDesc;
	}

	public void setRouteId(int routeId) {
		this.routeId = routeId;
	}

	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}

	public void setRouteType(int routeType) {
		this.routeType = routeType;
	}

	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}

	@Override
	public int describeContents() {
		// 0: no file descriptors are written.
		return 0;
	}

	/**
	 * The write order here is the contract with Route(Parcel) and must change together with it.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(routeId);
		dest.writeString(routeName);
		dest.writeString(routeDesc);
		dest.writeInt(routeType);
		dest.writeInt(routeWorkType);
		dest.writeDouble(amount);
		dest.writeInt(isEffective);
		dest.writeInt(isExperience);
		dest.writeInt(source);
		dest.writeInt(startTime);
		dest.writeInt(runTime);
		dest.writeString(routeLatLons);
		// Writes the list's size then each Station through its own writeToParcel, matched by
		// createTypedArrayList on reading.
		dest.writeTypedList(stations);
		// flags are passed on to each Station.
		dest.writeParcelable(getUpStop, flags);
		dest.writeParcelable(getOffStop, flags);
		dest.writeParcelable(startStop, flags);
		dest.writeParcelable(endStop, flags);
	}
}
