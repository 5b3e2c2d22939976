/*
 * Handles a route sign-up result code on RouteSearchResultActivity. It hides the loading dialog
 * first, then shows a success dialog or a toast. For some codes it also refreshes the signed-up
 * row in the adapter.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.util.ToastUtils;
import com.lordatec.common.view.dialog.AlertDialog;

import rx.functions.Action1;

class SignUpResultHandler implements Action1<Integer> {
    final RouteSearchResultActivity activity;
    
    SignUpResultHandler(RouteSearchResultActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void call(Integer code) {
        activity.hideLoadingDialog();
        // Only codes 1 and -5 update the adapter row, using the position and route kept on
        // signUpTask; -6, -2 (the network code used across this package) and any other code only
        // show a toast.
        if (code == 1) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity).title(2131362094)
                    .content(2131362093).positiveText("确定");
            new AlertDialog(builder).show();
            activity.adapter.updateCustomizedRoute(activity.signUpTask.getPosition(), activity.signUpTask.getCustomizedRoute());
        } else if (code == -5) {
            ToastUtils.showToast(activity, 2131362091);
            activity.adapter.updateCustomizedRoute(activity.signUpTask.getPosition(), activity.signUpTask.getCustomizedRoute());
        } else if (code == -6) {
            ToastUtils.showToast(activity, 2131362089);
        } else if (code == -2) {
            ToastUtils.showToast(activity, 2131362025);
        } else {
            ToastUtils.showToast(activity, 2131362092);
        }
    }
}
