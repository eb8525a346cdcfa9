/*
 * Declares the storage contract the SDK's parts use. It covers byte writers that take a key or a
 * single blob, readers that return bytes, parsed lists or configuration objects, and boolean state
 * checks. Every write returns void and declares no exception, so a failed write is not reported to
 * the caller. Only some reads declare checked exceptions.
 */
package br.com.calretec.config;

import br.com.calretec.header.HeaderConfig;
import br.com.calretec.scan.ScanConfig;
import br.com.calretec.sync.RulePayload;
import br.com.calretec.sync.RuleResponse;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.json.JSONException;

/**
 * The SDK's encrypted local storage: keyed byte blobs, the stored configuration and the lists
 * kept between runs. {@link LocalStorage} implements it.
 */
public interface LocalStore {
    void applyHeaderConfig(HeaderConfig headerConfig);

    void setToken(String key);

    void saveBytesForKey(String key, byte[] data);

    void setPaths(List<String> list);

    void storeData(byte[] data);

    boolean isReady();

    /**
     * Declares JSONException as well as IOException, so both a failed read and malformed stored
     * content reach the caller.
     */
    List<NamedList> loadItems() throws IOException, JSONException;

    void writeBytesForKey(String key, byte[] data);

    void setEntries(List<ExceptionRecord> list);

    void saveBlob(byte[] data);

    /**
     * Unlike getPayload, this keyed read declares IOException, which callers must handle.
     */
    byte[] readBytes(String key) throws IOException;

    void removeKey(String key);

    void saveChunk(byte[] data);

    boolean isActive();

    RulePayload getStorageConfig();

    void deleteKey(String key);

    void storeKeyBlob(byte[] data);

    List<String> listKeys();

    void writeSignature(byte[] data);

    boolean containsKey(String key);

    RuleResponse getTelemetryConfig();

    void saveMetadata(byte[] data);

    byte[] readKeyBytes(String key) throws IOException;

    void saveRecord(byte[] data);

    boolean isLocked();

    List<Map<String, String>> getMaps() throws IOException, JSONException;

    void saveHeaderBlob(byte[] data);

    List<ScanConfig> listItems();

    void saveIndex(byte[] data);

    List<ExceptionRecord> getEntriesList();

    void saveKeyBlob(byte[] data);

    boolean isSynced();

    String getName();

    RuleResponse getOptions();

    List<ServerResponse> getRecords();

    void clear();

    /**
     * Builds the configuration from stored JSON and can fail the same two ways as loadItems.
     */
    SdkConfig loadConfig() throws IOException, JSONException;

    byte[] getPayload();

    RulePayload getCache();

    boolean isPaused();
}
