/*
 * Sends a phone number to /user/sendCode.do under the Enterprise session and parses the reply into
 * GetVerificationCodeResponse. The only constructor always sets type to 6, so every request
 * carries that value.
 */
package com.lordatec.flybus.customer.net.request;

import com.google.gson.annotations.Expose;
import com.lordatec.common.net.request.RTJSONRequest;
import com.lordatec.common.net.request.AbsRTRequest.SessionType;

/**
 * 获取验证码的请求
 */
public class GetVerificationCodeRequest extends RTJSONRequest<GetVerificationCodeResponse> {

    @Expose
    private String phoneNum;
    @Expose
    private int type; // 固定为6

    public GetVerificationCodeRequest(String phoneNum) {
        type = 6;
        // The phone number is stored as given, with no null or format check.
        this.phoneNum = phoneNum;
    }

    @Override
    protected Class<GetVerificationCodeResponse> getResultClass() {
        return GetVerificationCodeResponse.class;
    }

    @Override
    public SessionType getSessionType() {
        return SessionType.Enterprise;
    }

    @Override
    public String getUrl() {
        return "/user/sendCode.do";
    }
}
