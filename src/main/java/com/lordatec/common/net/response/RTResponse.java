/*
 * Wraps a typed result with an int status code, where only SUCCESS (1) counts as success. The code
 * starts at -1, so a response from the no-arg constructor reads as failed until a code is set.
 * getErrorMsg turns the code into text, and setSuccess maps a boolean onto 1 or -1.
 */
package com.lordatec.common.net.response;

import java.util.Date;

/**
 * 请求响应：服务器状态码(rs)、数据及服务器时间
 * <br>
 * 状态码1为成功；-1 未知异常，-2 网络异常，其他为服务器返回的错误码
 */
public class RTResponse<T> {

    /** 成功状态码 */
    public static final int SUCCESS = 1;

    private int errorCode = -1;

    private T data;

    /** 服务器时间(响应头Date)，可能为null */
    private Date serviceDate;

    public RTResponse() {
    }

    public RTResponse(int errorCode) {
        this.errorCode = errorCode;
    }

    public RTResponse(T data, int errorCode) {
        this.data = data;
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }

    /**
     * 设为成功即状态码1，设为失败即未知异常-1
     */
    public void setSuccess(boolean success) {
        // Passing false replaces any specific server code with -1.
        errorCode = success ? SUCCESS : -1;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * 错误描述(服务器只返回状态码，由状态码得出)
     */
    public String getErrorMsg() {
        switch (errorCode) {
            case SUCCESS:
                return null;
            case -2:
                return "网络异常";
            case -1:
                return "未知异常";
            default:
                // Any other code is shown in parentheses; for example, 500 yields a message ending
                // in (500).
                return "服务异常(" + errorCode + ")";
        }
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setServiceDate(Date serviceDate) {
        this.serviceDate = serviceDate;
    }
}
