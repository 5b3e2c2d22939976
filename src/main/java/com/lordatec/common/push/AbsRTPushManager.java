/*
 * Abstract contract for a push connection manager: it writes requests, reacts to personal login
 * and logout, starts or stops connection checks, disconnects and releases resources, and hands
 * incoming responses to a registered listener.
 */
package com.lordatec.common.push;

import com.lordatec.common.push.request.IPushRequest;
import com.lordatec.common.push.response.IPushResponse;

abstract public class AbsRTPushManager {

    protected OnRTPushManagerListener mOnRTPushManagerListener;
    
    abstract public void write(IPushRequest iPushRequest);

    abstract public void onPersonalLogin();
    
    abstract public void onPersonalLogout();

    abstract public void startCheckConnection();

    abstract public void stopCheckConnection();

    abstract public void disconnect();
    
    abstract public void release();

    public void setOnRTPushManagerListener(OnRTPushManagerListener l){
        // Only one listener is kept; a later call replaces the earlier one.
        mOnRTPushManagerListener = l;
    }

    public interface OnRTPushManagerListener {

        public void onReceiveMessage(IPushResponse reponse);
        
    }
}
