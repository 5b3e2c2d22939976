package com.lordatec.flybus.customer;

/**
 * Color IDs use type byte 0x08 and fall into two runs, each in name order. The first run, 0x00 to
 * 0x35, goes from actionbar_end to yellow. The second run, 0x36 to 0x45, holds the selector,
 * check_*_list and other entries. So an index shows which run an entry belongs to, not where its
 * name sorts among all colors.
 */
public final class R$color {
    /**
     * 标题将变色值(结束值)
     */
    public static final int actionbar_end = 0x7f080000;
    /**
     * 标题将变色值（开始值）
     */
    public static final int actionbar_start = 0x7f080001;
    /**
     * Black
     */
    public static final int black = 0x7f080002;
    /**
     * This entry opens the second run at 0x36, right after yellow (0x35). Its name sorts before
     * most colors here, yet its index comes after all of them.
     */
    public static final int calendar_buy_self_info_text_selector = 0x7f080036;
    /**
     * 已选择日期背景色
     */
    public static final int calendar_checked = 0x7f080003;
    /**
     * 已选择日期前景色（数字和文字）
     */
    public static final int calendar_checked_forground = 0x7f080004;
    /**
     * This entry and the next two continue the second run at 0x37 to 0x39. They sit among
     * first-run calendar colors, whose indices are 0x03 to 0x10.
     */
    public static final int calendar_day_info_buyed_text_selector = 0x7f080037;
    public static final int calendar_day_info_color_selector = 0x7f080038;
    public static final int calendar_day_label_color_selector = 0x7f080039;
    /**
     * 无效日期前景色（数字和文字）
     */
    public static final int calendar_disable = 0x7f080005;
    /**
     * 分割线颜色
     */
    public static final int calendar_divider = 0x7f080006;
    /**
     * 有效日期前景色（数字和文字）
     */
    public static final int calendar_enable = 0x7f080007;
    /**
     * 详细信息背景色
     */
    public static final int calendar_info_bg_checkable = 0x7f080008;
    /**
     * 卡片（已选择日期的车票信息底色）
     */
    public static final int calendar_info_bg_checked = 0x7f080009;
    /**
     * 卡片(已选择)
     */
    public static final int calendar_info_checked = 0x7f08000a;
    /**
     * 卡片（无效）
     */
    public static final int calendar_info_disable = 0x7f08000b;
    /**
     * 卡片（有效）
     */
    public static final int calendar_info_enable = 0x7f08000c;
    /**
     * The undescribed calendar_info_green_color still belongs to the first run at 0x0d, between
     * calendar_info_enable and calendar_label_checked.
     */
    public static final int calendar_info_green_color = 0x7f08000d;
    /**
     * 已选择日期标签颜色
     */
    public static final int calendar_label_checked = 0x7f08000e;
    /**
     * 无效日期标签颜色
     */
    public static final int calendar_label_disable = 0x7f08000f;
    /**
     * 有效日期标签颜色
     */
    public static final int calendar_label_enable = 0x7f080010;
    /**
     * The four check_* entries take 0x3a to 0x3d in the second run, although their names fall
     * between first-run colors.
     */
    public static final int check_color_list = 0x7f08003a;
    public static final int check_color_list_green = 0x7f08003b;
    public static final int check_text_color_list = 0x7f08003c;
    public static final int check_text_gray_color_list = 0x7f08003d;
    /**
     * 优惠券（日期字体灰色）
     */
    public static final int coupon_gray_text_color = 0x7f080011;
    /**
     * 优惠券（标题背景）
     */
    public static final int coupon_light_green_color = 0x7f080012;
    /**
     * 优惠券（标题背景）
     */
    public static final int coupon_light_title_color = 0x7f080013;
    /**
     * 优惠券（浅绿色文字）
     */
    public static final int coupon_light_validate_color = 0x7f080014;
    public static final int customizeline_radiobutton_textcolor = 0x7f08003e;
    public static final int dark_gray = 0x7f080015;
    /**
     * 拨打电话对话框──电话号码颜色
     */
    public static final int dialog_call_phone_action_color = 0x7f080016;
    /**
     * 拨打电话对话框──文本颜色
     */
    public static final int dialog_call_phone_cancel_color = 0x7f080017;
    /**
     * 拨打电话对话框──文本颜色
     */
    public static final int dialog_call_phone_title_color = 0x7f080018;
    /**
     * 通用对话框──文本颜色
     */
    public static final int dialog_content_color = 0x7f080019;
    /**
     * 通用对话框──标题颜色
     */
    public static final int dialog_title_color = 0x7f08001a;
    /**
     * The entries in the second run that carry the selector name are this one (0x3f),
     * global_green_text_selector (0x40) and poi_address_text_selector (0x43).
     */
    public static final int fastsearch_item_text_selector = 0x7f08003f;
    /**
     * 全局──灰色按钮背景
     */
    public static final int global_button_gray_bg = 0x7f08001b;
    public static final int global_divider1 = 0x7f08001c;
    public static final int global_divider2 = 0x7f08001d;
    public static final int global_green_text_selector = 0x7f080040;
    /**
     * 页面背景颜色
     */
    public static final int global_page_bg = 0x7f08001e;
    public static final int gray = 0x7f08001f;
    public static final int gray_9 = 0x7f080020;
    public static final int green = 0x7f080021;
    /**
     * 首页目录栏背景颜色
     */
    public static final int home_menu_bg = 0x7f080022;
    /**
     * 首页目录栏分割线颜色
     */
    public static final int home_menu_divider = 0x7f080023;
    public static final int home_menu_item = 0x7f080041;
    public static final int light_gray = 0x7f080024;
    public static final int light_green = 0x7f080025;
    public static final int light_orange = 0x7f080026;
    /**
     * 列表──加载更多背景
     */
    public static final int load_more_background = 0x7f080027;
    /**
     * 列表──加载更多提示颜色
     */
    public static final int load_more_tips_color = 0x7f080028;
    public static final int main_tab_text_color = 0x7f080042;
    /**
     * Orange
     */
    public static final int orange = 0x7f080029;
    /**
     * 地址列表──默认文本颜色
     */
    public static final int poi_address_default_color = 0x7f08002a;
    public static final int poi_address_text_selector = 0x7f080043;
    /**
     * Red
     */
    public static final int red = 0x7f08002b;
    /**
     * 路线详情──站点聚焦状态颜色
     */
    public static final int route_detail_station_item_focus_color = 0x7f08002c;
    public static final int station_line_color = 0x7f08002d;
    public static final int station_text_color_normal = 0x7f08002e;
    public static final int station_text_color_on = 0x7f08002f;
    /**
     * TextGray
     */
    public static final int sub_text_gray = 0x7f080030;
    public static final int ticket_data_color = 0x7f080044;
    public static final int ticket_date_color = 0x7f080045;
    /**
     * 半透明
     */
    public static final int translucent = 0x7f080031;
    /**
     * Transparent
     */
    public static final int transparent = 0x7f080032;
    /**
     * 半透明
     */
    public static final int transparent_half = 0x7f080033;
    /**
     * White
     */
    public static final int white = 0x7f080034;
    /**
     * yellow, at 0x35, is the highest index in the first run.
     */
    public static final int yellow = 0x7f080035;
}
