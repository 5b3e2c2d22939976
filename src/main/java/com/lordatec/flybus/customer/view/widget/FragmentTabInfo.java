package com.lordatec.flybus.customer.view.widget;

import android.app.Fragment;
import android.os.Bundle;

/* package */ final class FragmentTabInfo {
    /* package */String tag;
    /* package */Class<?> clazz;
    /* package */Bundle args;

    /* package */Fragment fragment;
}
