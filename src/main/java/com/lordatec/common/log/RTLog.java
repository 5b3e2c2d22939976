/*
 * Writes log lines to the Android console log and also appends them to a per-instance file, named
 * after the instance, in a directory under external storage. Two static flags switch the outputs
 * and both start off, so nothing is written until isLogToConsole or isLogToFile is called with
 * true. The flags and logPath are shared by every instance. Each i or e call checks the console
 * flag itself and then hands off to write, which opens, appends to and closes the file on every
 * call.
 */
package com.lordatec.common.log;

import android.util.Log;

import com.lordatec.common.util.FileUtils;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日志：输出到控制台和(或)SD卡上的日志文件 &lt;logPath&gt;/&lt;name&gt;.log
 */
public class RTLog {

    /**
     * Static, so one isLogToConsole call switches console output for all RTLog instances at once.
     */
    private static boolean logToConsole = false;

    private static boolean logToFile = false;

    /** 日志目录，相对SD卡根目录 */
    private static String logPath = "log";

    /** 日志文件名 */
    private String name;

    public RTLog(String name) {
        this.name = name;
    }

    public static void isLogToConsole(boolean console) {
        logToConsole = console;
    }

    public static void isLogToFile(boolean file) {
        logToFile = file;
    }

    public static void setLogPath(String path) {
        logPath = path;
    }

    public void i(String tag, String msg) {
        if (logToConsole) {
            Log.i(tag, msg);
        }
        write("I", tag, msg, null);
    }

    public void e(String tag, String msg) {
        e(tag, msg, null);
    }

    public void e(String tag, String msg, Throwable tr) {
        if (logToConsole) {
            Log.e(tag, msg, tr);
        }
        write("E", tag, msg, tr);
    }

    private void write(String level, String tag, String msg, Throwable tr) {
        if (!logToFile || !FileUtils.checkSDCard()) {
            return;
        }
        // Locking on the class rather than the instance keeps two instances with the same name
        // from interleaving their lines in one file.
        synchronized (RTLog.class) {
            File dir = new File(android.os.Environment.getExternalStorageDirectory(), logPath);
            dir.mkdirs();
            PrintWriter writer = null;
            try {
                // The true argument makes FileWriter append. An instance named net writes to
                // net.log inside logPath.
                writer = new PrintWriter(new FileWriter(new File(dir, name + ".log"), true));
                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.CHINA)
                        .format(new Date());
                writer.println(time + " " + level + "/" + tag + ": " + msg);
                if (tr != null) {
                    tr.printStackTrace(writer);
                }
            } catch (IOException e) {
                Log.e(tag, "write log failed", e);
            } finally {
                if (writer != null) {
                    writer.close();
                }
            }
        }
    }
}
