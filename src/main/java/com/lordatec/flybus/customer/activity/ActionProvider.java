/*
 * Implemented by fragments whose action MainActivity's shared click listener triggers through
 * performAction.
 */
package com.lordatec.flybus.customer.activity;

public interface ActionProvider {

    public int getActionId();

    public void performAction();

}
