package br.com.calretec.device;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.text.TextUtils;

import br.com.calretec.heartbeat.utils.OFDException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.ui.StringTable;

/**
 * Reads this app's package data, permissions and foreground state. Failures are reported and
 * mapped to default values.
 */
public class AppInfo {
	private final String defaultText = StringTable.decodeString(6941);
	private final String alternateText = StringTable.decodeString(6942);
	private PackageInfo packageInfoCache;
	private Context context;
	private OFDException logger;

	public AppInfo(Context context, OFDException logger) {
		this.context = context;
		this.logger = logger;
	}

	/**
	 * Caches the first successful lookup. It uses flags 0, so the cached PackageInfo has no
	 * permissions. A failed lookup is tried again on the next call.
	 */
	private PackageInfo loadPackageInfo() throws PackageManager.NameNotFoundException {
		if (packageInfoCache == null) {
			PackageManager manager = context.getPackageManager();
			packageInfoCache = manager.getPackageInfo(context.getPackageName(), 0);
		}
		return packageInfoCache;
	}

	public boolean isDebuggable() {
		try {
			int flags = context.getApplicationInfo().flags;
			boolean isDebugBuild = (flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
			return isDebugBuild;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(6943));
			return false;
		}
	}

	/**
	 * A package that is not found gives a decoded default string. versionName itself can be null.
	 */
	public String getVersionName() {
		try {
			String version = loadPackageInfo().versionName;
			return version;
		} catch (PackageManager.NameNotFoundException e) {
			return StringTable.decodeString(6944);
		}
	}

	/**
	 * Returns 0 on any failure, so 0 means unknown.
	 */
	public long getFirstInstallTime() {
		try {
			long firstInstall = loadPackageInfo().firstInstallTime;
			return firstInstall;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(6945));
			return 0L;
		}
	}

	/**
	 * Returns 0 on any failure, so 0 means unknown.
	 */
	public long getLastUpdateTime() {
		try {
			long lastUpdate = loadPackageInfo().lastUpdateTime;
			return lastUpdate;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(6946));
			return 0L;
		}
	}

	public String getPackageName() {
		return context.getPackageName();
	}

	/**
	 * Maps each requested permission to a granted or denied label, plus one extra key for the
	 * secure-setting check. A separate GET_PERMISSIONS lookup is used because the cached
	 * PackageInfo has no permission list. If the package is not found, the map comes back empty or
	 * partly filled.
	 */
	public HashMap<String, String> getRequestedPermissions() {
		String settingStatusKey = StringTable.decodeString(6947);
		HashMap<String, String> permissionsMap = new HashMap<>();

		try {
			PackageManager manager = context.getPackageManager();
			PackageInfo packageInfo = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
			String[] permissions = packageInfo.requestedPermissions;

			String grantedStatus = StringTable.decodeString(6948);
			String deniedStatus = StringTable.decodeString(6949);

			for (String permission : permissions) {
				int checkResult = context.checkSelfPermission(permission);
				String status = checkResult == PackageManager.PERMISSION_GRANTED ? grantedStatus : deniedStatus;
				permissionsMap.put(permission, status);
			}

			boolean listed = isListedInSecureSetting();
			String listedStatus = listed ? grantedStatus : deniedStatus;
			permissionsMap.put(settingStatusKey, listedStatus);

		} catch (PackageManager.NameNotFoundException e) {
			String errorKey = StringTable.decodeString(6950);
			logger.reportException(e, errorKey);
		}

		return permissionsMap;
	}

	// Checks whether a component of this package appears in a secure setting's component list
	public boolean isListedInSecureSetting() {
		String packageName = context.getPackageName();
		String settingValue = Settings.Secure.getString(context.getContentResolver(), StringTable.decodeString(6951));

		// An unset or empty setting counts as not listed.
		if (TextUtils.isEmpty(settingValue)) {
			return false;
		}

		String delimiter = StringTable.decodeString(6952);
		// split treats the decoded delimiter as a regular expression.
		String[] components = settingValue.split(delimiter);

		for (int i = 0; i < components.length; i++) {
			// Entries that do not parse as a component are skipped.
			ComponentName component = ComponentName.unflattenFromString(components[i]);
			if (component != null && TextUtils.equals(packageName, component.getPackageName())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * True only when a process named exactly like the package is at foreground importance, so
	 * names such as "pkg:remote" do not match. A null process list throws NullPointerException,
	 * which is caught and gives false.
	 */
	public boolean isAppInForeground() {
		try {
			ActivityManager activityManager = (ActivityManager) context.getSystemService(StringTable.decodeString(6953));
			List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
			String packageName = context.getPackageName();

			Iterator<ActivityManager.RunningAppProcessInfo> iterator = processes.iterator();
			while (iterator.hasNext()) {
				ActivityManager.RunningAppProcessInfo processInfo = iterator.next();
				if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
						processInfo.processName.equals(packageName)) {
					return true;
				}
			}
		} catch (NullPointerException e) {
			// Ignore
		}
		return false;
	}
}
