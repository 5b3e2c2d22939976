/*
 * Holds a table indexed by ErrorType ordinal that gives NETWORK_ERROR case 1 and SERVICE_ERROR
 * case 2, with unset entries left at 0; each store sits in its own try, so a NoSuchFieldError
 * skips only that entry.
 */
package com.lordatec.flybus.customer.view.widget;

class ErrorTypeSwitchMap {

    static final int[] $SwitchMap$com$lordatec$flybus$customer$view$widget$ErrorType;

    static {
        $SwitchMap$com$lordatec$flybus$customer$view$widget$ErrorType = new int[ErrorType.values().length];
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$ErrorType[ErrorType.NETWORK_ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError ignore) {
        }
        try {
            $SwitchMap$com$lordatec$flybus$customer$view$widget$ErrorType[ErrorType.SERVICE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignore) {
        }
    }
}
