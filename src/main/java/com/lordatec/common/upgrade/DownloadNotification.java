/*
 * Shows a download's progress, failure and completion in the status bar on behalf of a Service.
 * All three states use one notification ID. Progress promotes the service to the foreground with
 * an updating notification. Failure and completion first leave the foreground with removal, then
 * post an ordinary auto-cancelling notification under the same ID, so one entry is replaced
 * instead of new ones stacking.
 */
package com.lordatec.common.upgrade;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat.Builder;

import com.lordatec.common.R;

/**
 * 下载通知栏。
 */
public class DownloadNotification {

    /**
     * Kept as a Service rather than a plain Context because startForeground and stopForeground are
     * needed.
     */
    private Service mContext;

    // 通知栏显示服务
    private NotificationManager mNotificationManager = null;
    // 唯一的通知ID
    private static final int NOTIFY_DOWNLOADED_ID = 19;

    public DownloadNotification(Service context) {
        mContext = context;
        // 获取系统通知栏服务
        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * 通知下载失败。
     */
    public void notificationError() {
    		// 清除通知
        mContext.stopForeground(true);
        Intent intent = new Intent();
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // updates its extras.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 通知对象
        Builder notificationBuilder = new Builder(mContext).
                setSmallIcon(R.drawable.ic_launcher).
                setAutoCancel(true).
                setContentIntent(contentIntent).
                setContentTitle(mContext.getString(R.string.app_name)).
                setContentText(mContext.getString(R.string.download_failed));

        // Posted after stopForeground(true) has removed the foreground notification, so a
        // dismissible one takes its ID.
        mNotificationManager.notify(NOTIFY_DOWNLOADED_ID, notificationBuilder.build());
    }

    /**
     * progress is a percentage on a scale of 100.
     */
    public void notificationProgress(int progress) {

        Builder builder = new Builder(mContext).
                setContentText(mContext.getString(R.string.downloading, mContext.getString(R.string.app_name))).
                setSmallIcon(android.R.drawable.stat_sys_download).
                setContentTitle(mContext.getString(R.string.app_name));
        // Zero shows an indeterminate bar with no percentage; for example 42 gives a bar at 42 of
        // 100 with the info text "42%".
        if (progress == 0) {
            builder.setProgress(100, progress, true);
        } else {
            builder.setProgress(100, progress, false).
                    setContentInfo(progress + "%");
        }
        // Every call rebuilds the notification and hands it to startForeground with the same ID,
        // which updates the shown one and keeps the service in the foreground.
        this.mContext.startForeground(NOTIFY_DOWNLOADED_ID, builder.build());
    }

    /**
     * 通知下载完成。
     * 
     * @param path 下载好的安装包
     */
    public void notifyDownloadFinished(Uri path) {
    		// 清除通知
        mContext.stopForeground(true);
        // 通知打开新版本的客户端
        Intent intent = new Intent();
        // Required because the PendingIntent starts an activity from outside an Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The APK MIME type makes ACTION_VIEW resolve to the package installer, so tapping the
        // notification opens the downloaded file at path for installation.
        intent.setDataAndType(path, "application/vnd.android.package-archive");
        final PendingIntent pendingIntent = PendingIntent.getActivity(mContext, 0, intent, 0);

        // 通知对象
        Builder notificationBuilder = new Builder(mContext).
                setSmallIcon(R.drawable.ic_launcher).
                setContentIntent(pendingIntent).
                setAutoCancel(true).
                setContentTitle(mContext.getString(R.string.app_name)).
                setContentText(mContext.getString(R.string.download_finish, mContext.getString(R.string.app_name)));

        mNotificationManager.notify(NOTIFY_DOWNLOADED_ID, notificationBuilder.build());
    }
}
