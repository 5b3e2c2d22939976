package com.lordatec.common.view.dialog;

/**
 * AlertDialog的按钮类型，随点击事件一起交给 {@link AlertDialog.OnDialogClickLisener}
 * <ul>
 * <li>POSITIVE 确定按钮
 * <li>NEGATIVE 取消按钮
 * </ul>
 */
public enum DialogAction {
    POSITIVE,
    NEGATIVE
}
