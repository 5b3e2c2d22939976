/*
 * Carries one FeeInfo reference, set at construction and read back unchanged through getFeeInfo.
 */
package com.lordatec.flybus.customer.event;

import com.lordatec.flybus.customer.model.FeeInfo;

public class FeeInfoHolder {
    private FeeInfo feeInfo;

    public FeeInfoHolder(FeeInfo feeInfo) {
        this.feeInfo = feeInfo;
    }

    public FeeInfo getFeeInfo() {
        return feeInfo;
    }
}
