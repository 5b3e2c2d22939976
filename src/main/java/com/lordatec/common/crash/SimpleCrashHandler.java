/*
 * Process-wide uncaught exception handler that writes crash stack traces to a log file on external
 * storage. getInstance creates one shared instance, and attach installs it as the default handler
 * while remembering the previous one. On a crash outside the App environment it writes the trace
 * to a file named by time and then passes the crash to the previous handler. In the App
 * environment it kills the process without writing anything.
 */
package com.lordatec.common.crash;

import android.content.Context;
import android.os.Environment;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.lordatec.common.util.FileUtils;
import com.lordatec.common.util.SystemUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SimpleCrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String	TAG				= SimpleCrashHandler.class.getName();
	public static final int		EXIT_ERROR_MILLIS	= 5000;

	private static SimpleCrashHandler INSTANCE = null;

	/**
	 * Default directory, replaced in the constructor unless the package name is empty.
	 */
	private String								path = Environment.getExternalStorageDirectory().getPath() + "/lordatec/raxCrash/";
	private Context								mContext;
	private Thread.UncaughtExceptionHandler		mDefaultHandler;

	private SimpleCrashHandler(Context context) {
		this.mDefaultHandler = null;
		this.mContext = null;
		this.mContext = context.getApplicationContext();
		String packageName = mContext.getPackageName();
		if (!TextUtils.isEmpty(packageName)) {
			// Every package segment except "com" becomes a directory; for example,
			// com.lordatec.demo gives <external>/lordatec/demo/crash/.
			String[] split = packageName.split("\\.");
			StringBuilder sb = new StringBuilder(Environment.getExternalStorageDirectory().getPath());
			for (String item : split) {
				if (!"com".equals(item)) {
					sb.append("/").append(item);
				}
			}
			sb.append("/").append("crash").append("/");
			this.path = sb.toString();
		}
	}

	/**
	 * Time of day to the second; for example, 12:30:45 gives 123045, so crashes in the same minute
	 * but different seconds get distinct file names.
	 */
	private String getErrorId() {
		return new SimpleDateFormat("HHmmss", Locale.getDefault()).format(new Date());
	}

	/**
	 * The first context wins; later calls return the same instance and ignore their argument.
	 */
	public static SimpleCrashHandler getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new SimpleCrashHandler(context);
		}
		return INSTANCE;
	}

	/**
	 * Returns false only for a null throwable; a failed write still returns true.
	 */
	private boolean handleException(Throwable ex) {
		boolean result = false;
		if (ex == null) {
			return result;
		}

		saveCrashInfoToFile(ex, getErrorId());
		result = true;
		return result;
	}

	/**
	 * Returns the name of the file written, or null when FileUtils.checkSDCard fails or the write
	 * throws.
	 */
	private String saveCrashInfoToFile(Throwable ex, String errorId) {
		String crashFileName = null;
		if (!FileUtils.checkSDCard()) {
			return crashFileName;
		}
		Writer localWriter = new StringWriter();
		PrintWriter printWriter = new PrintWriter(localWriter);
		ex.printStackTrace(printWriter);
		for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
			cause.printStackTrace(printWriter);
		}
		String crashStr = localWriter.toString();
		printWriter.close();

		StringBuffer crashInfo = new StringBuffer();
		crashInfo.append(crashStr);

		String time = new SimpleDateFormat("yyyyMMdd-HHmm", Locale.getDefault()).format(new Date());
		// A crash at 12:30:45 gives crash-<yyyyMMdd>-1230-123045.log inside path, which ends with
		// a slash in both the default and the constructed form.
		String fileName = "crash-" + time + "-" + errorId + ".log";

		try {
			File file = new File(path);
			if (!file.exists()) {
				file.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(path + fileName);
			try {
				// getBytes uses the platform default charset.
				fos.write(crashInfo.toString().getBytes());
			} finally {
				fos.close();
			}
			crashFileName = fileName;
		} catch (Exception e) {
			Log.e(TAG, "an error occured while writing file...", e);
		}

		return crashFileName;
	}

	public void attach() {
		// The previous handler is kept so crashes still reach it after logging.
		this.mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		com.lordatec.common.util.Environment environment = SystemUtils.getEnvironment(mContext);
		// Only non-App environments write the log and chain; App builds skip both.
		if (environment != com.lordatec.common.util.Environment.App) {
			handleException(ex);
			if (mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, ex);
			}
		} else {
			Process.killProcess(Process.myPid());
		}
	}

}
