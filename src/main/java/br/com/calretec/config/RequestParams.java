/*
 * Collects app and device attributes as strings through setters, then build concatenates them into
 * one parameter string in a fixed order. appendParam skips any null or empty value, so unset
 * fields leave no trace in the output. setParam routes five known names to their own setters and
 * collects every other name in extras, which build serializes into a single last parameter.
 * Coordinates are normalized as they are set, and booleans are mapped to string-table values.
 */
package br.com.calretec.config;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.ui.StringTable;

public class RequestParams {

    // region Fields
    private Map<String, String> extras = new HashMap<>();

    private String appName;
    private String latitude;
    private String longitude;
    private String sessionTag;
    private String sdkVersion;
    private String osName;
    private String locale;
    private String osVersion;
    private String deviceModel;
    private String deviceBrand;
    private String locked;
    private String carrier;
    private String networkType;
    private String debugMode;
    // endregion

    // region Private
    private StringBuilder appendParam(StringBuilder builder, String name, String value) {
        // Null or empty values are skipped, so an unset field contributes neither its name nor a
        // value.
        if (value != null && !value.isEmpty()) {
            // Each pair is a string-table separator, the name, another separator and the value.
            builder.append(StringTable.decodeString(32505)).append(name).append(StringTable.decodeString(32506)).append(value);
        }

        return builder;
    }

    private String extrasToString() {
        if (extras.isEmpty()) {
            // An empty map returns a fixed string-table value instead of building one.
            return StringTable.decodeString(32507);
        }

        StringBuilder sb = new StringBuilder();

        // HashMap order is unspecified, so the pairs can come out in any order between calls or
        // runs.
        for (String key : extras.keySet()) {
            sb.append(key).append(StringTable.decodeString(32508)).append(extras.get(key)).append(StringTable.decodeString(32509));
        }

        // Removes the last character of the terminator appended after the final pair.
        return sb.deleteCharAt(sb.length() - 1).toString();
    }

    private String formatCoordinate(String value) {
        try {
            Double number = Double.parseDouble(value);

            // Locale.US keeps the formatted number independent of the device's locale settings.
            return String.format(Locale.US, StringTable.decodeString(32510), number); //NON-NLS
        } catch (NumberFormatException e) {
            // Text that does not parse as a number is replaced by a fixed string-table value.
            return StringTable.decodeString(32511); //NON-NLS
        }
    }
    // endregion

    // region Public
    public String build() {
        String sessionParameter = StringTable.decodeString(32512);

        // The session parameter name seeds the builder, so the output begins with it; the same
        // name is appended again later with its fixed value.
        StringBuilder sb = new StringBuilder(sessionParameter);
        // The order of these calls, not the order of the setter calls, sets the order of
        // parameters in the output.
        appendParam(sb, StringTable.decodeString(32513), osName);
        appendParam(sb, StringTable.decodeString(32514), appName);
        appendParam(sb, StringTable.decodeString(32515), longitude);
        appendParam(sb, StringTable.decodeString(32516), latitude);
        String sessionParameterValue = StringTable.decodeString(32517);
        appendParam(sb, sessionParameter, sessionParameterValue);
        appendParam(sb, StringTable.decodeString(32518), sdkVersion);
        appendParam(sb, StringTable.decodeString(32519), locale);
        appendParam(sb, StringTable.decodeString(32520), osVersion);
        appendParam(sb, StringTable.decodeString(32521), deviceModel);
        appendParam(sb, StringTable.decodeString(32522), deviceBrand);
        appendParam(sb, StringTable.decodeString(32523), networkType);
        appendParam(sb, StringTable.decodeString(32524), carrier);
        appendParam(sb, StringTable.decodeString(32525), locked);
        appendParam(sb, StringTable.decodeString(32526), debugMode);
        String extrasValue = extrasToString();
        // Extras go last as one parameter whose value is the whole joined string.
        String requestBody = appendParam(sb, StringTable.decodeString(32527), extrasValue).toString();
        return requestBody;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setLocked(boolean locked) {
        // Booleans become one of two string-table values so appendParam can treat them like any
        // other text.
        this.locked = (locked) ? StringTable.decodeString(32535) : StringTable.decodeString(32536);
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = (debugMode) ? StringTable.decodeString(32533) : StringTable.decodeString(32534);
    }

    public void setDeviceBrand(String manufacturer) {
        this.deviceBrand = manufacturer;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public void setDeviceModel(String model) {
        this.deviceModel = model;
    }

    public void setCarrier(String carrierName) {
        this.carrier = carrierName;
    }

    public void setSessionTag(String sessionTag) {
        this.sessionTag = sessionTag;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setLatitude(String latitude) {
        // Coordinates are formatted on entry, so build emits the normalized text.
        this.latitude = formatCoordinate(latitude);
    }

    public void setLongitude(String longitude) {
        this.longitude = formatCoordinate(longitude);
    }

    public void setParam(String name, String value) {
        // Known names go to their dedicated setters and land in their own parameters; any other
        // name is stored in extras, where a repeated name replaces the earlier value.
        if (name.equals(StringTable.decodeString(32532))) {
            setLocale(value);
        } else if (name.equals(StringTable.decodeString(32531))) {
            setOsVersion(value);
        } else if (name.equals(StringTable.decodeString(32530))) {
            setDeviceModel(value);
        } else if (name.equals(StringTable.decodeString(32529))) {
            setDeviceBrand(value);
        } else if (name.equals(StringTable.decodeString(32528))) {
            setSdkVersion(value);
        } else {
            extras.put(name, value);
        }
    }
    // endregion
}
