/*
 * Turns a ViewError from the route detail view model into feedback on the screen. Code 256 means
 * message holds a client-side check result, which either opens login for a result with request
 * code 1 or shows an alert about stations. Any other code treats message as a server error code.
 * ErrorHandler gets that code first; otherwise it is shown in dataLoadingLayout.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.flybus.customer.R;
import com.lordatec.flybus.customer.account.ErrorHandler;
import com.lordatec.flybus.customer.view.widget.ErrorType;
import com.lordatec.flybus.customer.viewmodel.ViewError;

import rx.functions.Action1;

class RouteErrorAction implements Action1<ViewError> {

    final RouteDetailActivity activity;

    RouteErrorAction(RouteDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(ViewError viewError) {
        handleError(viewError);
    }

    public void handleError(ViewError viewError) {
        // 256: client-side check failed (-4097: login required, -4096: stations missing)
        if (viewError.code == 256) {
            switch (viewError.message) {
                case -4097:
                    // Login starts for a result with request code 1 and null extras.
                    LoginActivity.startForResultWithExtras(activity, 1, null);
                    break;
                case -4096: {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activity).content("为了方便您上下车，请准确填写您的上下车站点")
                            .positiveText("确定");
                    // The alert has only a positive button and no click handler is set here.
                    new AlertDialog(builder).show();
                    break;
                }
                default:
                    break;
            }
        } else {
            // The message field doubles as the server error code on this path.
            if (!ErrorHandler.handleErrorCode(activity, viewError.message)) {
                // These checks run only when ErrorHandler returns false: 201 shows a fixed
                // empty-state message, -2 the network error view, and any other code the service
                // error view.
                if (viewError.message == 201) {
                    activity.dataLoadingLayout.showEmpty("很抱歉，该班次已取消");
                } else if (viewError.message == -2) {
                    activity.dataLoadingLayout.showError(R.string.net_error_msg, ErrorType.NETWORK_ERROR);
                } else {
                    activity.dataLoadingLayout.showError(R.string.unknown_error_msg, ErrorType.SERVICE_ERROR);
                }
            }
        }
    }
}
