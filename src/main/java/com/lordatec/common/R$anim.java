package com.lordatec.common;

public final class R$anim {
    public static final int bottom_dialog_enter_anim = 0x7f040000;
    public static final int bottom_dialog_exit_anim = 0x7f040001;
    public static final int loading_anim_large = 0x7f040003;
}
