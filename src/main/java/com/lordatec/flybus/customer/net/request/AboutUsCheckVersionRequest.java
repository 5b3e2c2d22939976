/*
 * Describes the version-check call: it posts to /bususer/versionUpdate.do under the Enterprise
 * session type and has the reply read into AboutUsCheckVersionResult, which carries the upgrade
 * status and details.
 */
package com.lordatec.flybus.customer.net.request;

import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class AboutUsCheckVersionRequest extends RTJSONRequest<AboutUsCheckVersionResult> {

	@Override
	protected Class<AboutUsCheckVersionResult> getResultClass() {
		return AboutUsCheckVersionResult.class;
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/versionUpdate.do";
	}

}
