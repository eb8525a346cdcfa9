package br.com.calretec.device;

import android.content.Context;

import br.com.calretec.config.CellEntry;
import br.com.calretec.config.CellQuery;
import br.com.calretec.heartbeat.utils.OFDException;

import com.google.android.gms.safetynet.HarmfulAppsData;
import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ui.StringTable;

/**
 * Queries SafetyNet for harmful apps and the Verify Apps setting, blocking the calling thread up
 * to a timeout.
 */
public class SafetyNetScanner {
	/**
	 * Status codes are 0 disabled, 1 enabled and 2 error. scanHarmfulApps uses the literals 1 and
	 * 2 for success and failure.
	 */
	private int errorStatus = 2;
	private int disabledStatus = 0;
	private int enabledStatus = 1;
	private OFDException logger;
	private Context context;

	public SafetyNetScanner(Context context, OFDException logger) {
		this.context = context;
		this.logger = logger;
	}

	/**
	 * Formats each byte with the same decoded pattern and joins the results. An empty array gives
	 * an empty string.
	 */
	private static String formatBytes(byte[] bytes) {
		StringBuilder result = new StringBuilder();
		int length = bytes.length;

		for (int i = 0; i < length; i++) {
			byte byteVal = bytes[i];
			String formatted = String.format(StringTable.decodeString(6972), byteVal);
			result.append(formatted);
		}

		return result.toString();
	}

	/**
	 * Tasks.await throws on the main thread. That, a timeout or any other failure is reported and
	 * gives status 2 with an empty list.
	 */
	public CellQuery scanHarmfulApps(int timeoutMs) {
		try {
			SafetyNetClient client = SafetyNet.getClient(context);
			Task<SafetyNetApi.HarmfulAppsResponse> task = client.listHarmfulApps();
			SafetyNetApi.HarmfulAppsResponse response = Tasks.await(task, timeoutMs, TimeUnit.MILLISECONDS);

			List<CellEntry> harmfulApps = new ArrayList<>();
			for (HarmfulAppsData appData : response.getHarmfulAppsList()) {
				String formattedSha256 = formatBytes(appData.apkSha256);
				int category = appData.apkCategory;
				CellEntry cellEntry = new CellEntry(appData.apkPackageName, formattedSha256, category);
				harmfulApps.add(cellEntry);
			}

			return new CellQuery(1, harmfulApps);
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(6973));
			return new CellQuery(2, new ArrayList<CellEntry>());
		}
	}

	/**
	 * Returns enabled or disabled, or errorStatus after a timeout, a failure or a call on the main
	 * thread.
	 */
	public int getVerifyAppsStatus(int timeoutMs) {
		try {
			SafetyNetClient client = SafetyNet.getClient(context);
			Task<SafetyNetApi.VerifyAppsUserResponse> task = client.isVerifyAppsEnabled();
			SafetyNetApi.VerifyAppsUserResponse response = Tasks.await(task, timeoutMs, TimeUnit.MILLISECONDS);

			return response.isVerifyAppsEnabled() ? enabledStatus : disabledStatus;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(6974));
			return errorStatus;
		}
	}
}
