/*
 * A point of interest that adds an id, display names, addresses and city data to a coordinate.
 * Gson fills the fields marked @Expose from JSON and accepts several alternate key names for the
 * title and address. The other fields are set only through setters or a parcel. Instances travel
 * between Android components as Parcelables. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, after the superclass's own fields.
 */
package com.lordatec.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.util.StringUtils;

public class Poi extends RTGeoPoint {
	@Expose
	private String poiId;
	@Expose
	@SerializedName(value = "address", alternate = {"airAddress"})
	private String title;
	@Expose
	@SerializedName("addressEn")
	private String titleEn;
	@Expose
	@SerializedName(value = "addressDetail", alternate = {"detailAddress", "airDetailAddress"})
	private String address;
	@Expose
	@SerializedName("addressDetailEn")
	private String addressEn;
	private String cityCode;
	private String cityName;
	private String provinceCode;
	private String aliasName;
	/**
	 * Boxed so it can be null; writeValue and readValue keep that null across a parcel round trip.
	 */
	private Integer isTop;

	public Poi(double lng, double lat) {
		super(lng, lat);
	}

	protected Poi(Parcel in) {
		// super(in) must run first because RTGeoPoint wrote longitude, latitude and time at the
		// front of the parcel. Each read below must match the order in writeToParcel, or every
		// later field shifts.
		super(in);
		poiId = in.readString();
		title = in.readString();
		titleEn = in.readString();
		address = in.readString();
		addressEn = in.readString();
		cityCode = in.readString();
		cityName = in.readString();
		provinceCode = in.readString();
		aliasName = in.readString();
		isTop = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public String getAddress() {
		return address;
	}

	public String getAddressEn() {
		return addressEn;
	}

	public String getAliasName() {
		return aliasName;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getCityName() {
		return cityName;
	}

	public Integer getIsTop() {
		return isTop;
	}

	public String getPoiId() {
		return poiId;
	}

	public String getProvinceCode() {
		return provinceCode;
	}

	public String getTitle() {
		return title;
	}

	public String getTitleEn() {
		return titleEn;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressEn(String addressEn) {
		this.addressEn = addressEn;
	}

	public void setAliasName(String aliasName) {
		this.aliasName = aliasName;
	}

	public void setCityCode(String cityCode) {
		this.cityCode = cityCode;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setIsTop(Integer isTop) {
		this.isTop = isTop;
	}

	public void setPoiId(String poiId) {
		this.poiId = poiId;
	}

	public void setProvinceCode(String provinceCode) {
		this.provinceCode = provinceCode;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleEn(String titleEn) {
		this.titleEn = titleEn;
	}

	@Override
	public String toString() {
		// Leaves out poiId, titleEn and addressEn.
		return "Poi [title=" + title + ", address=" + address + ", cityCode="
				+ cityCode + ", cityName=" + cityName + ", provinceCode="
				+ provinceCode + ", aliasName=" + aliasName + ", isTop="
				+ isTop + ", longitude=" + longitude + ", latitude=" + latitude
				+ ", time=" + time + "]";
	}

	public boolean verify() {
		// True only when neither title nor cityCode is blank by StringUtils.isBlank. For example,
		// title "Station" with a null cityCode returns false.
		return !(StringUtils.isBlank(title) || StringUtils.isBlank(cityCode));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass fields go first, and the order here must stay in step with Poi(Parcel).
		super.writeToParcel(dest, flags);
		dest.writeString(poiId);
		dest.writeString(title);
		dest.writeString(titleEn);
		dest.writeString(address);
		dest.writeString(addressEn);
		dest.writeString(cityCode);
		dest.writeString(cityName);
		dest.writeString(provinceCode);
		dest.writeString(aliasName);
		dest.writeValue(isTop);
	}

	/**
	 * Shadows RTGeoPoint.CREATOR, so unparceling through Poi.CREATOR rebuilds a full Poi rather
	 * than a bare point.
	 */
	public static final Parcelable.Creator<Poi> CREATOR = new Parcelable.Creator<Poi>() {
		public Poi createFromParcel(Parcel in) {
			return new Poi(in);
		}

		public Poi[] newArray(int size) {
			return new Poi[size];
		}
	};

}
