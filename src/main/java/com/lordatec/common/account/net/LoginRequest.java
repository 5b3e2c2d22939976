/*
 * Describes the login call to the shared RT request machinery: the given path, the LoginParam as
 * JSON body and LoginResult as result type. It also sets the Login encryption type and the Null
 * session type, with encryption on and signing off.
 */
package com.lordatec.common.account.net;

import com.lordatec.common.net.request.AbsRTRequest.EncryptType;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;
import com.lordatec.common.net.request.RTJSONRequest;

public class LoginRequest extends RTJSONRequest<LoginResult> {

    private LoginParam loginParam;
    private String url;

    public LoginRequest(String url, LoginParam loginParam) {
        this.url = url;
        this.loginParam = loginParam;
    }

    @Override
    public EncryptType getEncryptType() {
        return EncryptType.Login;
    }

    @Override
    protected Object getJsonEntity() {
        return loginParam;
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
        return url;
    }

    @Override
    public boolean isEncrypt() {
        return true;
    }

    @Override
    public boolean isSign() {
        return false;
    }

    /**
     * 将请求时的随机字符串设置到结果中
     */
    @Override
    protected LoginResult parseData(int statusCode, String data) {
        // The parent's parseData builds the result; when it is null nothing is copied, otherwise
        // the plain random key that AccountApi set on this request is attached to it.
        LoginResult result = super.parseData(statusCode, data);
        if (result != null) {
            result.setKey(getKey());
        }

        return result;
    }

}
