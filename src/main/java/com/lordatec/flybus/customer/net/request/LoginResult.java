/*
 * Holds the fields of a successful login reply as parsed for LoginRequest: server time, user id,
 * upgrade status and details, a temporary password and the session id. Several of these are read
 * from shorter JSON names (uid, verStatus, verDet, sid) through @SerializedName. key has no
 * @Expose, and its value is set afterwards by LoginRequest.parseData to the random key that
 * request generated.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.flybus.customer.model.UpgradeInfo;

/**
 * 登录成功
 * 
 */

public class LoginResult {
    /**
     * serverTime is a Long, so getServerTime returns null when no value was set. The primitive
     * userId and upgradeStatus default to 0 instead.
     */
    @Expose
    private Long serverTime;
    @Expose
    @SerializedName("uid")
    private long userId;
    @Expose
    @SerializedName("verStatus")
    private int upgradeStatus;
    @Expose
    @SerializedName("verDet")
    private UpgradeInfo upgradeInfo;
    @Expose
    private String tempPass;
    @Expose
    @SerializedName("sid")
    private String session;
    /**
     * Plain session key copied in from LoginRequest, not from the reply body.
     */
    private String key;

    /**
     * 会话密钥
     */
    public String getKey() {
        return key;
    }

    /**
     * 获取服务器时间戳
     */
    public Long getServerTime() {
        return serverTime;
    }

    public String getSession() {
        return session;
    }

    public String getTempPass() {
        return tempPass;
    }

    public UpgradeInfo getUpgradeInfo() {
        return upgradeInfo;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public long getUserId() {
        return userId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setServerTime(Long serverTime) {
        this.serverTime = serverTime;
    }

    public void setSession(String session) {
        this.session = session;
    }

    public void setTempPass(String tempPass) {
        this.tempPass = tempPass;
    }

    public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
        this.upgradeInfo = upgradeInfo;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Lists every field except tempPass.
        return "LoginResult [session=" + session + ", userId=" + userId + ", upgradeStatus="
                + upgradeStatus + ", serverTime=" + serverTime + ", upgradeInfo=" + upgradeInfo
                + ", key=" + key + "]";
    }

}
