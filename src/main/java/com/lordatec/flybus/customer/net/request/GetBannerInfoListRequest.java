/*
 * Fetches the banner list from the get-banner endpoint under the enterprise session and sends no
 * exposed fields. Because the result is a generic List<BannerInfo>, getResultClass returns null
 * and getResultType supplies the Gson type token.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.reflect.TypeToken;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.flybus.customer.model.BannerInfo;

import java.lang.reflect.Type;
import java.util.List;

public class GetBannerInfoListRequest extends RTJSONRequest<List<BannerInfo>> {

	@Override
	protected Class<List<BannerInfo>> getResultClass() {
		return null;
	}

	@Override
	protected Type getResultType() {
		return new TypeToken<List<BannerInfo>>() {
		}.getType();
	}

	@Override
	public SessionType getSessionType() {
		return SessionType.Enterprise;
	}

	@Override
	public String getUrl() {
		return "/bususer/getBanner.do";
	}
}
