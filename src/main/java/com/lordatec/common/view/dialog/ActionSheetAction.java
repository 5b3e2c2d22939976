package com.lordatec.common.view.dialog;

import android.graphics.Color;
import android.view.Gravity;

/**
 * One button of an ActionSheetDialog. Instances come only from the factory methods; iconResId and
 * textGravity return this so they can be chained.
 */
public class ActionSheetAction {

    /**
     * Used by the factory methods that take no color.
     */
    private static final int DEFAULT_COLOR = Color.BLACK;

    /**
     * 创建一个Action对象
     *
     * @param title 标题
     * @return Action
     */
    public static ActionSheetAction createAction(String title) {
        // A null listener means the dialog simply dismisses when this button is tapped.
        return createAction(title, DEFAULT_COLOR, null);
    }

    /**
     * 创建一个Action对象
     *
     * @param title 标题
     * @param titleColor 标题颜色
     * @return Action
     */
    public static ActionSheetAction createAction(String title, int titleColor) {
        return createAction(title, titleColor, null);
    }

    /**
     * 创建一个Action对象
     *
     * @param title 标题
     * @param titleColor 标题颜色
     * @param listener 监听器
     * @return Action
     */
    public static ActionSheetAction createAction(String title, int titleColor,
            OnActionListener listener) {
        return new ActionSheetAction(title, titleColor, ActionSheetActionStyle.Default,
                listener);
    }

    /**
     * 创建一个CancelAction对象
     *
     * @param title 标题
     * @return CancelAction
     */
    public static ActionSheetAction createCancelAction(String title) {
        return createCancelAction(title, DEFAULT_COLOR, null);
    }

    /**
     * 创建一个CancelAction对象
     *
     * @param title 标题
     * @param titleColor 标题颜色
     * @return CancelAction
     */
    public static ActionSheetAction createCancelAction(String title, int titleColor) {
        return createCancelAction(title, titleColor, null);
    }

    /**
     * 创建一个CancelAction对象
     *
     * @param title 标题
     * @param titleColor 标题颜色
     * @param listener 监听器
     * @return CancelAction
     */
    public static ActionSheetAction createCancelAction(String title, int titleColor,
            OnActionListener listener) {
        // Only the style differs from createAction. The dialog shows this action only when it is
        // passed to Builder.cancelAction.
        return new ActionSheetAction(title, titleColor, ActionSheetActionStyle.Cancel, listener);
    }

    private ActionSheetActionStyle style;
    private int titleColor = DEFAULT_COLOR;
    /**
     * 0 means no right-hand icon; setCompoundDrawablesWithIntrinsicBounds treats 0 as no drawable.
     */
    private int iconRightResId = 0;
    private int textGravity = Gravity.CENTER;

    private String title;

    /**
     * Private so that every action gets its style from a factory method.
     */
    private ActionSheetAction(String title, int titleColor, ActionSheetActionStyle style,
            OnActionListener listener) {
        this.title = title;
        this.titleColor = titleColor;
        this.style = style;
        this.listener = listener;
    }

    /**
     * 获取按钮右侧图标
     *
     * @return 按钮右侧图标
     */
    public int getIconRightResId() {
        return iconRightResId;
    }

    public OnActionListener getListener() {
        return listener;
    }

    public ActionSheetActionStyle getStyle() {
        return style;
    }

    /**
     * 获取按钮文本对其方式
     *
     * @return 按钮文本对其方式
     */
    public int getTextGravity() {
        return textGravity;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleColor() {
        return titleColor;
    }

    /**
     * 设置按钮右侧图标
     *
     * @param iconRightResId 按钮右侧图标ID
     * @return Action
     */
    public ActionSheetAction iconResId(int iconRightResId) {
        this.iconRightResId = iconRightResId;
        return this;
    }

    public void setListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setStyle(ActionSheetActionStyle style) {
        this.style = style;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    /**
     * 设置按钮文本对其方式，默认 {@link android.view.Gravity#CENTER}
     *
     * @param textGravity 按钮文本对其方式
     * @return Action
     */
    public ActionSheetAction textGravity(int textGravity) {
        this.textGravity = textGravity;
        return this;
    }

    /**
     * Returning false keeps the dialog open; returning true dismisses it.
     */
    public interface OnActionListener {
        /**
         * 选项按钮事件监听方法
         *
         * @return true, 表示可以关闭ActionSheetDialog, false表示不处理
         */
        public boolean onAction();
    }

    private OnActionListener listener;
}
