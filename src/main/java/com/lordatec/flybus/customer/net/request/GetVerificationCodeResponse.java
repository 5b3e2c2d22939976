package com.lordatec.flybus.customer.net.request;

/**
 * 获取验证码的响应，服务器不返回内容
 */
public class GetVerificationCodeResponse {
}
