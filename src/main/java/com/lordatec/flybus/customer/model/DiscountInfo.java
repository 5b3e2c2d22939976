/*
 * Holds a quantity limit and a discount as strings and checks whether they are usable.
 */
package com.lordatec.flybus.customer.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.lordatec.common.util.StringUtils;

public class DiscountInfo {

    @Expose
    private String numLimit;

    @Expose
    private String discount;

    public String getDiscount() {
        return discount;
    }

    public String getNumLimit() {
        return numLimit;
    }

    /**
     * Invalid when either string is empty, when numLimit is not a positive integer, or when
     * discount is not strictly between 0 and 10. The -1 fallbacks passed to the parse helpers fall
     * outside both ranges. For example "2" with "8.5" passes, while "2" with "10" fails.
     */
    public boolean invalidInfo() {
        if (TextUtils.isEmpty(numLimit) || TextUtils.isEmpty(discount)) {
            return true;
        }
        int i = StringUtils.forInt(numLimit, -1);
        double d = StringUtils.forDouble(discount, -1);
        if (i <= 0 || d <= 0 || d >= 10) {
            return true;
        }
        return false;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setNumLimit(String numLimit) {
        this.numLimit = numLimit;
    }
}
