package com.lordatec.common.view.dialog;

/**
 * ActionSheetAction样式
 * <ul>
 * <li>Default 默认样式
 * <li>Cancel	取消按钮样式
 * </ul>
 */
enum ActionSheetActionStyle {
    /**
     * createAction sets Default, and createCancelAction sets Cancel.
     */
    Default,
    Cancel
}
