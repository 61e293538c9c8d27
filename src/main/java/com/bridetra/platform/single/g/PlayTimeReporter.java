/*
 * Sends one play-time report to a fixed report server as a form-encoded POST and logs the HTTP
 * status; one shared instance does the work and nothing is returned to the caller.
 */
package com.bridetra.platform.single.g;

import com.bridetra.platform.single.util.LogUtil;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上报游戏时长: posts the used time and the over-time type to the report server.
 */
public class PlayTimeReporter {
	public static final String REPORT_URL = "http://sdk.vendor-api.example/single/playtime/report";

	private static final PlayTimeReporter INSTANCE = new PlayTimeReporter();

	private static LogUtil LOG = LogUtil.getLogger(PlayTimeReporter.class.getName());

	public static PlayTimeReporter getInstance() {
		return INSTANCE;
	}

	/**
	 * Blocks the calling thread until the response code is read; any failure, from connecting to
	 * reading the status, is only logged and never reaches the caller.
	 */
	public void report(int usedTime, int overtype) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(REPORT_URL).openConnection();
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream os = conn.getOutputStream();
			os.write(("usedTime=" + usedTime + "&overtype=" + overtype).getBytes("UTF-8"));
			os.close();
			LOG.i("report " + usedTime + "," + overtype + " -> " + conn.getResponseCode());
			conn.disconnect();
		} catch (Exception e) {
			LOG.e("report failed: " + e);
		}
	}
}
