/*
 * Confirms sign-up for a customized route from the search results. It builds a request from the
 * route id and the activity's from and to stations, and stores a RouteSignUpTask on the activity.
 * It then starts the sign-up at once for a logged-in account or opens login first.
 */
package com.lordatec.flybus.customer.activity;

import com.lordatec.common.account.local.LocalAccountFactory;
import com.lordatec.common.view.dialog.AlertDialog;
import com.lordatec.common.view.dialog.DialogAction;
import com.lordatec.flybus.customer.model.CustomizedRoute;
import com.lordatec.flybus.customer.net.request.RouteSignUpRequest;
import com.lordatec.flybus.customer.viewmodel.RouteSignUpTask;

class SignUpConfirmListener implements AlertDialog.OnDialogClickLisener {
    final RouteSearchResultActivity activity;
    final CustomizedRoute route;
    final int position;
    
    SignUpConfirmListener(RouteSearchResultActivity activity, CustomizedRoute route, int position) {
        this.activity = activity;
        this.route = route;
        this.position = position;
    }
    
    @Override
    public boolean onClick(AlertDialog dialog, DialogAction which) {
        RouteSignUpRequest req = new RouteSignUpRequest(route.getId(),
                activity.fromStation, activity.toStation);
        // The task is stored before the login check so it is on the activity for startSignUp or
        // later code, and SignUpResultHandler reads its position and route.
        activity.signUpTask = new RouteSignUpTask(activity, req, position, route);
        if (LocalAccountFactory.getPersonalAccount(activity).isLogin()) {
            activity.startSignUp();
        } else {
            // Request code 2 identifies this login request when its result returns to the
            // activity.
            LoginActivity.startForResult(activity, 2);
        }
        return true;
    }
}
