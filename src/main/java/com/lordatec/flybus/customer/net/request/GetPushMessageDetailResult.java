package com.lordatec.flybus.customer.net.request;

/**
 * 推送消息详情；没有调用者读取其中的字段
 */
public class GetPushMessageDetailResult {
}
