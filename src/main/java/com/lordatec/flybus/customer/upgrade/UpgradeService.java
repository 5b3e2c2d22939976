/*
 * Downloads an app update package through the system DownloadManager. startUpgrade passes an
 * UpgradeInfo in the intent. onStartCommand scans the existing downloads and enqueues a new one
 * only if no download of the same URL is running; otherwise it shows a toast. onCreate registers a
 * DownloadReceiver for download-complete broadcasts and hands it this service, whose
 * package-visible downloadManager and downloadId hold the manager and the latest enqueued id.
 * onDestroy unregisters that receiver.
 */
package com.lordatec.flybus.customer.upgrade;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;

import com.lordatec.flybus.customer.R;
import com.lordatec.common.upgrade.UpgradeInfo;
import com.lordatec.common.util.ToastUtils;

public final class UpgradeService extends Service {

    DownloadManager downloadManager;
    long downloadId;

    private BroadcastReceiver receiver;

    public static final void startUpgrade(Context context, UpgradeInfo upgradeInfo) {
        Intent intent = new Intent(context, UpgradeService.class);
        // onStartCommand reads the value back with getParcelableExtra under the same "upgradeInfo"
        // key, so both sides must keep that key.
        intent.putExtra("upgradeInfo", upgradeInfo);
        context.startService(intent);
    }

    /**
     * Saves the file in the public Downloads directory, named after the URL's last path segment,
     * and shows a notification that stays after completion. The new id goes into downloadId. Any
     * exception, such as a URL that DownloadManager.Request rejects, is turned into a toast.
     */
    private void startDownload(UpgradeInfo upgradeInfo) {
        try {
            Uri uri = Uri.parse(upgradeInfo.getUrl());

            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
                    uri.getLastPathSegment());
            request.setTitle(getString(R.string.app_name));
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDescription(getString(R.string.downloading, getString(R.string.app_name)));
            request.setMimeType("application/vnd.android.package-archive");

            downloadId = downloadManager.enqueue(request);
            Log.i("UpgradeService", "download id = " + downloadId);
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showToast(this, "\u4e0b\u8f7d\u5931\u8d25\uff0c\u5730\u5740\u9519\u8bef\uff01");
        }

    }

    /**
     * The service is only started, never bound, so binding returns null.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // The null check keeps a single receiver registered for the lifetime of this instance.
        if (receiver == null) {
            IntentFilter completeFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            receiver = new DownloadReceiver(this);
            registerReceiver(receiver, completeFilter);
        }
    }

    @Override
    public void onDestroy() {
        // This pairs with the registration in onCreate. Clearing the field stops a second
        // unregister, which would throw IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without an intent, or without an upgradeInfo extra, there is nothing to download, so the
        // base result is returned.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        UpgradeInfo upgradeInfo = (UpgradeInfo) intent.getParcelableExtra("upgradeInfo");
        if (upgradeInfo == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        // The query has no id or status filter, so every row the manager returns is scanned.
        DownloadManager.Query query = new DownloadManager.Query();

        Cursor cursor = downloadManager.query(query);
        boolean isRunning = false;
        if (cursor != null && cursor.moveToFirst()) {
            int idIdx = cursor.getColumnIndex(DownloadManager.COLUMN_ID);
            int statusIdx = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS);
            int localFileIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME);
            int localUriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI);
            int uriIdx = cursor.getColumnIndex(DownloadManager.COLUMN_URI);

            do {
                int id = cursor.getInt(idIdx);
                String localFile = cursor.getString(localFileIdx);
                String localUri = cursor.getString(localUriIdx);
                String uri = cursor.getString(uriIdx);
                int status = cursor.getInt(statusIdx);

                // Example: if the same URL has one running copy and one finished copy, the loop
                // stops at the running row and no new download starts. If its copies are only
                // pending, paused or finished, a new download is enqueued.
                if (uri != null && uri.equals(upgradeInfo.getUrl())) {
                    Log.i("UpgradeService", "status = " + status);

                    if (status == DownloadManager.STATUS_RUNNING) {
                        Log.i("UpgradeService", "isRunning id = " + id);
                        isRunning = true;
                        break;
                    }
                }

            } while (cursor.moveToNext());
        }
        // The cursor is closed on every path after the scan, including when it is empty.
        if (cursor != null) {
            cursor.close();
        }

        if (!isRunning) {
            startDownload(upgradeInfo);
        } else {
            ToastUtils.showToast(this, "\u540e\u53f0\u6b63\u5728\u4e0b\u8f7d\u6700\u65b0\u7248\u672c");
        }

        // START_REDELIVER_INTENT has the system deliver the last intent again if the process is
        // killed, so the running-download check runs again before anything is re-enqueued.
        return START_REDELIVER_INTENT;
    }

}
