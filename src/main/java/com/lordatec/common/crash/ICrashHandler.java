/*
 * Single entry point through which an implementation installs its crash reporting.
 */
package com.lordatec.common.crash;

public interface ICrashHandler {

    public void handleCrash();

}
