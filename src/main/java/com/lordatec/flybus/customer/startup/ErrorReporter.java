/*
 * Reports a message to Bugly as a caught RuntimeException and prints its stack trace. Any
 * exception thrown by the reporting itself is printed and swallowed.
 */
package com.lordatec.flybus.customer.startup;

/**
 * 异常上报工具。
 */
public class ErrorReporter {
    public static void reportError(String message){
        try {
            RuntimeException ex = new RuntimeException(message);
            com.tencent.bugly.crashreport.CrashReport.postCatchedException(ex);
            ex.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
