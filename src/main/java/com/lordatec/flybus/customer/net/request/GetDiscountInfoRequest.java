/*
 * Requests discount information from the get-discount-info endpoint under the enterprise session,
 * with no exposed fields, and parses the reply into a single DiscountInfo.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.DiscountInfo;

public class GetDiscountInfoRequest extends RTJSONRequest<DiscountInfo> {

	@Override
	protected Class<DiscountInfo> getResultClass() {
		return DiscountInfo.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/getDiscountInfo.do";
	}
}
