/*
 * Routes received push messages to RTPushHandleService by returning its class name to the base
 * receiver.
 */
package com.lordatec.flybus.customer.push;

import android.content.Context;

import com.lordatec.common.push.RTPushBasicMessageReceiver;

public class RTPushMessageReceiver extends RTPushBasicMessageReceiver {
	@Override
	protected String getIntentServiceClassName(Context ctx) {
		return RTPushHandleService.class.getName();
	}

}
