/*
 * Pairs a list row's view type with the object it displays.
 */
package com.lordatec.flybus.customer.view.adapter;

public class AdapterItem {
    public int viewType;
    public Object data;

    public AdapterItem(int viewType, Object data) {
        this.viewType = viewType;
        this.data = data;
    }
}
