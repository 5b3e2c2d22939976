package com.lordatec.common;

public final class R$array {
    public static final int dialog_phones = 0x7f070000;
}
