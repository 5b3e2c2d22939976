package com.lordatec.flybus.customer;

/**
 * Dimension IDs use type byte 0x06. Indices 0x00 to 0x04 go to global_loading_size, the three
 * ticket_detail entries and activity_horizontal_margin. From 0x05 on, the other names run
 * alphabetically, from action_bar_action_text_size at 0x05 to station_item_height at 0x3e. Every
 * constant here is a static final int, so Java copies its value into each class that reads it. A
 * class compiled against an older value keeps that old ID until it is recompiled.
 */
public final class R$dimen {
    /**
     * Action bar动作文字默认大小
     */
    public static final int action_bar_action_text_size = 0x7f060005;
    /**
     * Action bar默认高度
     */
    public static final int action_bar_height = 0x7f060006;
    /**
     * Action bar标题文字默认大小
     */
    public static final int action_bar_title_text_size = 0x7f060007;
    /**
     * Default screen margins, per the Android Design guidelines.
     */
    public static final int activity_horizontal_margin = 0x7f060004;
    /**
     * This margin lies in the alphabetical run at 0x08, while activity_horizontal_margin is at
     * 0x04, so the two screen margins do not have adjacent IDs. The screen-margin description
     * above belongs to the horizontal entry only.
     */
    public static final int activity_vertical_margin = 0x7f060008;
    /**
     * 投诉──输入框高度
     */
    public static final int complaint_edittext_height = 0x7f060009;
    /**
     * 投诉──输入框到顶部距离
     */
    public static final int complaint_edittext_marginTop = 0x7f06000a;
    /**
     * 投诉──输入框内部填充
     */
    public static final int complaint_edittext_padding = 0x7f06000b;
    /**
     * 投诉──帮助文本到顶部距离
     */
    public static final int complaint_help_tips_marginTop = 0x7f06000c;
    /**
     * 投诉──底部电话提示到底部距离
     */
    public static final int complaint_phone_marginBottom = 0x7f06000d;
    /**
     * 投诉──底部电话提示到上面容器距离
     */
    public static final int complaint_phone_marginTop = 0x7f06000e;
    /**
     * 投诉──单选按钮图片与文字之间的填充
     */
    public static final int complaint_radiogroup_drawablePadding = 0x7f06000f;
    /**
     * 投诉──单选按钮组与下边框的距离
     */
    public static final int complaint_radiogroup_padding_buttom = 0x7f060010;
    /**
     * 投诉──单选按钮组与左右边框的距离
     */
    public static final int complaint_radiogroup_padding_left_right = 0x7f060011;
    /**
     * 投诉──单选按钮组与上边框的距离
     */
    public static final int complaint_radiogroup_padding_top = 0x7f060012;
    /**
     * 投诉──提交按钮到顶部距离
     */
    public static final int complaint_submit_button_marginTop = 0x7f060013;
    /**
     * 投诉──标题栏高度
     */
    public static final int complaint_title_height = 0x7f060014;
    /**
     * 接收优惠券提示框──宽度
     */
    public static final int coupon_receive_width = 0x7f060015;
    /**
     * 定制首页──编辑门店背景圆角半径
     */
    public static final int customize_eidtbg_radius = 0x7f060016;
    /**
     * 实际选择器高度
     */
    public static final int customize_fragment_edit_height = 0x7f060017;
    /**
     * 定制首页──item高度
     */
    public static final int customize_fragment_item_height = 0x7f060018;
    /**
     * 定制首页──item距离
     */
    public static final int customize_item_parent_margintop = 0x7f060019;
    /**
     * 定制首页──选择按钮背景圆角半径
     */
    public static final int customize_radiobutton_bg_radius = 0x7f06001a;
    /**
     * 定制首页──选择按钮宽度按钮宽度
     */
    public static final int customize_radiobutton_width = 0x7f06001b;
    /**
     * 定制首页──单选按钮组高度
     */
    public static final int customize_radiogroup_height = 0x7f06001c;
    /**
     * 定制首页──单选按钮组父容器高度
     */
    public static final int customize_radiogroup_parent_height = 0x7f06001d;
    /**
     * 定制首页──单选按钮组宽度
     */
    public static final int customize_radiogroup_width = 0x7f06001e;
    /**
     * 对话框──最低Action高度
     */
    public static final int dialog_action_height = 0x7f06001f;
    /**
     * 内置底部对话框──Action填充距离
     */
    public static final int dialog_action_padding = 0x7f060020;
    /**
     * 内置底部对话框──Action大小
     */
    public static final int dialog_action_sheet_action_height = 0x7f060021;
    /**
     * 底部对话框动作文本字体大小
     */
    public static final int dialog_action_text_size = 0x7f060022;
    /**
     * 底部对话框文本字体大小
     */
    public static final int dialog_content_text_size = 0x7f060023;
    /**
     * Dialog──内部控件默认填充
     */
    public static final int dialog_padding = 0x7f060024;
    /**
     * 底部对话框标题文本字体大小
     */
    public static final int dialog_title_text_size = 0x7f060025;
    /**
     * 中间显示文本的内置对话框──默认最小高度
     */
    public static final int dilog_middle_text_min_height = 0x7f060026;
    /**
     * 线路搜索弹出框item的高度
     */
    public static final int fastsearch_fragment_list_item_height = 0x7f060027;
    /**
     * 线路搜索弹出框item的宽度
     */
    public static final int fastsearch_fragment_list_item_width = 0x7f060028;
    /**
     * 底部Bar高度
     */
    public static final int global_bottom_bar_height = 0x7f060029;
    /**
     * 底部按钮高度
     */
    public static final int global_bottom_button_height = 0x7f06002a;
    /**
     * 全局──按钮高度
     */
    public static final int global_button_height = 0x7f06002b;
    /**
     * UI──默认圆角半径
     */
    public static final int global_corner_radius = 0x7f06002c;
    /**
     * UI──默认分割线高度
     */
    public static final int global_divider = 0x7f06002d;
    /**
     * 全局──输入框高度
     */
    public static final int global_edittext_height = 0x7f06002e;
    /**
     * 常用字体大小
     */
    public static final int global_font_size_large = 0x7f06002f;
    /**
     * 常用字体大小
     */
    public static final int global_font_size_middle = 0x7f060030;
    /**
     * 常用字体大小
     */
    public static final int global_font_size_small = 0x7f060031;
    /**
     * 常用字体大小
     */
    public static final int global_font_size_xlarge = 0x7f060032;
    /**
     * Loading大小
     */
    public static final int global_loading_size = 0x7f060000;
    /**
     * 主要Item高度
     */
    public static final int global_main_item_height = 0x7f060033;
    /**
     * UI──默认内部填充
     */
    public static final int global_padding = 0x7f060034;
    /**
     * UI──默认内部填充
     */
    public static final int global_padding1 = 0x7f060035;
    /**
     * UI──默认内部填充
     */
    public static final int global_padding2 = 0x7f060036;
    /**
     * UI──默认内部填充
     */
    public static final int global_padding3 = 0x7f060037;
    /**
     * 次要Item高度
     */
    public static final int global_sub_item_height = 0x7f060038;
    /**
     * 全局──TOAST文本提示大小（系统默认）
     */
    public static final int global_toast_text_size = 0x7f060039;
    /**
     * 指示器──默认圆角半径
     */
    public static final int indicator_corner_radius = 0x7f06003a;
    /**
     * 指示器──默认内部填充
     */
    public static final int indicator_internal_padding = 0x7f06003b;
    /**
     * 指示器──右边部分默认宽度
     */
    public static final int indicator_right_padding = 0x7f06003c;
    /**
     * 车载二维码大小
     */
    public static final int qr_code_size = 0x7f06003d;
    /**
     * 全局──站点item默认高度
     */
    public static final int station_item_height = 0x7f06003e;
    /**
     * ticket_detail_date, ticket_detail_phone and ticket_detail_time hold indices 0x01 to 0x03 in
     * name order. They come before the alphabetical run by ID, though their names sort last in
     * this class. Only global_loading_size, at 0x00, precedes them.
     */
    public static final int ticket_detail_date = 0x7f060001;
    public static final int ticket_detail_phone = 0x7f060002;
    public static final int ticket_detail_time = 0x7f060003;
}
