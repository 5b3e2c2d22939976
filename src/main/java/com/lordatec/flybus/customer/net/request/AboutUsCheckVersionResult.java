/*
 * Holds the version-check reply: the verStatus code and, under the JSON key verDet, the details of
 * the version to move to.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.upgrade.UpgradeInfo;

public class AboutUsCheckVersionResult {
	
	@SerializedName("verDet")
	@Expose
	private UpgradeInfo upgradeInfo;// 待升级的版本详情
	
	/**
	 * If the reply omits verStatus, the field keeps its initial 2, because the class has only the
	 * implicit no-argument constructor and its initializer runs.
	 */
	@Expose
	private int verStatus = 2;// 1:强制升级,2:最新版本,3:非强制升级

	public UpgradeInfo getUpgradeInfo() {
		return upgradeInfo;
	}

	public int getVerStatus() {
		return verStatus;
	}

	public void setUpgradeInfo(UpgradeInfo upgradeInfo) {
		this.upgradeInfo = upgradeInfo;
	}

	public void setVerStatus(int verStatus) {
		this.verStatus = verStatus;
	}

}
