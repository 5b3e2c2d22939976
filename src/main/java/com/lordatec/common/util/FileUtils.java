/*
 * Reports whether external storage is mounted for reading and writing; a read-only mount reports a
 * different state and returns false.
 */
package com.lordatec.common.util;

/**
 * 文件工具类
 */
public class FileUtils {

    /**
     * SD卡是否可读写
     */
    public static boolean checkSDCard() {
        return android.os.Environment.MEDIA_MOUNTED.equals(android.os.Environment
                .getExternalStorageState());
    }
}
