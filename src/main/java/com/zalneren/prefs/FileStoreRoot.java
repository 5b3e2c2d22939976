/*
 * Maps each store name to a file of that name in one directory. Each call builds a new FileStore
 * that reads the file afresh, and mode is ignored.
 */
package com.zalneren.prefs;

import java.io.File;

/**
 * 文件存储的目录，每个名字对应目录下的一个文件
 */
public class FileStoreRoot {
	private File dir;

	public FileStoreRoot(String path) {
		dir = new File(path);
	}

	/**
	 * 打开名为name的存储，mode同SharedPreferences(不使用)
	 */
	public FileStore getStore(String name, int mode) {
		return new FileStore(new File(dir, name));
	}
}
