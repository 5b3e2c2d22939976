/*
 * Reads app and device facts through the PackageManager and Android system services. Manifest
 * meta-data is fetched again on each call through getAppMetaData, which never returns null, so the
 * environment, channel and login helpers call Bundle getters on it directly. The remaining helpers
 * convert units, measure the screen, parse colours and hide the soft keyboard.
 */
package com.lordatec.common.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 系统、应用信息相关工具类
 * <br>
 * 运行环境、渠道号、登录校验码取自AndroidManifest的meta-data：environment、channel_id、login_verify
 */
public class SystemUtils {

    /**
     * 获取当前运行环境，meta-data environment 未配置或无法识别时为正式环境
     */
    public static Environment getEnvironment(Context context) {
        String name = getAppMetaData(context).getString("environment");
        if (name != null) {
            for (Environment environment : Environment.values()) {
                // The match is exact and case-sensitive, so "Develop" selects Develop but
                // "develop" falls back to App.
                if (environment.name().equals(name)) {
                    return environment;
                }
            }
        }
        return Environment.App;
    }

    /**
     * 是否输出日志：非正式环境输出
     */
    public static boolean isPrintLog(Context context) {
        // Rereads the manifest on each call.
        return getEnvironment(context) != Environment.App;
    }

    /**
     * 获取应用的meta-data，没有时返回空Bundle
     */
    public static Bundle getAppMetaData(Context context) {
        Bundle metaData = null;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            metaData = info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The empty Bundle stands in for both a lookup failure and an app with no meta-data, so
        // the getters above see missing keys instead of null.
        return metaData != null ? metaData : new Bundle();
    }

    public static int getChannelId(Context context) {
        // Returns 0 when channel_id is absent.
        return getAppMetaData(context).getInt("channel_id");
    }

    /**
     * 获取登录校验码(登录时上传，并参与请求签名)
     */
    public static String getLoginVerify(Context context) {
        // Absent login_verify yields the empty string, never null.
        return getAppMetaData(context).getString("login_verify", "");
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is rethrown unchecked rather than
            // declared.
            throw new IllegalStateException(e);
        }
    }

    public static int getVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null service or no active network both count as offline.
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    public static int dipToPixels(Context context, int dip) {
        return dipToPixels(context.getResources().getDisplayMetrics(), dip);
    }

    /**
     * 按系统屏幕密度转换
     */
    public static int dipToPixels(int dip) {
        // Uses the system resources' metrics, which need no Context but ignore the app's own
        // configuration.
        return dipToPixels(Resources.getSystem().getDisplayMetrics(), dip);
    }

    private static int dipToPixels(DisplayMetrics metrics, int dip) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 1.5 gives 15.0,
        // and 7 dp gives 10.5, which becomes 11.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, metrics) + 0.5f);
    }

    /**
     * 获取屏幕尺寸
     * 
     * @return {宽, 高}，单位像素
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Sizes of the current display metrics, so width and height swap with orientation.
        return new int[] { metrics.widthPixels, metrics.heightPixels };
    }

    /**
     * 解析颜色值(如 #FF8800)，不能解析时返回默认颜色
     */
    public static int parseColor(Context context, String color, int defaultColor) {
        try {
            // parseColor throws for null or malformed input such as "FF8800" without the #; both
            // fall back to defaultColor.
            return Color.parseColor(color);
        } catch (Exception e) {
            return defaultColor;
        }
    }

    /**
     * 隐藏当前界面的软键盘
     */
    public static void hiddenIME(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // With no focused view, the decor view still supplies the window token that hiding the
            // keyboard needs.
            view = activity.getWindow().getDecorView();
        }
        hiddenIME(view);
    }

    /**
     * 隐藏该View所在窗口的软键盘
     */
    public static void hiddenIME(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The flag 0 hides the keyboard however it was opened.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
