/*
 * Carries a custom route's id, endpoint names, sign-up total and start time; Gson maps it through
 * @Expose, and Android passes it between components as a Parcelable. The Parcel constructor and
 * writeToParcel must list the five fields in the same order (int, string, string, int, int), or
 * values land in the wrong fields. A static factory also builds a fixed list of sample entries.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class CustomizedRouteInfo implements Parcelable {

    @Expose
    private int customizedId;
    @Expose
    private String customizedStartName;
    @Expose
    private String customizedEndName;

    @Expose
    private int signUpTotal;
    @Expose
    private int startTime;

    public CustomizedRouteInfo() {

    }

    protected CustomizedRouteInfo(Parcel in) {
        customizedId = in.readInt();
        customizedStartName = in.readString();
        customizedEndName = in.readString();
        signUpTotal = in.readInt();
        startTime = in.readInt();
    }

    /**
     * Builds ten entries whose start and end names are fixed texts with the loop index appended,
     * leaving customizedId at 0. signUpTotal is 3 + i, and startTime is 8 * 3600 + i * 60 + 6, so
     * i = 2 gives 28800 + 120 + 6 = 28926.
     */
    public static List<CustomizedRouteInfo> getCustomizedRouteInfos() {
        List<CustomizedRouteInfo> routeInfos = new ArrayList<>();
        CustomizedRouteInfo info;
        for (int i = 0; i < 10; i++) {
            info = new CustomizedRouteInfo();
            info.setCustomizedStartName("张江地铁站" + i);
            info.setCustomizedEndName("半岛科技园" + i);
            info.setSignUpTotal(3 + i);
            info.setStartTime(8 * 3600 + i * 60 + 6);
            routeInfos.add(info);
        }
        return routeInfos;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(customizedId);
        parcel.writeString(customizedStartName);
        parcel.writeString(customizedEndName);
        parcel.writeInt(signUpTotal);
        parcel.writeInt(startTime);
    }

    public String getCustomizedEndName() {
        return customizedEndName;
    }

    public int getCustomizedId() {
        return customizedId;
    }

    public String getCustomizedStartName() {
        return customizedStartName;
    }

    public int getSignUpTotal() {
        return signUpTotal;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setCustomizedEndName(String customizedEndName) {
        this.customizedEndName = customizedEndName;
    }

    public void setCustomizedId(int customizedId) {
        this.customizedId = customizedId;
    }

    public void setCustomizedStartName(String customizedStartName) {
        this.customizedStartName = customizedStartName;
    }

    public void setSignUpTotal(int signUpTotal) {
        this.signUpTotal = signUpTotal;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    /**
     * Android looks this field up by name; CustomizedRouteInfoCreator calls the protected Parcel
     * constructor, which it can reach from the same package.
     */
    public static final Creator<CustomizedRouteInfo> CREATOR = new CustomizedRouteInfoCreator();
}
