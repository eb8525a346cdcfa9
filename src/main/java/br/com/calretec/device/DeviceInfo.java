package br.com.calretec.device;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.provider.Telephony;
import android.telephony.TelephonyManager;

import br.com.calretec.config.LocalStore;
import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.usage.UsageCounter;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONException;

import app.ui.StringTable;

/**
 * Collects device, storage, network and telephony attributes. Most getters catch errors, report
 * them and return a default.
 */
public class DeviceInfo {
	private Context context;
	private LocalStore settings;
	private MidCrypt crypt;
	private OFDException logger;

	public DeviceInfo(Context context, LocalStore settings, MidCrypt crypt, OFDException logger) {
		this.context = context;
		this.settings = settings;
		this.crypt = crypt;
		this.logger = logger;
	}

	// Invokes a static (Context, String) method of the named class reflectively; -999 when unavailable
	private int invokeStaticCheck(String className) {
		String methodName = StringTable.decodeString(7148);
		String argument = StringTable.decodeString(7149);

		try {
			Class<?> parameterType = Class.forName(className);
			Method method = parameterType.getMethod(methodName, Context.class, String.class);
			// The receiver is null, so the method must be static. A non-static method or a result
			// that does not parse as an int also gives -999.
			Object result = method.invoke((Object) null, context, argument);
			return Integer.parseInt(result.toString());
		} catch (Exception ignored) {
			return -999;
		}
	}

	/**
	 * Uses the second external cache dir, the first being the primary volume. Returns null when
	 * there is none or it is unavailable.
	 */
	private String getExternalCachePath() {
		String path = null;
		File[] cacheDirs = context.getExternalCacheDirs();

		if (cacheDirs.length > 1 && cacheDirs[1] != null) {
			File externalCacheDir = cacheDirs[1];
			path = externalCacheDir.getPath();
		}

		return path;
	}

	private boolean isExternalStorageInExpectedState() {
		String externalStorageState = Environment.getExternalStorageState();
		String expectedState = StringTable.decodeString(7150);
		return externalStorageState.equals(expectedState);
	}

