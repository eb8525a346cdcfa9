package br.com.calretec.scan;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

/**
 * Serializable result envelope for a single scan.
 *
 * <p>Serialized via Gson {@link SerializedName} annotations and persisted to
 * encrypted local storage by {@link ResultCache}.</p>
 *
 * @see ResultCache
 */
public class ScanResult {

    /** Result identifier, taken from the scan rule. */
    @SerializedName("i")
    private String id;

    /** Unix timestamp (milliseconds since epoch) of the scan. */
    @SerializedName("t")
    private long timestamp;

    /** The value reported by the scanner. */
    @SerializedName("c")
    private String content;

    /** Scan status: {@code 1} when the scan task was valid, otherwise {@code 2}. */
    @SerializedName("s")
    private int status;

    /** Not serialized by Gson (transient). */
    @SerializedName("msi")
    private transient int scanIndex;

    public ScanResult(String id, long timestamp, String content, int status,
                      int index) {
        this.id        = id;
        this.timestamp = timestamp;
        this.content   = content;
        this.status    = status;
        this.scanIndex = index;
    }

    /**
     * Deserialization constructor for cache restoration.
     * @param json JSON object from {@link #toJson()}
     * @throws JSONException if required fields are missing
     */
    public ScanResult(JSONObject json) throws JSONException {
        readJson(json);
    }

    public int getScanIndex() {
        return scanIndex;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void readJson(JSONObject json) throws JSONException {
        // Each read key here must equal the matching key written in toJson, or cached results fail
        // to reload.
        this.id        = json.getString(StringTable.decodeString(25380));
        this.timestamp = json.getLong(StringTable.decodeString(25381));
        // toJson omits a null content, because org.json put with null removes the key. It
        // therefore reads back as an empty string.
        this.content   = json.optString(StringTable.decodeString(25382));

        try {
            this.status    = json.getInt(StringTable.decodeString(25383));
        } catch (JSONException e) {
            // A missing status reads as 2, the same as an invalid scan.
            this.status = 2;
        }

        // Required. A missing value throws, which makes the whole cache load fall back to an empty
        // map.
        this.scanIndex = json.getInt(StringTable.decodeString(25384));
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject obj = new JSONObject();

        obj.put(StringTable.decodeString(25385), this.id);
        obj.put(StringTable.decodeString(25386), this.timestamp);
        obj.put(StringTable.decodeString(25387), this.content);
        obj.put(StringTable.decodeString(25388), this.status);
        // Written here even though Gson skips this transient field, so the ResultCache round trip
        // keeps it.
        obj.put(StringTable.decodeString(25389), this.scanIndex);

        return obj;
    }
}
