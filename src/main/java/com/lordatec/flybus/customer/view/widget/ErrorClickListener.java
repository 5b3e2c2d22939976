/*
 * Callback that receives the ErrorType a retry click concerns.
 */
package com.lordatec.flybus.customer.view.widget;

public interface ErrorClickListener {

    void onClick(ErrorType errorType);
}
