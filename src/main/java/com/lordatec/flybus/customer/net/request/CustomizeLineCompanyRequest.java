/*
 * Submits a company's transport demand, with contact name and phone, daily rider count and remark,
 * to /bususer/commitDemand.do under the Personal session. Every field starts unset and is filled
 * by its setter before sending.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class CustomizeLineCompanyRequest extends RTJSONRequest<CustomizeLineCompanyResult> {
	
	@Expose
	private String contactsName;	// 联系人
	
	@Expose
	private String contactsPhone;	// 联系电话
	
	/**
	 * An int, so it holds 0 until setPerNum is called.
	 */
	@Expose
	private int perNum;				// 每日用车人数
	
	@Expose
	private String remark;			// 备注

	/**
	 * Returns null and, unlike the list requests, supplies no getResultType override.
	 */
	@Override
	protected Class<CustomizeLineCompanyResult> getResultClass() {
		return null;
	}

	public String getContactsName() {
		return contactsName;
	}

	public String getContactsPhone() {
		return contactsPhone;
	}

	public int getPerNum() {
		return perNum;
	}

	public String getRemark() {
		return remark;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/commitDemand.do";
	}

	public void setContactsName(String contactsName) {
		this.contactsName = contactsName;
	}

	public void setContactsPhone(String contactsPhone) {
		this.contactsPhone = contactsPhone;
	}

	public void setPerNum(int perNum) {
		this.perNum = perNum;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * Prints every field, so its output includes the contact phone number.
	 */
	@Override
	public String toString() {
		return "CustomizeLineCompanyRequest [contactsName=" + contactsName
				+ ", contactsPhone=" + contactsPhone + ", perNum=" + perNum
				+ ", remark=" + remark + "]";
	}
}
