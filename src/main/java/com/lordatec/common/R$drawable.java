package com.lordatec.common;

public final class R$drawable {
    public static final int black = 0x7f02012c;
    public static final int delete = 0x7f020041;
    public static final int dialog_action_sheet_both_selector = 0x7f020042;
    public static final int dialog_action_sheet_bottom_selector = 0x7f020043;
    public static final int dialog_action_sheet_selector = 0x7f020044;
    public static final int dialog_action_sheet_top_selector = 0x7f020045;
    public static final int dialog_bg = 0x7f020046;
    public static final int dialog_divider = 0x7f020048;
    public static final int dialog_list_point = 0x7f020049;
    public static final int dialog_negative_button_selector = 0x7f02004a;
    public static final int dialog_positive_button_selector = 0x7f02004b;
    public static final int gray = 0x7f02012d;
    public static final int green = 0x7f02012e;
    public static final int ic_launcher = 0x7f02006d;
    public static final int icon_nav_back = 0x7f0200af;
    public static final int loading_large = 0x7f0200c5;
    public static final int orange = 0x7f02012f;
    public static final int progress_loading = 0x7f0200dc;
    public static final int progress_loading_01 = 0x7f0200dd;
    public static final int progress_loading_02 = 0x7f0200de;
    public static final int progress_loading_03 = 0x7f0200df;
    public static final int progress_loading_04 = 0x7f0200e0;
    public static final int progress_loading_05 = 0x7f0200e1;
    public static final int progress_loading_06 = 0x7f0200e2;
    public static final int progress_loading_07 = 0x7f0200e3;
    public static final int progress_loading_08 = 0x7f0200e4;
    public static final int progress_loading_09 = 0x7f0200e5;
    public static final int progress_loading_10 = 0x7f0200e6;
    public static final int red = 0x7f020130;
    public static final int translucent = 0x7f020132;
    public static final int transparent = 0x7f020133;
    public static final int white = 0x7f020135;
    public static final int yellow = 0x7f020136;
}
