/*
 * Keeps one named set of string preferences mirrored in two places: app-private SharedPreferences
 * and a FileStore under a subdirectory of external storage. The constructor reads timestamps from
 * both sides, copies the whole content in one direction to reconcile them, and may stamp "t2".
 * putValue and removeValue lazily create editors for both sides and queue the change on each.
 * commit() stamps "t", commits both editors and fetches the stores again. getValue reads
 * SharedPreferences first and falls back to the file copy.
 */
package com.zalneren.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.zalneren.base.util.text.StringUtil;

import java.io.File;
import java.util.Iterator;
import java.util.Map;

/**
 * 双存储，能够保持数据
 */
public class DualPrefStore {
	private String prefsName;// 指定的名字
	private String dirName;// 指定的存在文件夹
	private boolean syncEnabled;
	/**
	 * Set from the external storage state: "mounted" makes both flags true, "mounted_ro" makes
	 * only this one true.
	 */
	private boolean externalReadable;
	private boolean externalWritable;
	private SharedPreferences prefs;
	private FileStore fileStore; 
	private SharedPreferences.Editor prefsEditor;
	private FileStoreEditor fileEditor;
	private Context context;
	private FileStoreRoot fileRoot;
	/**
	 * When true, reconciliation compares "t2" instead of "t", commit() never writes "t", and a
	 * newly opened file store is copied into prefs rather than the reverse.
	 */
	private boolean localPriority;

