/*
 * Reacts to the result of a version check on the about screen; call forwards each RxJava value to
 * onVersionChecked. Status 1 or 4 stores the upgrade info and opens the upgrade dialog, 2 clears
 * any stored info and toasts that the app is current, and 3 opens the dialog with no info.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.manager.UpgradeInfoStore;
import com.lordatec.flybus.customer.net.request.AboutUsCheckVersionResult;

import rx.functions.Action1;

class AboutUsVersionAction implements Action1<AboutUsCheckVersionResult> {

    private final AboutUsActivity activity;

    AboutUsVersionAction(AboutUsActivity activity) {
        this.activity = activity;
    }

    public void onVersionChecked(AboutUsCheckVersionResult versionResult) {
        if (versionResult.getVerStatus() == 1 || versionResult.getVerStatus() == 4) {
            //需要升级
            UpgradeInfoStore.getInstance(activity).saveUpgradeInfo(versionResult.getUpgradeInfo(), versionResult.getVerStatus());
            activity.isLatestVersion = false;
            activity.showUpgradeDialog(versionResult.getUpgradeInfo(), versionResult.getVerStatus());
        } else if (versionResult.getVerStatus() == 2) {
            // already latest version
            UpgradeInfoStore.getInstance(activity).clearUpgradeInfo();
            activity.isLatestVersion = true;
            ToastUtils.showToast(activity, activity.getString(R.string.aboutus_current_latest_version));
        } else if (versionResult.getVerStatus() == 3) {
            activity.showUpgradeDialog(null, 3);
        }
        // Runs for every status, including ones matched by no branch such as 0 or 5, so the
        // loading view is hidden and isChecking is cleared whatever the server returned.
        activity.hideLoading();
        activity.isChecking = false;
    }

    @Override
    public void call(AboutUsCheckVersionResult checkVersionResult) {
        onVersionChecked(checkVersionResult);
    }
}
