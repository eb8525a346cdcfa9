// Stand-in for the Singular SDK's internal request parameters (com.singular.sdk.internal, not served): a string map.
package com.singular.sdk.internal;

import app.ui.DeviceInfo;

import java.util.HashMap;

public class SingularParamsBase extends HashMap<String, String> {

    /** Adds the device fields a request describes the device with; null fields are left out. */
    public SingularParamsBase withDeviceInfo(DeviceInfo info) {
        putIfSet("platform", info.platform);
        putIfSet("osVersion", info.osVersion);
        putIfSet("manufacturer", info.manufacturer);
        putIfSet("model", info.model);
        putIfSet("packageName", info.packageName);
        putIfSet("appVersion", info.appVersion);
        putIfSet("deviceId", info.deviceId);
        return this;
    }

    private void putIfSet(String key, String value) {
        if (value != null) {
            put(key, value);
        }
    }
}
