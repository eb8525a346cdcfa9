/*
 * Holds one app's details as a string-keyed map. Every value sits under a key taken from
 * StringTable, not in a Java field, so EntryMap can turn records into JSON as plain maps. A record
 * is filled in one of three ways: from constructor values, where the three dates become formatted
 * strings; from an AppInfo through fromAppInfo; or from stored JSON through loadJson. Getters
 * return Object because a value loaded from JSON may be a nested map rather than the string a
 * setter stores.
 */
package br.com.calretec.apps;

import br.com.calretec.appscan.AliasMap;
import br.com.calretec.inspection.AppInfo;
import br.com.calretec.appscan.CertificateInspector;
import br.com.calretec.heartbeat.utils.OFDException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class AppRecord extends HashMap<String, Object> {

    public AppRecord() {
        super();
    }

    /**
     * Each argument is stored through the setter called in the body, not under its parameter name:
     * version goes to setInstaller, trusted goes to setSystem as "true" or "false", and checksum
     * goes to setLabel. A null trusted throws NullPointerException when Boolean.toString unboxes
     * it.
     */
    public AppRecord(String packageName, String path, Date installDate, Date updateDate, Date scannDate, Object certificates, String version, Boolean trusted, String checksum) {
        super();
        setName(packageName);
        setPath(path);
        setInstalled(formatDate(installDate));
        setUpdated(formatDate(updateDate));
        setScanned(formatDate(scannDate));
        setData(certificates);
        setInstaller(version);
        setSystem(Boolean.toString(trusted));
        setLabel(checksum);
    }

    public AppRecord(JSONObject json) throws JSONException {
        super();
        loadJson(json);
    }

    /**
     * The values inspector.md5Of and sha256Of return for the app name fill the name and path
     * slots. The version, after AliasMap.resolveAlias, fills the installer slot, and AppInfo's
     * hash fills the label slot. Package name, signature and status then go to the signature, hash
     * and source slots. The scan date is the current time.
     */
    public static AppRecord fromAppInfo(AppInfo appInfo, OFDException errors) {
        CertificateInspector inspector = new CertificateInspector(errors);
        Date installDate = appInfo.getInstallDate();
        Date updateDate = appInfo.getUpdateDate();
        Date scanDate = new Date();
        String md5 = inspector.md5Of(appInfo.getName());
        String sha256 = inspector.sha256Of(appInfo.getName());
        Object certificates = inspector.parseCertificates(appInfo.getCertificates());
        String version = AliasMap.resolveAlias(appInfo.getVersion());
        // A null trust flag counts as false, so the constructor's Boolean.toString never unboxes
        // null.
        Boolean isTrusted = appInfo.isTrusted() != null ? appInfo.isTrusted().booleanValue() : false;
        String status = appInfo.getHash();
        final AppRecord entry = new AppRecord(md5, sha256, installDate, updateDate, scanDate, certificates, version, isTrusted, status);
        entry.setSignature(appInfo.getPackageName());
        entry.setHash(appInfo.getSignature());
        entry.setSource(appInfo.getStatus());
        return entry;
    }

    /**
     * A new formatter is built on each call, with the string-table pattern and the device's
     * default time zone, so no SimpleDateFormat instance is shared between threads.
     */
    private static String formatDate(Date date) {
        DateFormat formatter = new SimpleDateFormat(StringTable.decodeString(21527));
        formatter.setTimeZone(TimeZone.getDefault());
        return formatter.format(date);
    }

    // nested JSON objects become nested maps
    private Map<String, Object> toMap(JSONObject object) throws JSONException {
        // Only JSONObject values are converted recursively; arrays and scalars, JSONObject.NULL
        // included, are stored as they come.
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator keysItr = object.keys();
        while (keysItr.hasNext()) {
            String key = (String) keysItr.next();
            Object value = object.get(key);
            if (value instanceof JSONObject) {
                value = toMap((JSONObject) value);
            }
            map.put(key, value);
        }
        return map;
    }

    public Object getData() {
        return get(StringTable.decodeString(21528));
    }

    public void setData(Object data) {
        put(StringTable.decodeString(21529), data);
    }

    public void setSignature(String signature) {
        put(StringTable.decodeString(21530), signature);
    }

    /**
     * Merges into the current contents, so keys absent from json keep their old values.
     */
    public void loadJson(JSONObject json) throws JSONException {
        putAll(toMap(json));
    }

    public Object getUpdated() {
        return get(StringTable.decodeString(21531));
    }

    public void setUpdated(String val) {
        put(StringTable.decodeString(21532), val);
    }

    public Object getSystem() {
        return get(StringTable.decodeString(21533));
    }

    public void setSystem(String isSystem) {
        put(StringTable.decodeString(21534), isSystem);
    }

    public Object getInstalled() {
        return get(StringTable.decodeString(21535));
    }

    public void setInstalled(String date) {
        put(StringTable.decodeString(21536), date);
    }

    public Object getInstaller() {
        return get(StringTable.decodeString(21537));
    }

    public void setInstaller(String installer) {
        put(StringTable.decodeString(21538), installer);
    }

    /**
     * Records are equal only when both hold a non-null system value, those values match, and the
     * whole maps match. Two records lacking it compare unequal, even a record with itself.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        AppRecord m = (AppRecord) obj;
        if (m.getSystem() != null && this.getSystem() != null) {
            return m.getSystem().equals(this.getSystem()) && super.equals(m);
        }
        return false;
    }

    public void setScanned(String date) {
        put(StringTable.decodeString(21539), date);
    }

    public void setName(String name) {
        put(StringTable.decodeString(21540), name);
    }

    public void setHash(String hash) {
        put(StringTable.decodeString(21541), hash);
    }

    public void setPath(String path) {
        put(StringTable.decodeString(21542), path);
    }

    public void setLabel(String label) {
        put(StringTable.decodeString(21543), label);
    }

    public void setSource(String source) {
        put(StringTable.decodeString(21544), source);
    }
}
