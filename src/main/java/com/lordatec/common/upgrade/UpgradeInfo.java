/*
 * Holds the version number, version name, download URL and description of an app release, filled
 * from JSON by Gson and passed between components as a Parcelable. Gson maps the short keys ver,
 * vt and upDes, and url under its own name. The parcel constructor reads the four fields in the
 * same order writeToParcel writes them.
 */
package com.lordatec.common.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpgradeInfo implements Parcelable {

  /**
   * Status codes travel beside an UpgradeInfo, not inside it; TYPE_UPGRADE_LATEST is filtered out
   * by UpgradeManager.notifyUpgrade and has no case in UpgradeDialog.
   */
  public static final int TYPE_UPGRADE_SELECTABLE = 0x01;

  public static final int TYPE_UPGRADE_LATEST = 0x02;

  public static final int TYPE_UPGRADE_UNAVAILABLE = 0x03;

  public static final int TYPE_UPGRADE_FORCE = 0x04;

  public static final Parcelable.Creator<UpgradeInfo> CREATOR = new Parcelable.Creator<UpgradeInfo>() {

    public UpgradeInfo createFromParcel(Parcel in) {
      return new UpgradeInfo(in);
    }

    public UpgradeInfo[] newArray(int size) {
      return new UpgradeInfo[size];
    }

  };

  /**
   * Gson can use the no-argument constructor, so versionCode keeps 1 when the JSON has no "ver"
   * key.
   */
  @Expose
  @SerializedName("ver")
  private int versionCode = 1;

  @Expose
  @SerializedName("vt")
  private String version = null;

  @Expose
  private String url = null;

  @Expose
  @SerializedName("upDes")
  private String describe = null;

  public UpgradeInfo() {

  }

  /**
   * Read order must match writeToParcel exactly; changing one side shifts every later field.
   */
  public UpgradeInfo(Parcel parcel) {

    versionCode = parcel.readInt();
    version = parcel.readString();
    url = parcel.readString();
    describe = parcel.readString();
  }

  @Override
  public int describeContents() {

    return 0;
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

  @Override
  public String toString() {

    return "UpgradeInfo [versionCode=" + versionCode + ", version="
            + version + ", url=" + url + ", describe=" + describe + "]";
  }

  @Override
  public void writeToParcel(Parcel parcel, int arg1) {

    // int first, then three strings, the order the parcel constructor reads them.
    parcel.writeInt(versionCode);
    parcel.writeString(version);
    parcel.writeString(url);
    parcel.writeString(describe);
  }

}
