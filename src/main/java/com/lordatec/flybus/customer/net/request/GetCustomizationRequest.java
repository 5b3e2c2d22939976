/*
 * Asks the gerLastCustomization endpoint, under the personal session and with no exposed fields,
 * for one record and has the base request parse it into CustomizeLineInfo.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.CustomizeLineInfo;

public class GetCustomizationRequest extends RTJSONRequest<CustomizeLineInfo> {

	@Override
	protected Class<CustomizeLineInfo> getResultClass() {
		return CustomizeLineInfo.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Personal;
	}

	@Override
	public String getUrl() {
		return "/bususer/gerLastCustomization.do";
	}
}
