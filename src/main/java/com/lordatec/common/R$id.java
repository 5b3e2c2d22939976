package com.lordatec.common;

public final class R$id {
    public static final int actionDividerView = 0x7f09008d;
    public static final int actionLayout = 0x7f090087;
    public static final int bodyLayout = 0x7f09008b;
    public static final int bottomMsgTextView = 0x7f0900a2;
    public static final int cancelLayout = 0x7f090088;
    public static final int cancelView = 0x7f090089;
    public static final int middleMsgLayout = 0x7f0900a0;
    public static final int negativeButton = 0x7f09008c;
    public static final int positiveButton = 0x7f09008e;
    public static final int progressBar = 0x7f09009e;
    public static final int rootView = 0x7f090086;
    public static final int tipTextView = 0x7f09009f;
    public static final int tipsView = 0x7f090085;
    public static final int titleTextView = 0x7f09008a;
    public static final int titleView = 0x7f09004c;
    public static final int topMsgTextView = 0x7f0900a1;
}
