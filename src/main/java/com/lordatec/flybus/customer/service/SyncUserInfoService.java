/*
 * Refreshes the stored user counters on the IntentService worker thread. start queues an intent,
 * and onHandleIntent executes a request through RequestExecutor. On a successful reply with data,
 * it saves the MemberInfo built by GetUserInfoResponse through AccountManager. Intents are handled
 * one at a time, and any exception is caught and dropped.
 */
package com.lordatec.flybus.customer.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.lordatec.flybus.customer.account.AccountManager;
import com.lordatec.common.net.response.RTResponse;
import com.lordatec.flybus.customer.net.api.RequestExecutor;
import com.lordatec.flybus.customer.net.request.GetUserInfoResponse;

public class SyncUserInfoService extends IntentService {

    public SyncUserInfoService() {
        super("SyncUserInfoService");
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SyncUserInfoService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            RTResponse<GetUserInfoResponse> apiResponse = RequestExecutor.getInstance(this).execute();
            AccountManager accountManager = AccountManager.getInstance(this);
            // Nothing is saved when the response is missing, unsuccessful or carries no data.
            if (apiResponse != null && apiResponse.isSuccess() && apiResponse.getData() != null) {
                GetUserInfoResponse data = apiResponse.getData();
                if (accountManager != null && data != null) {
                    accountManager.saveUserInfo(data.getUserInfo());
                }
            }
        } catch (Exception e) {
        }
    }

}
