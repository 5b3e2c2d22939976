package com.lordatec.flybus.customer.core.event;

/**
 * 购票支付成功，购票流程中的页面(线路详情、购票)随之关闭
 */
public class FinishEvent {
}
