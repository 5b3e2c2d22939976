package com.lordatec.flybus.customer.core.event;

/**
 * 下单出错对话框的确认按钮被点击
 */
public class ConfirmDialogEvent {
}