	public DualPrefStore(Context context, String subDir, String name,
			boolean syncEnabled, boolean localPriority) {
		prefsName = "";
		dirName = "";
		this.syncEnabled = false;
		externalReadable = false;
		externalWritable = false;
		prefs = null;
		fileStore = null;
		prefsEditor = null;
		fileEditor = null;

		fileRoot = null;

		this.syncEnabled = syncEnabled;
		this.localPriority = localPriority;

		prefsName = name;
		dirName = subDir;

		this.context = context;
		long localStamp = 0L;
		long fileStamp = 0L;
		if (context != null) {
			prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
			// "t" holds the time of the last commit in normal mode; 0 means never committed.
			localStamp = prefs.getLong("t", 0L); 
		}
		String stat = null;
		try {
			stat = Environment.getExternalStorageState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// An empty state, including the case where the call above threw, counts as no external
		// storage.
		if (StringUtil.isEmpty(stat)) {
			externalWritable = false;
			externalReadable = false;
		} else if (stat.equals("mounted")) {
			externalWritable = true;
			externalReadable = true;
		} else if (stat.equals("mounted_ro")) {
			externalReadable = true;
			externalWritable = false;
		} else {
			externalWritable = false;
			externalReadable = false;
		}
		// 比较两边的时间戳，决定同步方向
		if ((externalReadable || externalWritable)
				&& context != null
				&& !StringUtil.isEmpty(subDir)
				&& (fileRoot = openFileRoot(subDir)) != null) {
			try {
				fileStore = fileRoot.getStore(name, 0);
				fileStamp = fileStore.getLong("t", 0L);
				// In local-priority mode the older nonzero "t2" wins. For example, local 100 and
				// file 200 copies prefs over the file. A zero stamp marks a side that was never
				// stamped, so the other side is copied onto it. Equal stamps copy prefs to the
				// file.
				if (localPriority) {
					localStamp = prefs.getLong("t2", 0L);
					fileStamp = fileStore.getLong("t2", 0L);
					if (localStamp < fileStamp && localStamp > 0L) {
						copyPrefsToFile(prefs, fileStore);
						// Each side is fetched again after a copy, so later reads go through a
						// freshly opened store.
						fileStore = fileRoot.getStore(name, 0);
					} else if (localStamp > fileStamp && fileStamp > 0L) {
						copyFileToPrefs(fileStore, prefs);
						prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
					} else if (localStamp == 0L && fileStamp > 0L) {
						copyFileToPrefs(fileStore, prefs);
						prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
					} else if (fileStamp == 0L && localStamp > 0L) {
						copyPrefsToFile(prefs, fileStore);
						fileStore = fileRoot.getStore(name, 0);
					} else if (localStamp == fileStamp) {
						copyPrefsToFile(prefs, fileStore);
						fileStore = fileRoot.getStore(name, 0);
					}
				} else if (localStamp > fileStamp) {
					copyPrefsToFile(prefs, fileStore);
					fileStore = fileRoot.getStore(name, 0);
				} else if (localStamp < fileStamp) {
					copyFileToPrefs(fileStore, prefs);
					prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
				} else if (localStamp == fileStamp) {
					copyPrefsToFile(prefs, fileStore);
					fileStore = fileRoot.getStore(name, 0);
				}
			} catch (Exception e) {
			}
		}
		// Equal nonzero stamps mean the sides already agree, so no new "t2" is written.
		if (localStamp == fileStamp && (localStamp != 0L || fileStamp != 0L))
			return;
		long now = System.currentTimeMillis();
		// In normal mode "t2" is rewritten with the current time on each such start. In
		// local-priority mode it is written only when neither side has one yet, so the first stamp
		// is kept.
		if (!this.localPriority
				|| (this.localPriority && localStamp == 0L && fileStamp == 0L)) {
			if (prefs != null) {
				SharedPreferences.Editor editor = prefs.edit();
				editor.putLong("t2", now);
				editor.commit();
			}
			try {
				if (fileStore != null) {
					FileStoreEditor fileeditor = fileStore.edit();
					fileeditor.putLong("t2", now);
					fileeditor.commit();
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Clears the file store, then writes each entry according to its type. Values of any other
	 * type, such as string sets, are dropped. A single commit at the end writes the copy.
	 */
	private void copyPrefsToFile(SharedPreferences prefs, FileStore fileStore) {
		if (prefs == null || fileStore == null)
			return;
		FileStoreEditor fileeditor = fileStore.edit();
		if (fileeditor == null)
			return;
		fileeditor.clear();
		Map map = prefs.getAll();
		java.util.Map.Entry entry;
		String key;
		Object value;
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			entry = (java.util.Map.Entry) iterator.next();
			key = (String) entry.getKey();
			value = entry.getValue();
			if (value instanceof String) {
				fileeditor.putString(key, (String) value);
			} else if (value instanceof Integer) {
				fileeditor.putInt(key, ((Integer) value).intValue());
			} else if (value instanceof Long) {
				fileeditor.putLong(key, ((Long) value).longValue());
			} else if (value instanceof Float) {
				fileeditor.putFloat(key, ((Float) value).floatValue());
			} else if (value instanceof Boolean) {
				fileeditor.putBoolean(key, ((Boolean) value).booleanValue());
			}
		}
		fileeditor.commit();
	}

	/**
	 * Mirror of copyPrefsToFile: SharedPreferences is cleared and refilled from the file store,
	 * keeping only String, Integer, Long, Float and Boolean values.
	 */
	private void copyFileToPrefs(FileStore fileStore, SharedPreferences prefs) {
		if (fileStore == null || prefs == null)
			return;
		SharedPreferences.Editor editor = prefs.edit();
		if (editor == null)
			return;
		editor.clear();
		Map map = fileStore.getAll();
		java.util.Map.Entry entry;
		String key;
		Object value;
		for (Iterator iterator = map.entrySet().iterator(); iterator.hasNext();) {
			entry = (java.util.Map.Entry) iterator.next();
			key = (String) entry.getKey();
			value = entry.getValue();
			if (value instanceof String) {
				editor.putString(key, (String) value);
			} else if (value instanceof Integer) {
				editor.putInt(key, ((Integer) value).intValue());
			} else if (value instanceof Long) {
				editor.putLong(key, ((Long) value).longValue());
			} else if (value instanceof Float) {
				editor.putFloat(key, ((Float) value).floatValue());
			} else if (value instanceof Boolean) {
				editor.putBoolean(key, ((Boolean) value).booleanValue());
			}
		}
		editor.commit();
	}

	/**
	 * Returns false when there is no file store. When the file check fails, it runs commit() so
	 * pending edits and the store are written again.
	 */
	private boolean commitFile() {
		boolean valid = false;
		if (fileStore != null) {
			valid = fileStore.checkFile();
			if (!valid)
				commit();
		}
		return valid;
	}

	/**
	 * Also stores the new root in fileRoot, which commit() reads right after calling this. Returns
	 * null when no external directory can be built.
	 */
	private FileStoreRoot openFileRoot(String subDir) {
		FileStoreRoot filestoreroot = null;
		File file = externalDirFor(subDir);
		if (file != null) {
			fileRoot = new FileStoreRoot(file.getAbsolutePath());
			filestoreroot = fileRoot;
		}
		return filestoreroot;
	}

	/**
	 * Editors are created once and then reused across calls. The file editor is created only while
	 * external storage is writable.
	 */
	private void prepareEditors() {
		if (prefsEditor == null && prefs != null)
			prefsEditor = prefs.edit();
		if (externalWritable && fileEditor == null && fileStore != null)
			fileEditor = fileStore.edit();
		commitFile();
	}

	/**
	 * Builds root/subDir on external storage and creates missing directories. The result of mkdirs
	 * is not checked.
	 */
	private File externalDirFor(String subDir) {
		File root = Environment.getExternalStorageDirectory();
		File dir = null;
		if (root != null) {
			dir = new File(String.format("%s%s%s", new Object[] {
					root.getAbsolutePath(), File.separator, subDir }));
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
		}
		return dir;
	}

	public void removeValue(String key) {
		// The key "t" is reserved for the commit timestamp, so it can be neither removed nor
		// written.
		if (!StringUtil.isEmpty(key) && !key.equals("t")) {
			prepareEditors();
			if (prefsEditor != null)
				prefsEditor.remove(key);
			if (fileEditor != null)
				fileEditor.remove(key);
		}
	}

	public void putValue(String key, String value) {
		if (!StringUtil.isEmpty(key) && !key.equals("t")) {
			prepareEditors();
			if (prefsEditor != null)
				prefsEditor.putString(key, value);
			if (fileEditor != null)
				fileEditor.putString(key, value);
		}
	}

	/**
	 * Returns false if either editor's commit fails. If no file store exists yet and storage is
	 * mounted, the store is opened and filled in the priority direction instead of committing a
	 * file editor.
	 */
	public boolean commit() {
		boolean success;
		long now;
		String state;

		success = true;
		now = System.currentTimeMillis();
		if (prefsEditor != null) {
			if (!localPriority && prefs != null)
				prefsEditor.putLong("t", now);
			if (!prefsEditor.commit())
				success = false;
		}
		if (prefs != null && context != null)
			prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
		state = null;
		try {
			state = Environment.getExternalStorageState();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (!StringUtil.isEmpty(state)) {
			if (state.equals("mounted")) {
				if (fileStore == null) {
					if (openFileRoot(dirName) != null) {
						fileStore = fileRoot.getStore(prefsName, 0);
						if (!localPriority)
							copyPrefsToFile(prefs, fileStore);
						else
							copyFileToPrefs(fileStore, prefs);
						fileEditor = fileStore.edit();
					}

				} else if (fileEditor != null && !fileEditor.commit())
					success = false;

			}
			// && binds tighter than ||, so "mounted" always fetches the store again, while
			// "mounted_ro" does so only when a store already exists.
			if (state.equals("mounted")
					|| state.equals("mounted_ro") && fileStore != null) {
				try {
					if (fileRoot != null)
						fileStore = fileRoot.getStore(prefsName, 0);
				} catch (Exception e) {
				}
			}
		}
		return success;
	}

	/**
	 * An empty string counts as missing, so lookup falls through to the file copy. The result is
	 * "" when neither side has the key.
	 */
	public String getValue(String key) {
		commitFile();
		String value;
		if (prefs != null) {
			value = prefs.getString(key, "");
			if (!StringUtil.isEmpty(value))
				return value;
		}
		if (fileStore != null)
			value = fileStore.getString(key, "");
		else
			value = "";
		return value;
	}
}
