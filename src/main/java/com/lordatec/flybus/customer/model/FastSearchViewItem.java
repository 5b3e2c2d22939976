/*
 * Pairs a payload with an integer item type; the static constants hold the four values, -1 for
 * title and 0, 1, 2 for left, center and right.
 */
package com.lordatec.flybus.customer.model;

public class FastSearchViewItem<T> {
    public T data;
    public int ItemType;

    public FastSearchViewItem(int type, T data){
        this.data = data;
        ItemType = type;
    }

    public static int VIEWTYPT_TITLE_Item = -1;
    public static int VIEWTYPE_LEFT_Item = 0;
    public static int VIEWTYPE_CENTER_Item = 1;
    public static int VIEWTYPE_RIGHT_Item = 2;
}
