/*
 * Submits a custom commuting route to /bususer/customization.do under the Personal session. The
 * only constructor copies every city, home, company, time, contact and remark value from a
 * CustomizeLineInfo and sets type to 2, so the request is a snapshot of that model at construction
 * time and later changes to the model are not picked up.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;

public class CommitCustomizeLineRequest extends RTJSONRequest<CommitCustomizeLineResult> {
	
	@Expose
	private int cityId;
	
	@Expose
	private Integer customizedId;		// 修改定制路线使用：定制路线编号
	
	/**
	 * The JSON keys are shifted against the field names: homeName is sent as homeAddress and
	 * homeAddress as homeDetailAddress.
	 */
	@SerializedName("homeAddress")
	@Expose
	private String homeName;		// 常驻地名称
	
	@SerializedName("homeDetailAddress")
	@Expose
	private String homeAddress;		// 常驻地地址
	
	@Expose
	private double homeLon;
	
	@Expose
	private double homeLat;
	
	/**
	 * The company pair follows the same shift: companyName is sent as companyAddress and
	 * companyAddress as companyDetailAddress.
	 */
	@SerializedName("companyAddress")
	@Expose
	private String companyName;		// 工作地名称
	
	@SerializedName("companyDetailAddress")
	@Expose
	private String companyAddress;	// 工作地地址
	
	@Expose
	private double companyLon;
	
	@Expose
	private double companyLat;
	
	/**
	 * The -1 initial values never reach the request through this class, because the only
	 * constructor always overwrites both times.
	 */
	@Expose
	private int startWorkTime = -1;		// 参考上班时间
	
	@Expose
	private int endWorkTime = -1;		// 参考下班时间
	
	@SerializedName("phoneNum")
	@Expose
	private String phone;
	
	@Expose
	private String remark;
	
	@Expose
	private Integer type;		// 1：邀请司机  2：非邀请司机
	
	/**
	 * A null customizeLineInfo throws NullPointerException at the first getter call.
	 */
	public CommitCustomizeLineRequest(CustomizeLineInfo customizeLineInfo) {
		this.cityId = customizeLineInfo.getCityId();
		this.customizedId = customizeLineInfo.getCustomizedId();
		this.homeName = customizeLineInfo.getHomeName();
		this.homeAddress = customizeLineInfo.getHomeAddress();
		this.homeLon = customizeLineInfo.getHomeLon();
		this.homeLat = customizeLineInfo.getHomeLat();
		this.companyName = customizeLineInfo.getCompanyName();
		this.companyAddress = customizeLineInfo.getCompanyAddress();
		this.companyLon = customizeLineInfo.getCompanyLon();
		this.companyLat = customizeLineInfo.getCompanyLat();
		this.startWorkTime = customizeLineInfo.getStartWorkTime();
		this.endWorkTime = customizeLineInfo.getEndWorkTime();
		this.phone = customizeLineInfo.getPhone();
		this.remark = customizeLineInfo.getRemark();
		this.type = 2;
	}

	@Override
	protected Class<CommitCustomizeLineResult> getResultClass() {
		return CommitCustomizeLineResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/customization.do";
	}

}
