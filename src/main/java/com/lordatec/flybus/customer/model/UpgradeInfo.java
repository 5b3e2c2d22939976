/*
 * Holds app upgrade data (version code, version text, download URL, description) parsed by Gson
 * and passed between Android components as a Parcelable. Gson maps the short keys "ver", "vt" and
 * "upDes" to fields, while url keeps its own name. None of the four TYPE_UPGRADE constants is
 * stored in a field of this class. writeToParcel and the Parcel constructor must keep the same
 * order of one int then three strings, or values land in the wrong fields.
 */
package com.lordatec.flybus.customer.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeInfo implements Parcelable {
    /**
     * 可选升级
     */
    public static final int TYPE_UPGRADE_SELECTABLE = 1;
    /**
     * 已经是最新版
     */
    public static final int TYPE_UPGRADE_LATEST = 2;
    /**
     * 升级不可用
     */
    public static final int TYPE_UPGRADE_UNAVAILABLE = 3;
    /**
     * 强制升级
     */
    public static final int TYPE_UPGRADE_FORCE = 4;

    /**
     * Keeps 1 when the JSON has no "ver" key, because Gson builds objects through the no-argument
     * constructor and leaves initialized fields untouched.
     */
    @Expose
    @SerializedName(value = "ver")
    private int versionCode = 1;
    @Expose
    @SerializedName(value = "vt")
    private String version = null;
    @Expose
    private String url = null;
    @Expose
    @SerializedName(value = "upDes")
    private String describe = null;

    public int describeContents() {
        return 0;
    }

    public UpgradeInfo() {

    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public UpgradeInfo(Parcel parcel) {
        this.versionCode = parcel.readInt();
        this.version = parcel.readString();
        this.url = parcel.readString();
        this.describe = parcel.readString();
    }

    public String getDescribe() {
        return describe;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    /**
     * versionCode is not included in this text.
     */
    @Override
    public String toString() {
        return "UpgradeInfo{" +
                ", version='" + version + '\'' +
                ", url='" + url + '\'' +
                ", describe='" + describe + '\'' +
                '}';
    }

    /**
     * The flags argument i is not used.
     */
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.versionCode);
        parcel.writeString(this.version);
        parcel.writeString(this.url);
        parcel.writeString(this.describe);
    }

    /**
     * Android finds this field by name to rebuild instances; newArray returns an array whose
     * entries are all null.
     */
    public static final Creator<UpgradeInfo> CREATOR = new Creator<UpgradeInfo>() {
        @Override
        public UpgradeInfo createFromParcel(Parcel source) {
            return new UpgradeInfo(source);
        }

        @Override
        public UpgradeInfo[] newArray(int size) {
            return new UpgradeInfo[size];
        }
    };
}
