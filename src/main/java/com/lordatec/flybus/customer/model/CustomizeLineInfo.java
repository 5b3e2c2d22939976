/*
 * Collects a request for a custom commute line: home and company names, addresses and coordinates,
 * phone, work hours, remark and ids. Gson writes the @Expose fields, several of them under JSON
 * keys that differ from the field names. The Poi constructor fills both endpoints at once, and
 * setters fill the rest.
 */
package com.lordatec.flybus.customer.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.model.Poi;

public class CustomizeLineInfo {

    /**
     * The JSON key "homeAddress" carries this name field, while the detail address field below
     * goes out as "homeDetailAddress"; the company fields follow the same shift.
     */
    @Expose
    @SerializedName(value = "homeAddress")
    private String homeName;

    @Expose
    @SerializedName(value = "homeDetailAddress")
    private String homeAddress;

    @Expose
    @SerializedName(value = "companyAddress")
    private String companyName;

    @Expose
    @SerializedName(value = "companyDetailAddress")
    private String companyAddress;

    @Expose
    @SerializedName(value = "phoneNum")
    private String phone;

    /**
     * Starts at 310000 until setCityId changes it; as a primitive it can never be null, so Gson
     * writes it even when untouched.
     */
    @Expose
    private int cityId = 310000;

    private String localCode = "310000";
    private String homeCityCode = "021";
    private String companyCityCode = "021";

    /**
     * Boxed, so it stays null until set, and Gson by default omits null fields from its output;
     * customizedId below behaves the same way.
     */
    @Expose
    private Integer type;

    @Expose
    private double homeLon;

    @Expose
    private double homeLat;

    @Expose
    private double companyLon;

    @Expose
    private double companyLat;

    /**
     * Both work times start at -1 rather than 0 and keep that value until their setters run.
     */
    @Expose
    private int startWorkTime = -1;

    @Expose
    private int endWorkTime = -1;

    @Expose
    private String remark;

    @Expose
    private Integer customizedId;

    public CustomizeLineInfo() {
    }

    /**
     * Copies each Poi's title into the name field and its address into the address field, plus
     * latitude and longitude; startPoi fills home, endPoi fills company. Both must be non-null,
     * and type, customizedId, phone, remark and the work times keep their defaults.
     */
    public CustomizeLineInfo(Poi startPoi, Poi endPoi) {
        this.homeName = startPoi.getTitle();
        this.homeAddress = startPoi.getAddress();
        this.homeLat = startPoi.getLatitude();
        this.homeLon = startPoi.getLongitude();
        this.companyName = endPoi.getTitle();
        this.companyAddress = endPoi.getAddress();
        this.companyLat = endPoi.getLatitude();
        this.companyLon = endPoi.getLongitude();
    }

    public int getCityId() {
        return cityId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyCityCode() {
        return companyCityCode;
    }

    public double getCompanyLat() {
        return companyLat;
    }

    public double getCompanyLon() {
        return companyLon;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Integer getCustomizedId() {
        return customizedId;
    }

    public int getEndWorkTime() {
        return endWorkTime;
    }

    public String getHomeAddress() {
        return homeAddress;
    }

    public String getHomeCityCode() {
        return homeCityCode;
    }

    public double getHomeLat() {
        return homeLat;
    }

    public double getHomeLon() {
        return homeLon;
    }

    public String getHomeName() {
        return homeName;
    }

    public String getLocalCode() {
        return localCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemark() {
        return remark;
    }

    public int getStartWorkTime() {
        return startWorkTime;
    }

    public Integer getType() {
        return type;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyCityCode(String companyCityCode) {
        this.companyCityCode = companyCityCode;
    }

    public void setCompanyLat(double companyLat) {
        this.companyLat = companyLat;
    }

    public void setCompanyLon(double companyLon) {
        this.companyLon = companyLon;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCustomizedId(Integer customizedId) {
        this.customizedId = customizedId;
    }

    public void setEndWorkTime(int endWorkTime) {
        this.endWorkTime = endWorkTime;
    }

    public void setHomeAddress(String homeAddress) {
        this.homeAddress = homeAddress;
    }

    public void setHomeCityCode(String homeCityCode) {
        this.homeCityCode = homeCityCode;
    }

    public void setHomeLat(double homeLat) {
        this.homeLat = homeLat;
    }

    public void setHomeLon(double homeLon) {
        this.homeLon = homeLon;
    }

    public void setHomeName(String homeName) {
        this.homeName = homeName;
    }

    public void setLocalCode(String localCode) {
        this.localCode = localCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartWorkTime(int startWorkTime) {
        this.startWorkTime = startWorkTime;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
