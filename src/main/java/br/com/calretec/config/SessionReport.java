/*
 * Holds one report for Gson serialisation. Each field is written under the short numeric key in
 * its SerializedName instead of its Java name, so renaming a field leaves the output unchanged but
 * changing a number does not. Most members are plain setters; the logic is around the params map,
 * which putParam creates on first use. getParam, getDisplayName, copy, toQueryString and
 * isComplete read that map. copy carries over only four params and no other field.
 */
package br.com.calretec.config;

import br.com.calretec.heartbeat.signalinfo.ActivityEntry;
import br.com.calretec.heartbeat.userinfo.UserInfoPayload;
import br.com.calretec.k0.LogDispatcher;
import br.com.calretec.pinning.ScanResult2;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import app.ui.StringTable;

/**
 * Keys 4, 6, 7, 10, 32 to 35, 47, 65 and 70 are not used by any field here, so a new field needs a
 * number that no field below already has.
 */
public class SessionReport {

    @SerializedName(value = "1")
    private String locale;

    @SerializedName(value = "2")
    private String brand;

    @SerializedName(value = "3")
    private String model;

    @SerializedName(value = "5")
    private String screenName;

    /**
     * Stays null until the first putParam. Gson leaves null fields out by default, so a report
     * that never received a param has no key 8 in its JSON.
     */
    @SerializedName(value = "8")
    private HashMap<String, Object> params;

    @SerializedName(value = "9")
    private String environment;

    @SerializedName(value = "11")
    private String platform;

    @SerializedName(value = "12")
    private String osName;

    @SerializedName(value = "13")
    private HashMap<String, String> metadata;

    @SerializedName(value = "14")
    private String token;

    @SerializedName(value = "15")
    private String appName;

    @SerializedName(value = "16")
    private String sdkVersion;

    @SerializedName(value = "17")
    private String buildNumber;

    @SerializedName(value = "18")
    private String packageName;

    @SerializedName(value = "19")
    private String region;

    @SerializedName(value = "20")
    private String referrer;

    @SerializedName(value = "21")
    private String language;

    @SerializedName(value = "22")
    private String connectionType;

    @SerializedName(value = "23")
    private String carrier;

    @SerializedName(value = "24")
    private String manufacturer;

    @SerializedName(value = "25")
    private String vendor;

    /**
     * Primitive fields like this boolean and the long times are always written, as false or 0 when
     * never set. The boxed Integer fields are left out of the JSON while they are null.
     */
    @SerializedName(value = "26")
    private boolean debug;

    @SerializedName(value = "27")
    private boolean anonymous;

    @SerializedName(value = "28")
    private String uuid;

    @SerializedName(value = "29")
    private String hash;

    @SerializedName(value = "30")
    private String tag;

    @SerializedName(value = "31")
    private String sessionId;

    @SerializedName(value = "36")
    private String appVersion;

    @SerializedName(value = "37")
    private boolean enabled;

    @SerializedName(value = "38")
    private String userAgent;

    @SerializedName(value = "39")
    private String osVersion;

    @SerializedName(value = "40")
    private LinkedList<ActivityEntry> events;

    @SerializedName(value = "41")
    private long startTime;

    @SerializedName(value = "42")
    private long endTime;

    @SerializedName(value = "43")
    private long pauseTime;

    @SerializedName(value = "44")
    private long duration;

    @SerializedName(value = "45")
    private UserInfoPayload userInfo;

    @SerializedName(value = "46")
    private String deviceModel;

    @SerializedName(value = "48")
    private String networkType;

    @SerializedName(value = "49")
    private boolean foreground;

    @SerializedName(value = "50")
    private boolean optOut;

    @SerializedName(value = "51")
    private Integer errorCount;

    @SerializedName(value = "52")
    private CellQuery profile;

    @SerializedName(value = "53")
    private List<SettingsData> eventList;

    @SerializedName(value = "54")
    private Integer retryCount;

    @SerializedName(value = "55")
    private List<TokenRecord> attachments;

    @SerializedName(value = "56")
    private List<WifiRecord> traces;

    @SerializedName(value = "57")
    private long timestampMs;

    @SerializedName(value = "58")
    private long lastSeen;

    @SerializedName(value = "59")
    private long lastSync;

    @SerializedName(value = "60")
    private String bundleId;

    @SerializedName(value = "61")
    private String country;

    @SerializedName(value = "62")
    private String timezone;

    @SerializedName(value = "63")
    private DeviceInfo device;

    @SerializedName(value = "64")
    private ReportConfig config;

    @SerializedName(value = "66")
    private List<Map<String, String>> pageHistory;

    @SerializedName(value = "67")
    private List<Map<String, String>> sessionLog;

    @SerializedName(value = "68")
    private List<Map<String, Long>> counters;

    @SerializedName(value = "69")
    private LogDispatcher policy;

    @SerializedName(value = "71")
    private List<ScanResult2> scanResults;

    @SerializedName(value = "72")
    private Integer priority;

    public void setAppVersion(String value) {
        appVersion = value;
    }

    public void setSdkVersion(String value) {
        sdkVersion = value;
    }

    public void putParam(String key, Object value) {
        // Creating the map on first use means a report with no params keeps params null. Values
        // can be any object and are turned into text only when getParam reads them.
        if (params == null) {
            params = new HashMap<>();
        }
        params.put(key, value);
    }

