/*
 * Parsed login response: Gson maps the JSON names uid and verDet onto userId and upgradeInfo.
 * LoginRequest.parseData adds the random key that was sent, so the caller receives the session id
 * together with its matching key.
 */
package com.lordatec.common.account.net;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.upgrade.UpgradeInfo;

public class LoginResult {
    @Expose
    private Long serverTime;
    @Expose
    private String sid;
    @Expose
    @SerializedName(value = "uid")
    private long userId;
    @Expose
    private String tempPass;
    @Expose
    private int verStatus = 2;
    @Expose
    @SerializedName(value = "verDet")
    private UpgradeInfo upgradeInfo;
    // 请求时发送的key
    private String key;

    public String getKey() {
        return key;
    }

    public Long getServerTime() {
        return serverTime;
    }

    public String getSid() {
        return sid;
    }

    public String getTempPass() {
        return tempPass;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public long getUserId() {
        return userId;
    }

    public int getVerStatus() {
        return verStatus;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }

    public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setVerStatus(int verStatus) {
        this.verStatus = verStatus;
    }

    @Override
    public String toString() {
        return "LoginResult " +
                "[serverTime=" + serverTime
                + ", sid=" + sid
                + ", userId=" + userId
                + ", tempPass=" + tempPass
                + ", verStatus=" + verStatus
                + ", upgradeInfo=" + upgradeInfo
                + ", key=" + key
                + "]";
    }

}
