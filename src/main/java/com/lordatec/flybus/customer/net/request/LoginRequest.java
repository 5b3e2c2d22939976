/*
 * Builds the login request body. The phone number and a freshly generated random key are each
 * RSA-encrypted with a public key read from app metadata and then Base64-encoded; channel id, app
 * key, a device verify string and the version code are sent with them. The request is marked
 * encrypted and unsigned and goes out with no session. When the reply parses, parseData copies the
 * plain random key into the LoginResult, so the caller gets the session encryption key whose
 * encrypted form was sent.
 */
package com.lordatec.flybus.customer.net.request;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lordatec.common.security.RSACoder;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.SystemUtils;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;

import org.apache.commons.codec.binary.Base64;

/**
 * 登录请求
 * 
 */
public class LoginRequest extends RTJSONRequest<LoginResult> {

    @Expose
    private String acct;
    @Expose
    private String password;
    @Expose
    private int channelId;
    @Expose
    private String verifyCode;
    @Expose
    private int loginTrigger;
    @Expose
    private String appKey;
    @Expose
    private String msgCode;
    @Expose
    @SerializedName("key")
    private String privateKey;
    @Expose
    private int ver;
    @Expose
    private int userType;
    /**
     * The constructor always replaces this literal with the public_key metadata value before any
     * encryption happens.
     */
    private String publicKey = 
            "30819f300d06092a864886f70d010101050003818d0030818902818100a7163ed584ad9d5c126e0e6fdac6fc20df9b6a4c3c63a0cfb8dfa13cf3b63a63eb9e53f1ba6e55df4fa8813287307e69211a000f4e0077afcee55104e32ca65dc41a151051fcf9de187573850b0a6697a018302cfd58f451f774171737e99a2ad66c652a71076f6b06e84375eb469cdce1e4c1eabd890165ce4e19fa0b9e1c7b0203010001";
    
    // 密码登录、自动登录
    public LoginRequest(Context context, String phoneNum, String pwd, boolean isAuto) {
        // With isAuto true, pwd is sent as password; with isAuto false, it is sent as msgCode and
        // password stays null. If phoneNum or pwd is null, as with the one-argument constructor,
        // acct, password and msgCode all stay null.
        userType = 11;
        setIsAuto(isAuto);
        // The key has to be set here, because the encryption below reads it back through getKey.
        setKey(MathsUtils.getRandomStr());
        Bundle meta = SystemUtils.getAppMetaData(context);
        channelId = meta.getInt("channel_id");
        appKey = meta.getString("app_key");
        publicKey = meta.getString("public_key");
        if (phoneNum != null && pwd != null) {
            acct = phoneNum;
            try {
                // The phone number's bytes in the default charset are RSA-encrypted with
                // publicKey, and the Base64 text is stored in acct.
                acct = new String(Base64.encodeBase64(RSACoder.encryptByPublicKey(acct.getBytes(), publicKey)));
            } catch(Exception e) {
                e.printStackTrace();
            }
            if (isAuto) {
                password = pwd;
            } else {
                password = null;
                msgCode = pwd;
            }
        }
        try {
            // Only the encrypted form of the random key is sent, under the JSON name key; the
            // plain value remains available through getKey for parseData.
            privateKey = new String(Base64.encodeBase64(RSACoder.encryptByPublicKey(getKey().getBytes(), publicKey)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        verifyCode = SystemUtils.getLoginVerify(context);
        ver = SystemUtils.getVersionCode(context);
    }

    public LoginRequest(Context context) {
        this(context, null, null, false);
    }

    /**
     * Sets loginTrigger to 2 for automatic login and 1 for password login.
     */
    private void setIsAuto(boolean isAuto) {
        final int autoLogin = 2; // 自动登录
        final int passwordLogin = 1; // 密码登录
        if (isAuto) {
            loginTrigger = autoLogin;
        } else {
            loginTrigger = passwordLogin;
        }
    }

    @Override
    protected Class<LoginResult> getResultClass() {
        return LoginResult.class;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Null;
    }

    @Override
    public String getUrl() {
        return "/bususer/flybusLogin.do";
    }

    @Override
    public boolean isEncrypt() {
        return true;
    }

    @Override
    public boolean isSign() {
        return false;
    }

    @Override
    protected LoginResult parseData(int status, String json) {
        // Runs the base parsing first, then attaches the key this request generated; a null result
        // is returned unchanged.
        LoginResult result = super.parseData(status, json);
        if (null != result) {
            result.setKey(getKey()); // 会话加密密钥
        }
        return result;
    }

}
