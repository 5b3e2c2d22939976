/*
 * Estimates the server's current time from one recorded server timestamp plus the time elapsed
 * since it was recorded. The elapsed time comes from SystemClock.elapsedRealtime, which is
 * unaffected by changes to the device wall clock; until a time is recorded, device time is
 * returned. Both methods are synchronized, so the two fields are always read as a matching pair.
 */
package com.lordatec.common.provider;

import android.content.Context;
import android.os.SystemClock;

import java.util.Date;

/**
 * 服务器时间：记录登录时服务器返回的时间，之后按本机开机时长推算当前服务器时间
 * <br>
 * 未设置前为本机时间
 */
public class ServiceDateProvider {

    private static ServiceDateProvider mInstance;

    /** 服务器时间 */
    private long serviceTime = -1;

    /** 设置服务器时间时的开机时长 */
    private long elapsedRealtime;

    private ServiceDateProvider() {
    }

    public static synchronized ServiceDateProvider getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ServiceDateProvider();
        }
        return mInstance;
    }

    public synchronized void setServiceTime(Date date) {
        serviceTime = date.getTime();
        elapsedRealtime = SystemClock.elapsedRealtime();
    }

    public synchronized Date getServiceTime() {
        if (serviceTime < 0) {
            return new Date();
        }
        // For example, server time T recorded at elapsed 10,000 ms and queried at elapsed 70,000
        // ms gives T + 60,000 ms.
        return new Date(serviceTime + SystemClock.elapsedRealtime() - elapsedRealtime);
    }
}
