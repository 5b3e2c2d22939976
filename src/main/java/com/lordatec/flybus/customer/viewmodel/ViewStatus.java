/*
 * Status value for views: status and detail both default to 0, and only status can be set through
 * a constructor.
 */
package com.lordatec.flybus.customer.viewmodel;

public class ViewStatus {

    public ViewStatus() {

    }

    public ViewStatus(int status) {
        this.status = status;
    }

    public int status = 0;
    public int detail = 0;
}
