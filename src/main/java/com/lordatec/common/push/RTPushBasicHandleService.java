/*
 * Worker service that takes RECEIVE intents forwarded by the message receiver, reads the parcelled
 * push response, and dispatches it by type to one of three subclass hooks on the IntentService
 * worker thread. Intents with any other action, and responses of none of the three types, are
 * ignored.
 */
package com.lordatec.common.push;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.lordatec.common.push.response.ActionResponse;
import com.lordatec.common.push.response.GlobalResponse;
import com.lordatec.common.push.response.IPushResponse;
import com.lordatec.common.push.response.MessageResponse;

/**
 * 支持异步处理的 推送消息handle
 */
public abstract class RTPushBasicHandleService extends IntentService {
    public RTPushBasicHandleService() {
        super("RTPushHandleService");
    }

    static void runIntentInService(Context context, Intent intent,
            String handleServceClsName) {
        // Retargets the same broadcast intent, extras included, to the named service class in the
        // caller's package.
        intent.setClassName(context, handleServceClsName);
        context.startService(intent);
    }

    @Override
    final protected void onHandleIntent(final Intent intent) {
        String action = intent.getAction();
        if (RTPushActionStr.RECEIVE.equals(action)) {
            final IPushResponse iPushResponse = (IPushResponse) intent
                    .getParcelableExtra("PushResponse");
            // A missing extra gives null, which matches none of the instanceof checks, so nothing
            // is called.
            if (iPushResponse instanceof ActionResponse) {
                onAction((ActionResponse) iPushResponse);
            } else if (iPushResponse instanceof MessageResponse) {
                onMessage((MessageResponse) iPushResponse);
            } else if (iPushResponse instanceof GlobalResponse) {
                onResult((GlobalResponse) iPushResponse);
            }
        }
    }

    protected abstract void onAction(ActionResponse message);

    protected abstract void onMessage(MessageResponse message);

    protected abstract void onResult(GlobalResponse result);

}