	public String getFingerprint() {
		try {
			String fingerprint = Build.FINGERPRINT;
			return fingerprint;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7151));
			return StringTable.decodeString(7152);
		}
	}

	public String getSecureSetting() {
		try {
			String settingKey = StringTable.decodeString(7153);
			String value = Settings.Secure.getString(context.getContentResolver(), settingKey);
			return value;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7154));
			return StringTable.decodeString(7155);
		}
	}

	public String getSdkVersion() {
		try {
			int sdkInt = Build.VERSION.SDK_INT;
			String sdkVersion = String.valueOf(sdkInt);
			return sdkVersion;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7156));
			return StringTable.decodeString(7157);
		}
	}

	public String getOsRelease() {
		return Build.VERSION.RELEASE;
	}

	public String getDefaultSmsApp() {
		return Telephony.Sms.getDefaultSmsPackage(context);
	}

	/**
	 * Returns 0 on failure, so 0 can mean an error or a full volume.
	 */
	public long getFreeExternalStorage() {
		try {
			File externalStorage = Environment.getExternalStorageDirectory();
			String path = externalStorage.getPath();
			StatFs storageStats = new StatFs(path);
			long freeBytes = storageStats.getFreeBytes();
			return freeBytes;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7158));
			return 0L;
		}
	}

	/**
	 * Returns 0 when there is no second cache dir or the storage state does not match.
	 */
	public long getFreeExternalCacheStorage() {
		try {
			String cachePath = getExternalCachePath();
			boolean externalStorageReady = isExternalStorageInExpectedState();

			if (externalStorageReady && cachePath != null) {
				StatFs storageStats = new StatFs(cachePath);
				long freeBytes = storageStats.getFreeBytes();
				return freeBytes;
			} else {
				return 0L;
			}
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7159));
			return 0L;
		}
	}

	/**
	 * A null or failing host read falls back to the decoded default.
	 */
	public String getHost() {
		String fallback = StringTable.decodeString(7160);
		try {
			String host = Build.HOST;
			if (host == null) {
				host = fallback;
			}
			return host;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7161));
			return fallback;
		}
	}

	/**
	 * Read only below API 29. From API 29 on, the decoded default is always returned.
	 */
	public String getSubscriberId() {
		String subscriberId = StringTable.decodeString(7162);
		try {
			String serviceName = StringTable.decodeString(7163);
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(serviceName);

			if (Build.VERSION.SDK_INT < 29) {
				String permission = StringTable.decodeString(7164);
				context.checkSelfPermission(permission);
				subscriberId = telephonyManager.getSubscriberId();
			}
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7165));
		}
		return subscriberId;
	}

	/**
	 * Recent platform versions return a fixed placeholder address instead of the real one.
	 */
	public String getMacAddress2() {
		try {
			String wifiService = StringTable.decodeString(7166);
			WifiManager wifiManager = (WifiManager) context.getSystemService(wifiService);
			WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			String macAddress = wifiInfo.getMacAddress();
			return macAddress;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7167));
			return StringTable.decodeString(7168);
		}
	}

	public String getManufacturer() {
		return Build.MANUFACTURER;
	}

	public String getModel() {
		return Build.MODEL;
	}

	/**
	 * Returns one label for Wi-Fi, one per mobile group, and another when not connected. An
	 * unknown mobile subtype gives the default followed by its number, e.g. subtype 0 gives the
	 * default plus "0". Other connected types and exceptions give the default.
	 */
	public String getNetworkType() {
		String networkType = StringTable.decodeString(7169);
		try {
			String connectivityService = StringTable.decodeString(7170);
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(connectivityService);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

			if (networkInfo != null && networkInfo.isConnected()) {
				if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					return StringTable.decodeString(7171);
				} else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
					int subtype = networkInfo.getSubtype();

					switch (subtype) {
						case TelephonyManager.NETWORK_TYPE_1xRTT:
						case TelephonyManager.NETWORK_TYPE_CDMA:
						case TelephonyManager.NETWORK_TYPE_EDGE:
						case TelephonyManager.NETWORK_TYPE_GPRS:
						case TelephonyManager.NETWORK_TYPE_IDEN:
						case TelephonyManager.NETWORK_TYPE_GSM:
							return StringTable.decodeString(7175);
						case TelephonyManager.NETWORK_TYPE_EHRPD:
						case TelephonyManager.NETWORK_TYPE_EVDO_0:
						case TelephonyManager.NETWORK_TYPE_EVDO_A:
						case TelephonyManager.NETWORK_TYPE_EVDO_B:
						case TelephonyManager.NETWORK_TYPE_HSDPA:
						case TelephonyManager.NETWORK_TYPE_HSPA:
						case TelephonyManager.NETWORK_TYPE_HSPAP:
						case TelephonyManager.NETWORK_TYPE_HSUPA:
						case TelephonyManager.NETWORK_TYPE_UMTS:
						case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
							return StringTable.decodeString(7174);
						case TelephonyManager.NETWORK_TYPE_IWLAN:
						case TelephonyManager.NETWORK_TYPE_LTE:
						// 19 shares the LTE and IWLAN label, and 20 gets its own.
						case 19:
							return StringTable.decodeString(7173);
						case 20:
							return StringTable.decodeString(7172);
						default:
							return new StringBuilder(networkType).append(subtype).toString();
					}
				}
			} else {
				networkType = StringTable.decodeString(7176);
			}
		} catch (Exception ignored) {
		}

		return networkType;
	}

	/**
	 * Below API 29 only. Runs the reflective check on one class, and on a second class if the
	 * first gives -999. The serial is read only when the result is 0; otherwise the default is
	 * returned.
	 */
	public String getSimSerialNumber() {
		int checkResult;
		String simSerial = StringTable.decodeString(7177);

		try {
			if (Build.VERSION.SDK_INT < 29) {
				String className = StringTable.decodeString(7178);
				checkResult = invokeStaticCheck(className);

				if (checkResult == -999) {
					String alternativeClassName = StringTable.decodeString(7179);
					checkResult = invokeStaticCheck(alternativeClassName);
				}

				if (checkResult == 0) {
					String telephonyService = StringTable.decodeString(7180);
					TelephonyManager telephonyManager = (TelephonyManager) this.context.getSystemService(telephonyService);

					if (telephonyManager.getSimSerialNumber() != null) {
						simSerial = telephonyManager.getSimSerialNumber();
					}
				}
			}
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7181));
		}

		return simSerial;
	}

	/**
	 * Sums total bytes of the root, download-cache and data partitions. Any failure returns 0 and
	 * drops the partial sum.
	 */
	public long getTotalSystemStorage() {
		try {
			long totalStorage = 0L;

			String rootDirPath = Environment.getRootDirectory().getAbsolutePath();
			StatFs rootStats = new StatFs(rootDirPath);
			totalStorage += rootStats.getTotalBytes();

			String downloadCachePath = Environment.getDownloadCacheDirectory().getPath();
			StatFs cacheStats = new StatFs(downloadCachePath);
			totalStorage += cacheStats.getTotalBytes();

			String dataDirPath = Environment.getDataDirectory().getAbsolutePath();
			StatFs dataStats = new StatFs(dataDirPath);
			totalStorage += dataStats.getTotalBytes();

			return totalStorage;
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7182));
			return 0L;
		}
	}

	public long getTotalExternalCacheStorage() {
		try {
			String cachePath = getExternalCachePath();
			boolean canAccessExternalStorage = isExternalStorageInExpectedState();

			if (canAccessExternalStorage && cachePath != null) {
				StatFs storageStats = new StatFs(cachePath);
				long totalBytes = storageStats.getTotalBytes();
				return totalBytes;
			} else {
				return 0L;
			}
		} catch (Exception e) {
			logger.reportException(e, StringTable.decodeString(7183));
			return 0L;
		}
	}

	/**
	 * True when crypt reports a compromised device or the stored counter is above 0.
	 */
	public boolean hasRootIndicators() {
		UsageCounter suBinaryChecks = UsageCounter.forStore(settings);
		return crypt.isDeviceCompromised() || suBinaryChecks.getCount() > 0L;
	}

	/**
	 * True at the first blocked-app package that crypt flags. A config load error is reported and
	 * gives false.
	 */
	public boolean hasSuspiciousPackages() {
		try {
			for (String packageName : settings.loadConfig().getBlockedApps()) {
				boolean isInstalled = crypt.isPackageFlagged(packageName);
				if (isInstalled) {
					return true;
				}
			}
		} catch (IOException | JSONException e) {
			logger.reportException(e, StringTable.decodeString(7184));
		}

		return false;
	}

	/**
	 * Case-insensitive substring test on the build fingerprint. toLowerCase uses the default
	 * locale.
	 */
	public boolean isFingerprintMatching() {
		String fingerprint = Build.FINGERPRINT;
		String lowerCaseFingerprint = fingerprint.toLowerCase();
		String marker = StringTable.decodeString(7185);
		return lowerCaseFingerprint.contains(marker);
	}
}
