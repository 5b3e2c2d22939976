/*
 * Mutable bean carrying a city id, a flag string and a session string through plain getters and
 * setters with no checks; the defaults are 0 and null.
 */
package com.lordatec.common.push.model;

/**
 * 推送登录信息：城市、保留标识、会话
 */
public class RTPushLoginInfo {

	private int cityId;
	private String flag;
	private String session;

	public int getCityId() {
		return cityId;
	}

	public void setCityId(int cityId) {
		this.cityId = cityId;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getSession() {
		return session;
	}

	public void setSession(String session) {
		this.session = session;
	}
}
