/*
 * Records uncaught exceptions as crash log files on external storage and then passes them on.
 * getInstance returns the single instance, which is built eagerly. init must be called with a
 * Context to install that instance as the default handler, keeping whichever handler was installed
 * before. On a crash, uncaughtException writes the log through handleException and saveCrashLog,
 * then hands the same thread and throwable to the previous handler so that its behaviour still
 * follows.
 */
package com.bridetra.platform.single.service;

import android.content.Context;
import android.os.Environment;

import com.bridetra.platform.single.util.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 用来收集程序崩溃的信息
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
	
	/**
	 * Appended directly to the external storage root, so the leading and trailing slashes let
	 * saveCrashLog join root, directory and file name without adding separators.
	 */
	public static final String CRASH_LOG_DIR = "/singlesdk/crashlog/";
	
	private static LogUtil LOG = LogUtil.getLogger(CrashHandler.class.getName());
	
	private static CrashHandler INSTANCE = new CrashHandler();
	
	private Context context;

	private Thread.UncaughtExceptionHandler defaultHandler;
	
	/**
	 * Written as key=value lines ahead of the stack trace; nothing in this class adds entries, so
	 * it starts empty.
	 */
	private Map<String, String> extraInfo = new HashMap<String, String>();
	
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
	
	private CrashHandler(){		
	}
	
	public void init(Context ctx){
		this.context = ctx;
		// Captured before the replacement below so uncaughtException can delegate to it; it is
		// null when no default handler was set.
		defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	public static CrashHandler getInstance(){
		return INSTANCE;
	}

	/**
	 * 未捕获的异常: 先保存崩溃日志, 再交给之前的处理器
	 */
	@Override
	public void uncaughtException(Thread t, Throwable e) {
		handleException(e);
		if (defaultHandler != null) {
			defaultHandler.uncaughtException(t, e);
		}
	}	
	
	/*处理异常,保存崩溃日志*/
	public void handleException(Throwable e){
		saveCrashLog(e);
	};
	
	/*
	 * 将崩溃信息写入文件中
	 * */
	private String saveCrashLog(Throwable e){
		StringBuffer sb = new StringBuffer();
		//收集附加信息和崩溃堆栈
	
		for(Map.Entry<String, String> entry : extraInfo.entrySet()){
			sb.append(entry.getKey() + "=" + entry.getValue() + "\n");
		}
		StringWriter writer = new StringWriter();
		PrintWriter pw = new PrintWriter(writer);
		Throwable ex = e;
		// Prints the throwable and then each cause in turn, each with its own full trace, until
		// getCause returns null.
		do {
			ex.printStackTrace(pw);
			if(ex.getCause() != null){
				ex = ex.getCause();
			}else {
				break;
			}
		}while(true);
		pw.close();
		String error = writer.toString();
		sb.append(error);
		
		try {
			long timeStamp = System.currentTimeMillis();
			Calendar calendar = Calendar.getInstance();
			// Calendar.MONTH counts from 0, hence the + 1; the hour is 24-hour. The trailing
			// millisecond timestamp keeps file names distinct.
			String filename = 
				"crash-"+ new StringBuffer().append(calendar.get(Calendar.YEAR)).append("-")
				.append(calendar.get(Calendar.MONTH) + 1).append("-")
				.append(calendar.get(Calendar.DATE)).append("-").append(calendar.get(Calendar.HOUR_OF_DAY))
				.append("-").append(calendar.get(Calendar.MINUTE)).append("-")
				.append(calendar.get(Calendar.SECOND)).toString()+"-"+timeStamp+".log";
			// Only mounted external storage is written to; otherwise no file is created, yet the
			// generated name is still returned.
			if(Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
				String savePath = Environment.getExternalStorageDirectory().toString() + CRASH_LOG_DIR;
				File file = new File(savePath);
				if(!file.exists()){
					file.mkdirs();
				}
				FileOutputStream fos = new FileOutputStream(savePath + filename);
				try {
					fos.write(sb.toString().getBytes());
				} finally {
					fos.close();
				}
			}
			return filename;
		} catch (Exception ex2) {
			// Any failure while creating the directory or writing the file is printed and reported
			// as a null return.
			ex2.printStackTrace();
			return null;
		}
	}
	
}
