/*
 * Keeps the app records in memory as an EntryMap and persists them encrypted through LocalStore.
 * load must run first: it fills entries, falling back to an empty map, and most other methods use
 * entries without a null check. Lookups by app id compare the part of each stored key before its
 * last separator. save encrypts the JSON of the whole map and writes it back.
 */
package br.com.calretec.apps;

import br.com.calretec.config.LocalStore;
import br.com.calretec.k.TextCipher;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class EntryStorage {

    private LocalStore fileStore;
    private TextCipher cryptor;

    private EntryMap entries;

    public EntryStorage(LocalStore store, TextCipher c) {
        this.fileStore = store;
        this.cryptor = c;
    }

    /**
     * Returns the first key, in HashMap iteration order, whose part before the last separator
     * equals appId. A key without the separator makes substring(0, -1) throw
     * StringIndexOutOfBoundsException.
     */
    public String findKeyByPrefix(String appId) {
        for (String key : this.entries.keySet()) {
            String other = key.substring(0, key.lastIndexOf(StringTable.decodeString(21511)));
            if (other.equals(appId)) {
                return key;
            }
        }
        return null;

    }

    public List<String> keys() {
        List<String> keys = new ArrayList<>();
        for (String key : this.entries.keySet()) {
            keys.add(key);
        }
        return keys;
    }

    public void addEntry(String appId, AppRecord r) {
        entries.putEntry(appId, r);
    }

    /**
     * True only when entries are loaded, a record is found by prefix, and the three arguments
     * equal its data, installed and installer values in that order. A null argument throws
     * NullPointerException once a record is found.
     */
    public boolean matches(String appId, String signature, String installer, String status) {
        if (this.entries != null) {
            AppRecord r = findEntryByPrefix(appId);
            if (r != null
                    && signature.equals(r.getData())
                    && installer.equals(r.getInstalled())
                    && status.equals(r.getInstaller())) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Expects the full stored key, separator and suffix included, unlike findEntryByPrefix.
     */
    public AppRecord getEntry(String appId) {
        return this.entries.get(appId);
    }

    public boolean isEmpty() {
        return this.entries.isEmpty();
    }

    public AppRecord findEntryByPrefix(String appId) {
        for (String key : this.entries.keySet()) {
            String other = key.substring(0, key.lastIndexOf(StringTable.decodeString(21512)));
            if (other.equals(appId)) {
                return entries.get(key);
            }
        }
        return null;
    }

    /**
     * An IOException or bad JSON leaves an empty map; other exception types propagate.
     */
    public void load() {
        try {
            byte[] bytes = fileStore.readBytes(StringTable.decodeString(21513));
            String dataJson = cryptor.decryptToString(bytes);
            JSONObject json = new JSONObject(dataJson);
            this.entries = new EntryMap().fromJson(json);
        } catch (IOException ex) {
            this.entries = new EntryMap();
        } catch (JSONException e) {
            this.entries = new EntryMap();
        }
    }

    /**
     * Does nothing before load, so an unloaded store never overwrites saved data with an empty
     * map.
     */
    public void save() {
        if (this.entries == null) {
            return;
        }
        byte[] bytes = this.cryptor.encryptString((this.entries.toJson().toString()));
        fileStore.saveBytesForKey(StringTable.decodeString(21514), bytes);
    }

    public boolean hasEntry(String appId) {
        return this.entries != null && this.entries.containsKey(appId);
    }

    public void removeEntry(String appId) {
        this.entries.remove(appId);
    }
}
