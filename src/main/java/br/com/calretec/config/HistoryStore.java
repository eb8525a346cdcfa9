/*
 * Keeps a bounded history of three-field entries as an encrypted JSON array stored through
 * FileStore. loadHistory decrypts the file with an identifier from IdProvider and parses the array
 * into string maps. appendEntry loads that list, adds one entry, trims the list and encrypts it
 * again with the same identifier before writing. Any failure while loading gives an empty list, so
 * a missing or unreadable file starts a new history.
 */
package br.com.calretec.config;

import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.heartbeat.util.IdProvider;

import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class HistoryStore {
    private final FileStore fileStore;
    private final MidCrypt midCrypt;
    private final IdProvider idProvider;

    public HistoryStore(FileStore fileStore, MidCrypt midCrypt, IdProvider idProvider) {
        this.fileStore = fileStore;
        this.midCrypt = midCrypt;
        this.idProvider = idProvider;
    }

    private String toJsonString(List<Map<String, String>> list) {
        JSONArray jSONArray = new JSONArray(list);
        // The instanceof test is true for any JSONArray, so the instrumentation helper's toString
        // is the branch that runs.
        return !(jSONArray instanceof JSONArray) ? jSONArray.toString() : JSONArrayInstrumentation.toString(jSONArray);
    }

    /**
     * Every value is read with getString, so numbers and booleans in the stored JSON come back as
     * their text. Each map keeps only the keys its JSON object had.
     */
    private List<Map<String, String>> parseJsonList(String json) throws JSONException {
        String key;
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = new JSONArray(json);
        for (int i = 0; i < jSONArray.length(); i++) {
            HashMap hashMap = new HashMap();
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            Iterator keys = jSONObject.keys();
            while (keys.hasNext()) {
                key = (String) keys.next();
                hashMap.put(key, jSONObject.getString(key));
            }
            arrayList.add(hashMap);
        }
        return arrayList;
    }

    private String readHistoryBytes() throws IOException {
        // The decrypted bytes are turned into text with the platform default charset, so the
        // writer and reader must agree on the encoding.
        return new String(midCrypt.decrypt(fileStore.readFile(StringTable.decodeString(32714)), idProvider.getIdentifier(174)));
    }

    public List<Map<String, String>> loadHistory() {
        try {
            // Exception is caught broadly, so a missing file, a decryption failure and malformed
            // JSON all give the same empty result.
            return parseJsonList(readHistoryBytes());
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    public void appendEntry(String first, String second, String third) throws IOException {
        List<Map<String, String>> loadHistory = loadHistory();
        HashMap hashMap = new HashMap();
        hashMap.put(StringTable.decodeString(32715), first);
        hashMap.put(StringTable.decodeString(32716), second);
        hashMap.put(StringTable.decodeString(32717), third);
        loadHistory.add(hashMap);
        // only the 30 most recent entries are kept
        if (loadHistory.size() > 30) {
            // Example: with 30 stored entries, the new one makes 31, and subList keeps indices 1
            // through 30, which drops the oldest.
            loadHistory = loadHistory.subList(loadHistory.size() - 30, loadHistory.size());
        }
        // subList is only a view over the loaded list. It is serialised right away, before
        // anything else can change the backing list.
        fileStore.writeFile(StringTable.decodeString(32718), midCrypt.encrypt(toJsonString(loadHistory), idProvider.getIdentifier(174)));
    }
}
