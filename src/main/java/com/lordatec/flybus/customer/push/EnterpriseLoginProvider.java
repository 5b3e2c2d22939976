/*
 * Supplies the enterprise login info for the push login: it sets the city code, asks the bound
 * account service for the enterprise session as JSON, and on errorCode 1 copies the session into
 * the info and into RTPushService.enterpriseSession, which invalidateEnterpriseSession later
 * compares against.
 */
package com.lordatec.flybus.customer.push;

import android.text.TextUtils;

import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;
import com.lordatec.common.push.model.RTPushLoginInfo;
import com.lordatec.common.push.request.EnterpriseLoginRequest;

import org.json.JSONObject;

class EnterpriseLoginProvider extends EnterpriseLoginRequest {

	final RTPushService service;

	EnterpriseLoginProvider(RTPushService service) {
		this.service = service;
	}

	@Override
	public RTPushLoginInfo getRTPushLoginInfo() throws RTServiceException {
		RTPushLoginInfo i = new RTPushLoginInfo();
		i.setCityId(service.locationManager.getCityCode());
		try {
			String session = service.account.getEnterpriceSession();
			if (TextUtils.isEmpty(session)) {
				throw new RTServiceException("getEnterpriceSession is null");
			}
			JSONObject o = new JSONObject(session);
			int errorCode = o.getInt("errorCode");
			// errorCode -2 maps to a network exception and any other code to a service exception
			// carrying that code; every exception, these included, is logged and rewrapped as
			// RTServiceException.
			switch (errorCode) {
			case 1:
				service.enterpriseSession = o.getString("session");
				i.setSession(service.enterpriseSession);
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
		i.setFlag("");
		return i;
	}
}