    public boolean hasParam(String key) {
        // A key mapped to a null value still counts as present.
        return params != null && params.containsKey(key);
    }

    public void setSessionId(String value) {
        sessionId = value;
    }

    /**
     * A missing key gives a fixed default string instead of null. A present value goes through
     * toString, so an Integer 5 comes back as "5".
     */
    public String getParam(String key) {
        if (!hasParam(key)) {
            return StringTable.decodeString(32780);
        } else {
            return params.get(key).toString();
        }
    }

    public SessionReport copy() {
        SessionReport report = new SessionReport();
        // All four keys end up in the copy. A key the source lacks holds getParam's default
        // string, so hasParam is true for all four in the copy even when the source had none of
        // them.
        report.putParam(StringTable.decodeString(32781), getParam(StringTable.decodeString(32781)));
        report.putParam(StringTable.decodeString(32782), getParam(StringTable.decodeString(32782)));
        report.putParam(StringTable.decodeString(32783), getParam(StringTable.decodeString(32783)));
        report.putParam(StringTable.decodeString(32784), getParam(StringTable.decodeString(32784)));
        return report;
    }

    public void setNetworkType(String value) {
        networkType = value;
    }

    public void setCarrier(String carrier) {
        this.carrier = carrier;
    }

    public void setConnectionType(String value) {
        connectionType = value;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getDisplayName() {
        // The value under this key must be a String because it is cast directly. A missing map or
        // a missing key gives a fixed default string.
        return params != null && params.containsKey(StringTable.decodeString(32785)) ? (String) params.get(StringTable.decodeString(32785)) : StringTable.decodeString(32786);
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setBuildNumber(String buildNumber) {
        this.buildNumber = buildNumber;
    }

    public void setOsVersion(String value) {
        osVersion = value;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setReferrer(String referrer) {
        this.referrer = referrer;
    }

    public void setPolicy(LogDispatcher policy) {
        this.policy = policy;
    }

    public void setDeviceModel(String value) {
        deviceModel = value;
    }

    public void setEnabled(boolean value) {
        enabled = value;
    }

    public void setDebug(boolean value) {
        debug = value;
    }

    public void setAnonymous(boolean anonymous) {
        this.anonymous = anonymous;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setOptOut(boolean value) {
        optOut = value;
    }

    public void setLastSeen(long value) {
        lastSeen = value;
    }

    /**
     * This setter and the other list and map setters keep the caller's object by reference.
     * Changes the caller makes later still appear when the report is serialised.
     */
    public void setPageHistory(List<Map<String, String>> pageHistory) {
        this.pageHistory = pageHistory;
    }

    public void setForeground(boolean value) {
        foreground = value;
    }

    public void setTraces(List<WifiRecord> list) {
        traces = list;
    }

    public void setSessionLog(List<Map<String, String>> sessionLog) {
        this.sessionLog = sessionLog;
    }

    public void setStartTime(long value) {
        startTime = value;
    }

    public void setEndTime(long value) {
        endTime = value;
    }

    public void setPauseTime(long value) {
        pauseTime = value;
    }

    public void setLastSync(long value) {
        lastSync = value;
    }

    public void setErrorCount(Integer value) {
        errorCount = value;
    }

    public void setUserInfo(UserInfoPayload value) {
        userInfo = value;
    }

    public void setCounters(List<Map<String, Long>> counters) {
        this.counters = counters;
    }

    public void setRetryCount(Integer value) {
        retryCount = value;
    }

    public void setEvents(LinkedList<ActivityEntry> events) {
        this.events = events;
    }

    public void setDuration(long value) {
        duration = value;
    }

    public void setProfile(CellQuery value) {
        profile = value;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setAttachments(List<TokenRecord> list) {
        attachments = list;
    }

    public void setLocale(String value) {
        locale = value;
    }

    public void setUserAgent(String value) {
        userAgent = value;
    }

    public void setBundleId(String value) {
        bundleId = value;
    }

    public String toQueryString() {
        // params must already exist, because it is read without a null check. Four values are
        // joined in a fixed order with the same separator between each pair, and concatenation
        // turns a missing value into the text "null". For example, values a, b, c, d give a,
        // separator, b, separator, c, separator, d.
        String str = String.valueOf(params.get(StringTable.decodeString(32775)));
        String param = StringTable.decodeString(32776);
        String first = str + param;
        String firstTwo = first + params.get(StringTable.decodeString(32777)) + param;
        return firstTwo + params.get(StringTable.decodeString(32778)) + param + params.get(StringTable.decodeString(32779));
    }

    public void setEventList(List<SettingsData> eventList) {
        this.eventList = eventList;
    }

    public void setCountry(String value) {
        country = value;
    }

    public void setMetadata(HashMap<String, String> metadata) {
        this.metadata = metadata;
    }

    public boolean isComplete() {
        // True when any of four keys is present, or when the map has exactly one entry and it is a
        // fifth key. For example, the fifth key alone gives true, while the fifth key plus any
        // unrelated key gives false.
        if (params == null) {
            return false;
        }
        return hasParam(StringTable.decodeString(32787)) || hasParam(StringTable.decodeString(32788)) || hasParam(StringTable.decodeString(32789)) || hasParam(StringTable.decodeString(32790)) || (params.entrySet().size() == 1 && hasParam(StringTable.decodeString(32791)));
    }

    public void setTimestampMs(long value) {
        timestampMs = value;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setConfig(ReportConfig config) {
        this.config = config;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }
}
