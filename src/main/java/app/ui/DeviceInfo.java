/*
 * Gathers device, build, app, screen, locale, network and stored-preference values into fields,
 * all inside the constructor. The constructor reads build data and manifest metadata first. It
 * then derives screen and locale values from the current Resources and runs lookups gated by its
 * two flags and by the root and network results. Next it reads three values from one private
 * SharedPreferences file, then install times and the user agent. The package-manager,
 * content-provider and web lookups catch their own errors and leave a fallback string or null.
 * logDeviceInfo runs last, so the debug dump sees every collected field.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.WebSettings;

import java.util.Locale;

public class DeviceInfo {

  public String identifier;
  public String cpuAbi;
  public String brand;
  public String device;
  public String packageName;
  public String manufacturer;
  public String model;
  public String platform;
  public String product;
  public String osVersion;
  public String sdkName;
  public String appLabel;
  public String appVersion;
  public String appToken;
  public String appKey;
  public String appSecret;
  public String savedToken;
  public String timezone;
  public String deviceId;
  public String networkName;
  public String carrier;
  public SingularTracker locationProvider;
  public boolean isRooted;
  public boolean isEmulator;
  public boolean hasNetwork;
  public long firstInstallTime;
  public long lastUpdateTime;
  public String screenSizeClass;
  public String referrer;
  public String sessionToken;
  public String userAgent;
  public String installerPackage;
  public String serial;

  String sdkVersionLabel;
  String buildDisplay;
  String extraTag;
  Locale locale;
  String language;
  String country;
  String screenLayoutName;
  String screenLayoutLongness;
  String densityBucket;
  String screenWidth;
  String screenHeight;
  boolean isDebugBuild;

  /**
   * Only the size bits of the layout mask are tested. Large and xlarge return the same string, and
   * small and normal return another. An undefined size matches no case and returns null.
   */
  private String getScreenSizeClass(int screenLayout) {
        switch (screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return StringTable.decodeString(1997);
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return StringTable.decodeString(1997);
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return StringTable.decodeString(1998);
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return StringTable.decodeString(1998);
        }

        return null;
    }

  private static final Logger5 log = Logger5.create(StringTable.decodeString(1989));

    /**
     * Steps run in a fixed order: the build info and metadata reads fill fields before anything
     * else, and logDeviceInfo must stay last. When shouldHashIdentifier is false, identifier stays
     * null.
     */
    DeviceInfo(Context context, boolean shouldHashIdentifier, Boolean skipNetworkChecks) {
        collectBuildInfo(context);
        readMetaData(context);
        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        // The locale comes from the configuration, so language and country follow the device
        // setting at construction time and are not refreshed later.
        locale = AppContextProvider.getLocale(config);
        language = locale.getLanguage();
        country = locale.getCountry();
        // The same raw screenLayout value feeds three decoders. Each decoder masks out only the
        // bits it needs, either size or longness.
        int layoutMask = config.screenLayout;
        screenLayoutName = getScreenSizeName(layoutMask);
        screenLayoutLongness = getScreenLongness(layoutMask);
        screenSizeClass = getScreenSizeClass(layoutMask);
        densityBucket = getDensityBucket(metrics);
        screenWidth = getScreenWidth(metrics);
        screenHeight = getScreenHeight(metrics);
        isRooted = AppContextProvider.isRooted();
        // When skipNetworkChecks is true, emulator, network name, carrier and device id all stay
        // at their defaults (false or null).
        if (!skipNetworkChecks) {
            // The emulator flag and the first network-name lookup run only when isRooted is true.
            // Otherwise networkName is still null here, and the fallback below always supplies it.
            if (isRooted) {
                isEmulator = AppContextProvider.isEmulator(context);
                networkName = AppContextProvider.getNetworkName(context);
            }
            if (AppContextProvider.isNullOrEmpty(networkName)) {
                networkName = AppContextProvider.getFallbackNetworkName(context);
            }
            carrier = AppContextProvider.getCarrier(context);
            setDeviceId(AppContextProvider.getDeviceId());
        }
        if (shouldHashIdentifier) {
            identifier = IdentifierHelper.getIdentifier(context);
        }
        // isDebugBuild and serial are read only when hasNetwork is true; otherwise they keep false
        // and null.
        hasNetwork = AppContextProvider.hasNetwork(context);
        if (hasNetwork) {
            isDebugBuild = AppContextProvider.isDebugBuild(context);
            serial = AppContextProvider.getSerial(context);
        }
        locationProvider = new SingularTracker();
        // The tracker is created fresh and then populated from storage through the context.
        // logDeviceInfo later prints its saved id.
        locationProvider.loadSavedId(context);
        timezone = AppContextProvider.getTimezone(context);
        // getInstallerPackage also writes this field itself; this assignment overwrites it with
        // the returned value, which is null on any failure.
        installerPackage = getInstallerPackage(context);
        // All three stored values come from the same private preferences file and share one
        // default string. A missing key yields that default, never null unless the default itself
        // is null.
        String tokenPrefsName = StringTable.decodeString(1990);
        SharedPreferences prefs = context.getSharedPreferences(tokenPrefsName,
            Context.MODE_PRIVATE);
        String tokenKey = StringTable.decodeString(1991);
        String tokenDefault = StringTable.decodeString(1992);
        setSavedToken(prefs.getString(tokenKey, tokenDefault));
        setReferrer(context.getSharedPreferences(tokenPrefsName,
            Context.MODE_PRIVATE).getString(
                StringTable.decodeString(1993), tokenDefault));
        readInstallTimes(context);
        setSessionToken(context.getSharedPreferences(tokenPrefsName,
                Context.MODE_PRIVATE).getString(
                        StringTable.decodeString(1994), tokenDefault));
        userAgent = getUserAgent(context);
        logDeviceInfo();
    }

    private void collectBuildInfo(Context context) {
        // The ABI, brand, device, model and similar fields come straight from android.os.Build
        // constants. Only the package name, label and version need the context.
        cpuAbi = getAbi();
        brand = Build.BRAND;
        device = Build.DEVICE;
        packageName = context.getPackageName();
        manufacturer = Build.MANUFACTURER;
        model = Build.MODEL;
        platform = StringTable.decodeString(2014);
        product = Build.PRODUCT;
        osVersion = Build.VERSION.RELEASE;
        buildDisplay = Build.DISPLAY;
        sdkName = SdkConstants.SDK_NAME;
        appLabel = getAppLabel(context);
        appVersion = getAppVersion(context);
        // The SDK label is a format string filled with the numeric API level, so each label
        // carries the device's Build.VERSION.SDK_INT.
        sdkVersionLabel = String.format(StringTable.decodeString(2015), Build.VERSION.SDK_INT);
    }

    /**
     * Returns the package's versionName. If that name is empty or null, or the package lookup
     * throws, the same fallback string is returned instead.
     */
    private String getAppVersion(Context context) {
        String versionFallback = StringTable.decodeString(1996);
        String version;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = TextUtils.isEmpty(packageInfo.versionName) ?
                versionFallback : packageInfo.versionName;
        } catch (Throwable ignored) {
            version = versionFallback;
        }
        return version;
    }

    /**
     * On API 30 and above, the initiating package comes from InstallSourceInfo. Below 30, the
     * older getInstallerPackageName is used. Any throwable yields null. The method also stores its
     * result in installerPackage as a side effect.
     */
    private String getInstallerPackage(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo sourceInfo =
                    packageManager.getInstallSourceInfo(context.getPackageName());
                if (sourceInfo != null) {
                    installerPackage = sourceInfo.getInitiatingPackageName();
                }
            } else {
                installerPackage =
                    packageManager.getInstallerPackageName(context.getPackageName());
            }
            return installerPackage;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Resolves the human-readable application label through the package manager. On any failure it
     * falls back to a fixed string, so the label is never left null by an exception.
     */
    private String getAppLabel(Context context) {
        String label;
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            label = packageManager.getApplicationLabel(appInfo).toString();
        } catch (Throwable ignored) {
            label = StringTable.decodeString(1995);
        }
        return label;
    }

    /**
     * Buckets screen density into three ranges. A densityDpi of 0 returns null. Values under 140
     * get one string, values over 200 another, and 140 to 200 inclusive the third. For example,
     * 160 falls through both tests to the third string, and 320 takes the over-200 branch.
     */
    private String getDensityBucket(DisplayMetrics metrics) {
        int densityDpi = metrics.densityDpi;
        if (densityDpi == 0) {
            return null;
        } else if (densityDpi < 140) {
            return StringTable.decodeString(2005);
        } else if (densityDpi > 200) {
            return StringTable.decodeString(2006);
        }
        return StringTable.decodeString(2007);
    }

    private String getScreenWidth(DisplayMetrics metrics) {
        return String.valueOf(metrics.widthPixels);
    }

    private String getScreenHeight(DisplayMetrics metrics) {
        return String.valueOf(metrics.heightPixels);
    }

    /**
     * Queries one column from a fixed content URI and returns its value in the first row. A null
     * cursor, an empty result or any thrown error returns null. The cursor is closed on both the
     * empty path and the success path.
     */
    private String queryProviderValue(Context context) {
        String columnName = StringTable.decodeString(2002);
        try {
            ContentResolver resolver = context.getContentResolver();
            Cursor cursor = resolver.query(Uri.parse(StringTable.decodeString(2003)),
                new String[] { columnName }, null, null, null);
            if (cursor == null) return null;
            if (!cursor.moveToFirst()) {
                cursor.close();
                return null;
            }
            String result = cursor.getString(cursor.getColumnIndex(columnName));
            cursor.close();
            return result;
        } catch (Throwable ignored) {
            return null;
        }
    }

    /**
     * Prefers the first entry of the supported-ABI list. A null or empty list falls back to the
     * provider's default ABI.
     */
    private String getAbi() {
        String[] supportedAbis = AppContextProvider.getSupportedAbis();
        if (supportedAbis != null && supportedAbis.length != 0) {
            return supportedAbis[0];
        }
        return AppContextProvider.getDefaultAbi();
    }

    private String getUserAgent(Context context) {
        // The system property is read first with a default value. WebSettings is consulted only
        // when that result is empty.
        String userAgent = System.getProperty(StringTable.decodeString(1999), StringTable.decodeString(2000));
        if (TextUtils.isEmpty(userAgent)) {
            try {
                // Class.forName throws when the named class cannot be loaded. That skips the
                // WebSettings call and leaves the empty system-property result.
                Class.forName(StringTable.decodeString(2001));
                userAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Throwable ignored) {}
        }
        return userAgent;
    }

    void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    void setSavedToken(String token) {
        savedToken = token;
    }

    void setSessionToken(String token) {
        sessionToken = token;
    }

    void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    /**
     * True only when the token, key and secret are all non-empty. If any one is null or empty, the
     * result is false.
     */
    public boolean hasAppCredentials() {
        return !AppContextProvider.isNullOrEmpty(appToken)
            && !AppContextProvider.isNullOrEmpty(appKey)
            && !AppContextProvider.isNullOrEmpty(appSecret);
    }

    private void readMetaData(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo app = packageManager.getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // If the manifest has no meta-data bundle, metaData is null and the first getString
            // throws. The catch logs the error, and all three credentials stay null.
            Bundle metaData = app.metaData;
            appToken = metaData.getString(StringTable.decodeString(2016));
            appKey = metaData.getString(StringTable.decodeString(2017));
            appSecret = metaData.getString(StringTable.decodeString(2018));
        } catch (Throwable e) {
            log.errorWithThrowable(StringTable.decodeString(2019), e);
        }
    }

    /**
     * A missing package is ignored silently and leaves both times at 0. Other runtime errors are
     * logged and also leave any unset time at 0.
     */
    private void readInstallTimes(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            firstInstallTime = packageInfo.firstInstallTime;
            lastUpdateTime = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        } catch (RuntimeException e) {
            log.errorWithThrowable(StringTable.decodeString(2004), e);
        }
    }

    void logDeviceInfo() {
        // Returns immediately unless the logger has debug enabled, so the long series of decode
        // and format calls below costs nothing in normal runs.
        if (!log.isDebugEnabled()) return;
        log.debug(StringTable.decodeString(2020));
        log.debugFormat(StringTable.decodeString(2021), deviceId);
        log.debugFormat(StringTable.decodeString(2022), carrier);
        log.debugFormat(StringTable.decodeString(2023), timezone);
        log.debugFormat(StringTable.decodeString(2024), networkName);
        log.debugFormat(StringTable.decodeString(2026),
            locationProvider == null ? StringTable.decodeString(2025) : locationProvider.getSavedId());
        log.debugFormat(StringTable.decodeString(2027), isRooted);
        log.debugFormat(StringTable.decodeString(2028), isEmulator);
        log.debugFormat(StringTable.decodeString(2029), appVersion);
        log.debugFormat(StringTable.decodeString(2030), sdkName);
        log.debugFormat(StringTable.decodeString(2031), packageName);
        log.debugFormat(StringTable.decodeString(2032), appLabel);
        log.debugFormat(StringTable.decodeString(2033), appToken);
        log.debugFormat(StringTable.decodeString(2034), appKey);
        log.debugFormat(StringTable.decodeString(2035), appSecret);
        log.debugFormat(StringTable.decodeString(2036), installerPackage);
        log.debugFormat(StringTable.decodeString(2037), cpuAbi);
        log.debugFormat(StringTable.decodeString(2038), brand);
        log.debugFormat(StringTable.decodeString(2039), device);
        log.debugFormat(StringTable.decodeString(2040), manufacturer);
        log.debugFormat(StringTable.decodeString(2041), model);
        log.debugFormat(StringTable.decodeString(2042), platform);
        log.debugFormat(StringTable.decodeString(2043), product);
        log.debugFormat(StringTable.decodeString(2044), osVersion);
        log.debugFormat(StringTable.decodeString(2045), sdkVersionLabel);
        log.debugFormat(StringTable.decodeString(2046), buildDisplay);
        log.debugFormat(StringTable.decodeString(2047), locale);
        log.debugFormat(StringTable.decodeString(2048), language);
        log.debugFormat(StringTable.decodeString(2049), country);
        log.debugFormat(StringTable.decodeString(2050), screenLayoutName);
        log.debugFormat(StringTable.decodeString(2051), screenLayoutLongness);
        log.debugFormat(StringTable.decodeString(2052), densityBucket);
        log.debugFormat(StringTable.decodeString(2053), screenWidth);
        log.debugFormat(StringTable.decodeString(2054), screenHeight);
        log.debugFormat(StringTable.decodeString(2055), extraTag);
        log.debugFormat(StringTable.decodeString(2056), referrer);
        log.debugFormat(StringTable.decodeString(2057), savedToken);
        log.debugFormat(StringTable.decodeString(2058), firstInstallTime);
        log.debugFormat(StringTable.decodeString(2059), lastUpdateTime);
        log.debugFormat(StringTable.decodeString(2060), screenSizeClass);
        log.debugFormat(StringTable.decodeString(2061), sessionToken);
        log.debugFormat(StringTable.decodeString(2062), userAgent);
    }

    /**
     * Masks only the longness bits. Long-yes and long-no map to two strings, and an undefined
     * longness returns null.
     */
    private String getScreenLongness(int layoutMask) {
        switch (layoutMask & Configuration.SCREENLAYOUT_LONG_MASK) {
            case Configuration.SCREENLAYOUT_LONG_YES:
                return StringTable.decodeString(2008);
            case Configuration.SCREENLAYOUT_LONG_NO:
                return StringTable.decodeString(2009);
            default:
                return null;
        }
    }

    /**
     * Unlike getScreenSizeClass, this method gives each of the four size values its own string. An
     * undefined size returns null.
     */
    private String getScreenSizeName(int layoutMask) {
        switch (layoutMask & Configuration.SCREENLAYOUT_SIZE_MASK) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return StringTable.decodeString(2011);
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return StringTable.decodeString(2010);
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return StringTable.decodeString(2012);
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return StringTable.decodeString(2013);
            default:
                return null;
        }
    }
}
