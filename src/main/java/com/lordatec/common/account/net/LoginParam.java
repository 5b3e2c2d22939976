/*
 * Login request body whose fields are all marked @Expose, so Gson includes them when exposure
 * filtering is on. AccountApi.handleLogin fills most of the fields and swaps acct, password and
 * key for their RSA-encrypted forms before LoginRequest serializes the object as its JSON entity.
 */
package com.lordatec.common.account.net;

import com.google.gson.annotations.Expose;

public class LoginParam {
    // 实际要发到服务器的内容
    @Expose
    private String acct;
    @Expose
    private String password;
    @Expose
    private String msgCode;
    // 验证码
    @Expose
    private String verifyCode;
    // 版本号
    @Expose
    private int ver;
    @Expose
    private int channelId = 1;
    // 客户端随机字符串,生成规则由客户端自定义
    @Expose
    private String key;
    @Expose
    private int userType;
    @Expose
    private String appKey;
    @Expose
    private int loginTrigger = 1;

    public String getAcct() {
        return acct;
    }

    public String getAppKey() {
        return appKey;
    }

    public int getChannelId() {
        return channelId;
    }

    public String getKey() {
        return key;
    }

    public int getLoginTrigger() {
        return loginTrigger;
    }

    public String getMsgCode() {
        return msgCode;
    }

    public String getPassword() {
        return password;
    }

    public int getUserType() {
        return userType;
    }

    public int getVer() {
        return ver;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setAcct(String acct) {
        this.acct = acct;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setChannelId(int channelId) {
        this.channelId = channelId;
    }

    /**
     * Maps the flag onto loginTrigger: setIsAuto(true) gives 2 and setIsAuto(false) gives 1.
     */
    public void setIsAuto(boolean isAuto) {
        this.loginTrigger = isAuto ? 2 : 1;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLoginTrigger(int loginTrigger) {
        this.loginTrigger = loginTrigger;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return "LoginParam " +
                "[acct=" + acct + ", password=" + password
                + ", msgCode=" + msgCode
                + ", verifyCode=" + verifyCode
                + ", ver=" + ver
                + ", channelId=" + channelId
                + ", key=" + key
                + ", userType=" + userType
                + ", appKey=" + appKey
                + ", loginTrigger=" + loginTrigger
                + "]";
    }
}
