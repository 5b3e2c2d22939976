package com.lordatec.common;

public final class R$xml {
    public static final int area = 0x7f050000;
}
