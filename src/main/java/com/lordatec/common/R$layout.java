package com.lordatec.common;

public final class R$layout {
    public static final int common_view_load_more = 0x7f030016;
    public static final int dialog_action_sheet = 0x7f030017;
    public static final int dialog_alert = 0x7f030018;
    public static final int dialog_progress = 0x7f03001e;
    public static final int dialog_upgrade = 0x7f030021;
    public static final int dialog_upgrade_item = 0x7f030022;
    public static final int view_action_bar = 0x7f03003a;
}
