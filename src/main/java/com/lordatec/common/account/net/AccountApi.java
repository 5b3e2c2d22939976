/*
 * Runs the login flow as a process-wide singleton: it fills a LoginParam from the app's manifest
 * meta-data and RSA-encrypts the account, password and random key. It then wraps the parameter in
 * a LoginRequest and hands it to a new RTLoginHandler, returning that handler's RTResponse
 * synchronously. Both login entry points share handleLogin, and the enterprise one starts from an
 * empty LoginParam. The plain random key travels on the request so that the result can carry it
 * back.
 */
package com.lordatec.common.account.net;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.lordatec.common.net.response.RTResponse;
import com.lordatec.common.security.RSACoder;
import com.lordatec.common.util.MathsUtils;
import com.lordatec.common.util.SystemUtils;

import org.apache.commons.codec.binary.Base64;

/**
 * 登录、注销接口
 */
public class AccountApi {
    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile AccountApi mInstance;

    private Context mContext;

    private AccountApi(Context context) {
        mContext = context;
    }

    public static AccountApi getInstance(Context context) {
        if (mInstance == null) {
            synchronized (AccountApi.class) {
                if (mInstance == null) {
                    // Keeping the application context means the singleton never holds an Activity;
                    // the context passed on any later call is ignored.
                    mInstance = new AccountApi(context.getApplicationContext());
                }
            }
        }

        return mInstance;
    }

    /**
     * Encrypts the string's platform-default bytes with the given public key and returns them
     * Base64 encoded; a null or empty input is returned as it is.
     */
    private String getRsaData(String source, String publicKey) {
        if (!TextUtils.isEmpty(source)) {
            try {
                byte[] rsaData = RSACoder.encryptByPublicKey(source.getBytes(),
                        publicKey);
                source = new String(Base64.encodeBase64(rsaData));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        
        return source;
    }

    /**
     * Order matters: the plain key is captured before acct, password and key are replaced by their
     * encrypted forms, and it is set on the request so that LoginRequest.parseData can copy it
     * into the result.
     */
    private RTResponse<LoginResult> handleLogin(LoginParam loginParam) {
        // 登录时随机串
        String key = MathsUtils.getRandomStr();
        loginParam.setKey(key);

        Bundle metaData = SystemUtils.getAppMetaData(mContext);
        String url = "/user/login.do";
        // project_type is 0 when the meta-data lacks it, which keeps the default path; only the
        // value 2 switches to the other path.
        int projectType = metaData.getInt("project_type", 0);
        if (projectType == 2) {
            url = "/bususer/flybusLogin.do";
        }
        // Bundle.getInt returns 0 for a missing key, so an absent channel_id replaces LoginParam's
        // default of 1 with 0.
        loginParam.setChannelId(metaData.getInt("channel_id"));
        loginParam.setUserType(metaData.getInt("user_type"));
        loginParam.setAppKey(metaData.getString("app_key"));
        // 设置验证码
        loginParam.setVerifyCode(SystemUtils.getLoginVerify(mContext));
        // 设置版本号
        loginParam.setVer(SystemUtils.getVersionCode(mContext));

        String publicKey = metaData.getString("public_key");
        loginParam.setAcct(getRsaData(loginParam.getAcct(),
                publicKey));
        loginParam.setPassword(getRsaData(loginParam.getPassword(),
                publicKey));
        loginParam.setKey(getRsaData(loginParam.getKey(),
                publicKey));

        LoginRequest loginRequest = new LoginRequest(url,
                loginParam);
        // 设置随机串
        loginRequest.setKey(key);

        RTLoginHandler rtLoginHandler = new RTLoginHandler(mContext);
        RTResponse<LoginResult> response = rtLoginHandler
                .handle(loginRequest);

        return response;
    }

    /**
     * 企业端登录
     */
    public RTResponse<LoginResult> loginEnterprise() {
        LoginParam loginParam = new LoginParam();
        // 企业端不需要其他参数
        return handleLogin(loginParam);
    }

    /**
     * 个人端登录
     */
    public RTResponse<LoginResult> loginPersonal(LoginParam loginParam) {
        return handleLogin(loginParam);
    }

    public RTResponse<Void> logoutEnterprise() {
        return null;
    }

    /**
     * 个人端登出
     */
    public RTResponse<Void> logoutPersonal() {
        return null;
    }

}
