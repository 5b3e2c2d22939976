package com.lordatec.flybus.customer;

/**
 * This is the only array resource, so its entry index is 0 under type byte 0x07.
 */
public final class R$array {
    /**
     * 定制接车电话选择对话框
     */
    public static final int dialog_phones = 0x7f070000;
}
