/*
 * Personal counterpart of the enterprise provider: fetches the personal session JSON from the
 * account service, keeps it in RTPushService.personalSession on errorCode 1 and puts it in the
 * login info, whose flag is set to an empty string first.
 */
package com.lordatec.flybus.customer.push;

import android.text.TextUtils;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.request.PersonalLoginRequest;

import org.json.JSONObject;

class PersonalLoginProvider extends PersonalLoginRequest {

	final RTPushService service;

	PersonalLoginProvider(RTPushService service) {
		this.service = service;
	}

	@Override
	protected RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException {
		RTPushLoginInfo i = new RTPushLoginInfo();
		i.setFlag("");
		try {
			String session = service.account.getPersonalSession();
			// An empty or null session fails before parsing; like the -2 and other error codes
			// below, it ends as an RTServiceException wrapping the original.
			if (TextUtils.isEmpty(session)) {
				throw new RTServiceException("getPersonalSession is null");
			}
			JSONObject o = new JSONObject(session);
			int errorCode = o.getInt("errorCode");
			switch (errorCode) {
			case 1:
				service.personalSession = o.getString("session");
				i.setSession(service.personalSession);
				break;
			case -2:
				throw new RTNetException("RTNetException");
			default:
				throw new RTServiceException(errorCode, "RTServiceException");
			}
		} catch (Exception e) {
			e.printStackTrace();
			service.log.e("RTPush", e.getMessage());
			throw new RTServiceException(e);
		}

		return i;
	}
}
