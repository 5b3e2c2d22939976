/*
 * Handles a download-finished broadcast for the service's own download. It opens the system
 * installer on the file, or shows a failure toast, and in both cases stops the service.
 */
package com.lordatec.flybus.customer.upgrade;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;

/**
 * 新版本下载完成：打开安装界面，下载失败时提示，然后结束下载服务
 */
class DownloadReceiver extends BroadcastReceiver {

    final UpgradeService service;

    DownloadReceiver(UpgradeService service) {
        this.service = service;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // Broadcasts for other downloads, or without the id extra (read as -1), are ignored and
        // leave the service running.
        if (id != service.downloadId) {
            return;
        }
        // DownloadManager returns null for a download that did not succeed, which selects the
        // toast branch.
        Uri apk = service.downloadManager.getUriForDownloadedFile(id);
        if (apk != null) {
            Intent install = new Intent(Intent.ACTION_VIEW);
            install.setDataAndType(apk, "application/vnd.android.package-archive");
            // NEW_TASK is required to start an activity from a service context. The read grant
            // lets the installer open the content URI.
            install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            service.startActivity(install);
        } else {
            ToastUtils.showToast(service, R.string.download_failed);
        }
        service.stopSelf();
    }
}
