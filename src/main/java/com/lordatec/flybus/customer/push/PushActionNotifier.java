/*
 * Shows a push action as a system notification that opens ComplaitActivity: notifyAction builds it
 * from the action's type name, digest and start time, and postNotification posts it under a fixed
 * tag, so each new action replaces the previous one.
 */
package com.lordatec.flybus.customer.push;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;

import com.lordatec.common.push.model.RTPushAction;
import com.lordatec.flybus.customer.activity.ComplaitActivity;

public class PushActionNotifier {

	@TargetApi(5)
	private static void postNotification(Context ctx, Notification notifi) {
		NotificationManager manager = (NotificationManager) ctx
				.getSystemService(Context.NOTIFICATION_SERVICE);

		// Tagged notify needs API 5; older releases fall back to the tag string's hash as the
		// numeric id, which is the same for every call.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ECLAIR) {
			manager.notify("RTAction", 0, notifi);
		} else {
			manager.notify("RTAction".hashCode(), notifi);
		}
	}

	public static void notifyAction(Context ctx, RTPushAction action) {
		Vibrator vibrator = (Vibrator) ctx
				.getSystemService(Context.VIBRATOR_SERVICE);
		if (vibrator.hasVibrator()) {
			vibrator.cancel();
		}
		Intent intent = new Intent(ctx, ComplaitActivity.class);
		// FLAG_UPDATE_CURRENT with request code 0 reuses a single PendingIntent for every
		// notification.
		PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 0, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx)
				.setContentTitle(action.getTypeName())
				.setContentText(action.getDigest())
				.setSmallIcon(2130837613)
				.setWhen(action.getStartTime())
				.setLights(Color.RED, 800, 800)
				.setVibrate(new long[] { 1000, 1000, 1000, 1000, 1000 })
				.setAutoCancel(true).setContentIntent(pendingIntent);
		Notification notifi = builder.build();
		postNotification(ctx, notifi);
	}

}
