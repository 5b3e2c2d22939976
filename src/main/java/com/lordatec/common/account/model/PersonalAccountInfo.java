/*
 * Holds a personal account's user name, password, numeric user id and login flag on top of the
 * fields inherited from BaseAccountInfo, through plain getters and setters that do no checks.
 */
package com.lordatec.common.account.model;

public class PersonalAccountInfo extends BaseAccountInfo {
    // 用户名
    private String userName;
    // 密码
    private String password;
    // 用户ID
    private long userId;
    // 是否已登录
    private boolean login;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    @Override
    public String toString() {
        // The text leaves out the password and appends session, which is not declared here and so
        // comes from BaseAccountInfo.
        return "PersonalAccountInfo [userName=" + userName + ", userId=" + userId + ", login="
                + login + ", session=" + session + "]";
    }

}
