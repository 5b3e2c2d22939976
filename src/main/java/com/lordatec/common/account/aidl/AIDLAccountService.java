/*
 * Exposes the app's account sessions to other processes as a bound Service. onBind returns one
 * AIDLAccount.Stub whose methods forward each call to AccountProvider, obtained for the
 * application context on every call. The local-session and invalidate calls pass results straight
 * through. getEnterpriceSession and getPersonalSession instead wrap the outcome, including which
 * kind of exception occurred, in a JSON string.
 */
package com.lordatec.common.account.aidl;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.lordatec.common.account.AccountProvider;
import com.lordatec.common.exception.RTNetException;
import com.lordatec.common.exception.RTServiceException;

import org.json.JSONException;
import org.json.JSONObject;

public class AIDLAccountService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets this same Stub instance, so all clients share it.
        return mBinder;
    }

    /**
     * When called from another process these methods run on Binder threads, so AccountProvider is
     * reached from those threads.
     */
    private final AIDLAccount.Stub mBinder = new AIDLAccount.Stub() {

        public boolean isPersonalLogin() {
            return AccountProvider.getInstance(getApplicationContext()).isPersonalLogin();
        }

        public void invalidatePersonalSession() {
            AccountProvider.getInstance(getApplicationContext()).invalidatePersonalSession();
        }

        public void invalidateEnterpriceSession() {
            AccountProvider.getInstance(getApplicationContext()).invalidateEnterpriceSession();
        }

        public String getLocalPersonalSession() {
            return AccountProvider.getInstance(getApplicationContext()).getLocalPersonalSession();
        }

        public String getLocalEnterpriceSession() {
            return AccountProvider.getInstance(getApplicationContext())
                    .getLocalEnterpriceSession();
        }

        // Reply format: errorCode 1 plus the session on success, -2 when RTNetException is thrown,
        // or the RTServiceException's own code. org.json removes a key put with a null value, so a
        // null session gives {"errorCode":1}. The method returns null only when building the JSON
        // throws.
        public String getEnterpriceSession() {
            JSONObject jobj = new JSONObject();
            String result = null;
            try {
                String session = null;
                try {
                    session = AccountProvider.getInstance(getApplicationContext())
                            .getEnterpriceSession();
                    jobj.put("errorCode", 1);
                    jobj.put("session", session);
                } catch (RTNetException e) {
                    e.printStackTrace();
                    jobj.put("errorCode", -2);
                } catch (RTServiceException e) {
                    e.printStackTrace();
                    jobj.put("errorCode", e.getErrorCode());
                }
                result = jobj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

        // Same JSON contract as getEnterpriceSession, applied to the personal session.
        public String getPersonalSession() {
            JSONObject jobj = new JSONObject();
            String result = null;
            try {
                String session = null;
                try {
                    session = AccountProvider.getInstance(getApplicationContext())
                            .getPersonalSession();
                    Log.i("devlog", "push->getPersonalSession");
                    jobj.put("errorCode", 1);
                    jobj.put("session", session);
                } catch (RTNetException e) {
                    e.printStackTrace();
                    jobj.put("errorCode", -2);
                } catch (RTServiceException e) {
                    e.printStackTrace();
                    jobj.put("errorCode", e.getErrorCode());
                }
                result = jobj.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return result;
        }

    };
}
