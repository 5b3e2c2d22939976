/*
 * Broadcast receiver that relays push responses to a handling service named by the subclass and
 * restarts the push service after boot; sendReceiver is the sending side that broadcasts a
 * response.
 */
package com.lordatec.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lordatec.common.log.RTLog;
import com.lordatec.common.push.response.IPushResponse;

public abstract class RTPushBasicMessageReceiver extends BroadcastReceiver {

	private static final String TAG = "RTPush";
	private RTLog log = new RTLog("push");

	public static void sendReceiver(Context context, IPushResponse iPushResponse) {
		Intent intent = new Intent();
		intent.setAction(RTPushActionStr.RECEIVE);
		// Restricts delivery to receivers in this app's package.
		intent.setPackage(context.getPackageName());
		intent.putExtra("PushResponse", iPushResponse);
		context.sendBroadcast(intent);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (RTPushActionStr.RECEIVE.equals(action)) {
			// The intent is forwarded unchanged, so its PushResponse extra reaches the handling
			// service.
			RTPushBasicHandleService.runIntentInService(context, intent,
					getIntentServiceClassName(context));
		} else if (Intent.ACTION_BOOT_COMPLETED.equals(action)) {
			log.i(TAG, "开机完成");
			RTPushBasicService.startPushService(context);
		}
	}

	protected abstract String getIntentServiceClassName(Context context);
}
