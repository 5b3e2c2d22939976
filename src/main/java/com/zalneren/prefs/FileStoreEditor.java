/*
 * Collects puts and removals in a pending map, and in commit applies them to a copy of the store's
 * values before writing the result through FileStore.write. Removals are marked with the REMOVED
 * sentinel, and putString with null also removes the key.
 */
package com.zalneren.prefs;

import java.util.HashMap;
import java.util.Map;

/**
 * FileStore的修改，commit时一并写入文件
 */
public class FileStoreEditor {
	/**
	 * Compared by identity, so no stored value can be mistaken for a removal.
	 */
	private static final Object REMOVED = new Object();

	private FileStore store;
	private Map<String, Object> changes = new HashMap<String, Object>();
	private boolean clear;

	FileStoreEditor(FileStore store) {
		this.store = store;
	}

	public synchronized FileStoreEditor putString(String key, String value) {
		changes.put(key, value != null ? value : REMOVED);
		return this;
	}

	public synchronized FileStoreEditor putInt(String key, int value) {
		changes.put(key, Integer.valueOf(value));
		return this;
	}

	public synchronized FileStoreEditor putLong(String key, long value) {
		changes.put(key, Long.valueOf(value));
		return this;
	}

	public synchronized FileStoreEditor putFloat(String key, float value) {
		changes.put(key, Float.valueOf(value));
		return this;
	}

	public synchronized FileStoreEditor putBoolean(String key, boolean value) {
		changes.put(key, Boolean.valueOf(value));
		return this;
	}

	public synchronized FileStoreEditor remove(String key) {
		changes.put(key, REMOVED);
		return this;
	}

	/**
	 * 清空已有的值(本次的修改仍会写入)
	 */
	public synchronized FileStoreEditor clear() {
		clear = true;
		return this;
	}

	/**
	 * 写入文件，成功返回true
	 */
	public synchronized boolean commit() {
		// Holds the store's lock, the same one write and getAll take, so two editors cannot merge
		// against the same old values and lose one set of changes.
		synchronized (store) {
			Map<String, Object> values = new HashMap<String, Object>();
			// With clear set, only this editor's changes end up in the file.
			if (!clear)
				values.putAll(store.getAll());
			for (Map.Entry<String, Object> entry : changes.entrySet()) {
				if (entry.getValue() == REMOVED)
					values.remove(entry.getKey());
				else
					values.put(entry.getKey(), entry.getValue());
			}
			// Pending changes are dropped even if the write fails, so calling commit again does
			// not retry them.
			changes.clear();
			clear = false;
			return store.write(values);
		}
	}
}
