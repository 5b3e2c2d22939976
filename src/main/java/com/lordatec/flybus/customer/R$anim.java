package com.lordatec.flybus.customer;

/**
 * Animation resource IDs. Each value packs the app package byte 0x7f, the type byte 0x04 and a
 * 16-bit entry index, so 0x7f04000b is entry 11. Indices follow the alphabetical order of the
 * names.
 */
public final class R$anim {
    /**
     * 底部对话框──进入动画
     */
    public static final int bottom_dialog_enter_anim = 0x7f040000;
    /**
     * 底部对话框──退出动画
     */
    public static final int bottom_dialog_exit_anim = 0x7f040001;
    /**
     * Entries without a description use the same numbering as the rest: guide_button_anim is entry
     * 2.
     */
    public static final int guide_button_anim = 0x7f040002;
    public static final int loading_anim_large = 0x7f040003;
    /**
     * 隐藏动画
     */
    public static final int pophidden_anim = 0x7f040004;
    /**
     * 显示动画
     */
    public static final int popshow_anim = 0x7f040005;
    public static final int scale_out_anim = 0x7f040006;
    public static final int share_anim = 0x7f040007;
    /**
     * Menu──出现动画
     */
    public static final int slide_in_from_bottom = 0x7f040008;
    /**
     * 主页智能搜索提示──出现动画
     */
    public static final int slide_in_from_top = 0x7f040009;
    /**
     * Menu──隐藏动画
     */
    public static final int slide_out_to_bottom = 0x7f04000a;
    /**
     * 主页智能搜索提示──隐藏动画
     */
    public static final int slide_out_to_top = 0x7f04000b;
}
