/*
 * Opens navigation to dest: AMap's walking plan when that app can handle it, else a geo: URI for
 * any map app.
 */
package com.lordatec.flybus.customer.manager;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.lordatec.common.model.Poi;
import com.lordatec.common.util.ToastUtils;

import java.util.Locale;

/**
 * 打开地图App导航：装有高德地图时规划步行路线，否则交给任一地图App显示终点。
 */
public class NavigationLauncher {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";

    private final Activity activity;

    public NavigationLauncher(Activity activity) {
        this.activity = activity;
    }

    /**
     * Locale.US keeps '.' as the decimal point; %f prints six decimals, so 31.2 becomes 31.200000,
     * and titles pass through Uri.encode so spaces or '&' cannot break the query.
     */
    public void navigate(Poi start, Poi dest) {
        // dev=0: the points are already in the map's own coordinates; t=2: on foot.
        Uri plan = Uri.parse(String.format(Locale.US,
                "amapuri://route/plan/?slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=2",
                start.getLatitude(), start.getLongitude(), Uri.encode(start.getTitle()),
                dest.getLatitude(), dest.getLongitude(), Uri.encode(dest.getTitle())));
        Intent intent = new Intent(Intent.ACTION_VIEW, plan).setPackage(AMAP_PACKAGE);
        // Null means no installed activity of AMap's package handles the plan URI.
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(Locale.US, "geo:%f,%f?q=%f,%f(%s)",
                    dest.getLatitude(), dest.getLongitude(), dest.getLatitude(), dest.getLongitude(),
                    Uri.encode(dest.getTitle()))));
        }
        // The geo: fallback is not resolved first, so a device with no map app lands in this
        // catch.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast(activity, "没有可以导航的地图应用");
        }
    }
}
