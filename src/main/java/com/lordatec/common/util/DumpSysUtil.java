/*
 * Builds plain-text snapshots of device state for diagnostics by querying Android system services
 * through a Context. The network and location dump methods append CRLF-separated lines to a
 * caller-supplied StringBuilder, or to a new one when it is null, and return it. This lets
 * dumpSysStatus chain their output into one builder, network first and then location.
 */
package com.lordatec.common.util;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class DumpSysUtil {

	private DumpSysUtil() {
	}

	public StringBuilder dumpLocationStatus(Context context, StringBuilder sb) {
		if (sb == null)
			sb = new StringBuilder();
		sb.append("dumpLocationStatus:");
		LocationManager lm = (LocationManager) context
				.getSystemService(Context.LOCATION_SERVICE);
		// Lists every provider the LocationManager knows, enabled or not, each on its own line as
		// Provider[name]:[true] or Provider[name]:[false].
		for (String provider : lm.getAllProviders()) {
			sb.append("\r\nProvider[").append(provider).append("]:")
					.append("[").append(lm.isProviderEnabled(provider))
					.append("]");
		}
		return sb;
	}

	public StringBuilder dumpNetStatus(Context context, StringBuilder sb) {
		if (sb == null)
			sb = new StringBuilder();
		sb.append("dumpNetStatus:");
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		for (NetworkInfo ni : cm.getAllNetworkInfo()) {
			sb.append("\r\n").append(ni.toString());
		}
		return sb;
	}

	public StringBuilder dumpSysStatus(Context context) {
		StringBuilder sb = new StringBuilder();
		// All sections share the one builder, with a CRLF appended between them so each header
		// starts on a fresh line.
		dumpNetStatus(context, sb);
		sb.append("\r\n");
		dumpLocationStatus(context, sb);
		sb.append("\r\n");
		dumpTelephonyStatus(context, sb);
		return sb;
	}

	public StringBuilder dumpTelephonyStatus(Context context, StringBuilder sb){
		StringBuilder sb2=new StringBuilder();
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		manager.getAllCellInfo();
		return sb2;
	}

}
