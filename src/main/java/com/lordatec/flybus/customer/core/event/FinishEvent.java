package com.lordatec.flybus.customer.core.event;

/**
 * 通知购票流程中的页面关闭
 */
public class FinishEvent {
}
