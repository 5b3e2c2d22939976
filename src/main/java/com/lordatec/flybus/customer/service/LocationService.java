/*
 * Starts and stops a LocationTracker for a ticket through a started service: startLocationService
 * passes the ticket id in an intent addressed by action and package, onStartCommand starts
 * tracking for positive ids, and onDestroy stops the tracker.
 */
package com.lordatec.flybus.customer.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.lordatec.flybus.customer.manager.LocationTracker;

public class LocationService extends Service {

	public LocationService() {
		super();
	}

	public static void stopLocationService(Context ctx) {
		Intent intent = new Intent();
		intent.setAction("com.lordatec.flybus.customer.LocationService");
		intent.setPackage(ctx.getPackageName());
		ctx.stopService(intent);
	}

	public static void startLocationService(Context ctx, int ticketId) {
		Intent intent = new Intent();
		intent.putExtra("ticketId", ticketId);
		intent.setAction("com.lordatec.flybus.customer.LocationService");
		intent.setPackage(ctx.getPackageName());
		ctx.startService(intent);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		LocationTracker.getInstance(getApplicationContext()).stop();
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			int ticketId = intent.getIntExtra("ticketId", 0);
			// A missing extra yields 0, so only ids above zero start tracking; null intents are
			// ignored.
			if (ticketId > 0) {
				LocationTracker.getInstance(getApplicationContext()).start(
						ticketId);
			}
		}
		// Not sticky: if the process is killed the service is not recreated, so tracking does not
		// resume on its own.
		return Service.START_NOT_STICKY;
	}

}
