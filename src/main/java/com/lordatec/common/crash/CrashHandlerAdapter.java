/*
 * Picks crash handling from the bugly_app_id string resource: an empty id installs
 * SimpleCrashHandler's local crash logging, and any other id initialises Bugly with it.
 */
package com.lordatec.common.crash;

import android.content.Context;
import android.text.TextUtils;

import com.lordatec.common.R;

public class CrashHandlerAdapter implements ICrashHandler {

    private Context mContext;

    public CrashHandlerAdapter(Context context) {
        // Only the application context is kept, so the adapter never holds an activity.
        mContext = context.getApplicationContext();
    }

    @Override
    public void handleCrash() {
        String appId = mContext.getString(R.string.bugly_app_id);
        if (TextUtils.isEmpty(appId)) {
            SimpleCrashHandler.getInstance(mContext).attach();
        } else {
            BuglyCrashHandler handler = new BuglyCrashHandler(appId);
            handler.handleCrash(mContext);
        }
    }
}
