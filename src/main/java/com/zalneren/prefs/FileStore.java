/*
 * Keeps a map of keys to boxed values in one file written with Java serialization, and mirrors
 * that map in memory. The constructor loads the file once, and all reads come from the in-memory
 * map. FileStoreEditor.commit builds a complete new map and hands it to write. write replaces the
 * file through a temporary file and swaps the in-memory map only after that succeeds.
 */
package com.zalneren.prefs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 保存在文件中的键值对，类似SharedPreferences(值为String、Integer、Long、Float、Boolean)
 */
public class FileStore {
	private File file;
	private Map<String, Object> values;

	FileStore(File file) {
		this.file = file;
		// A missing file and an unreadable file both give an empty store.
		values = read();
		if (values == null)
			values = new HashMap<String, Object>();
	}

	/**
	 * 读取文件，文件不存在或已损坏时返回null
	 */
	@SuppressWarnings("unchecked")
	private Map<String, Object> read() {
		if (!file.exists())
			return null;
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new FileInputStream(file));
			return (Map<String, Object>) in.readObject();
		} catch (Exception e) {
			return null;
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException e) {
				}
			}
		}
	}

	synchronized boolean write(Map<String, Object> newValues) {
		// Writing to name.tmp and then renaming leaves the old file intact if serialization fails
		// partway.
		File tmp = new File(file.getPath() + ".tmp");
		ObjectOutputStream out = null;
		try {
			out = new ObjectOutputStream(new FileOutputStream(tmp));
			out.writeObject(new HashMap<String, Object>(newValues));
			// Closed and set to null before the rename, so the data is flushed and finally does
			// not close it a second time.
			out.close();
			out = null;
			if (!tmp.renameTo(file))
				return false;
			// The in-memory map changes only once the file holds the new values; a failed rename
			// leaves both at the old state.
			values = newValues;
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
				}
			}
		}
	}

	/**
	 * 文件是否存在且完好
	 */
	public boolean checkFile() {
		return read() != null;
	}

	public synchronized Map<String, ?> getAll() {
		return new HashMap<String, Object>(values);
	}

	public synchronized long getLong(String key, long defValue) {
		Object value = values.get(key);
		// A value of another type, such as an Integer put with putInt, returns defValue here.
		return value instanceof Long ? ((Long) value).longValue() : defValue;
	}

	public synchronized String getString(String key, String defValue) {
		Object value = values.get(key);
		return value instanceof String ? (String) value : defValue;
	}

	public FileStoreEditor edit() {
		return new FileStoreEditor(this);
	}
}
