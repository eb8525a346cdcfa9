package br.com.calretec.scan;

import app.ui.StringTable;

import br.com.calretec.config.LocalStore;
import br.com.calretec.k.TextCipher;
import br.com.calretec.heartbeat.utils.OFDException;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * In-memory cache with encrypted persistence for scan results.
 *
 * <h3>Storage Format</h3>
 * Results are stored in a single {@link ResultMap} serialized as JSON, then
 * encrypted via {@link TextCipher} before being written to device storage.
 *
 * <h3>Concurrency Model</h3>
 * All public methods that touch the in-memory map acquire a {@link ReentrantLock}
 * with a 3-second timeout. If the lock cannot be acquired within the timeout,
 * the operation returns without doing anything.
 *
 * <h3>Lifecycle</h3>
 * <ol>
 *   <li>{@link #load()} — decrypt and parse the stored blob into memory.</li>
 *   <li>{@link #getResult(String)} / {@link #hasResult(String)} — read path.</li>
 *   <li>{@link #store(List)} — merge new results and persist back to disk.</li>
 *   <li>{@link #clear()} — delete the persisted blob.</li>
 * </ol>
 *
 * @see ResultMap
 * @see ScanResult
 */
public class ResultCache {

    /** Maximum time (seconds) to wait for the internal lock before giving up. */
    private static final int LOCK_TIMEOUT_SECONDS = 3;

    private              LocalStore    storage;
    private              TextCipher    cryptor;
    private              OFDException  errorHandler;
    private              ResultMap     map;
    /**
     * Guards map. clear does not take this lock.
     */
    private              Lock          lock            = new ReentrantLock();

    public ResultCache(LocalStore storage, TextCipher cryptor) {
        this.storage      = storage;
        this.cryptor      = cryptor;
        this.errorHandler = new OFDException(storage);
    }

    /**
     * Retrieves a cached {@link ScanResult} by its identifier.
     *
     * @param id the result ID
     * @return the cached result, or {@code null} if not found or lock timeout
     */
    public ScanResult getResult(String id) {
        try {
            // A timeout returns null without reporting, which looks the same as a missing entry.
            if (lock.tryLock(LOCK_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                try {
                    return map == null ? null : map.getResult(id);
                } finally {
                    lock.unlock();
                }
            }
        } catch (InterruptedException e) {
            errorHandler.reportException(e, StringTable.decodeString(25067));
        }
        return null;
    }

    /**
     * Loads the persisted result set from device storage into memory.
     * If no data exists or reading or parsing fails, initializes an empty map.
     */
    public void load() {
        try {
            if (lock.tryLock(LOCK_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                try {
                    // load reads back what store saved only if this key names the same entry as
                    // the save and delete keys.
                    byte[] enc    = storage.readBytes(StringTable.decodeString(25068));
                    // A missing blob yields an empty map. Runtime exceptions from decryption
                    // propagate out and leave map as it was.
                    this.map      = enc == null ? new ResultMap() :
                            new ResultMap().fromJson(new JSONObject(cryptor.decryptToString(enc)));
                } catch (IOException | JSONException ignore) {
                    // A corrupt blob is replaced only in memory. The next store overwrites it on
                    // disk.
                    this.map = new ResultMap();
                } finally {
                    lock.unlock();
                }
            }
        } catch (InterruptedException e) {
            errorHandler.reportException(e, StringTable.decodeString(25069));
        }
    }

    /**
     * Merges a list of scan results into the cache and persists to device storage.
     *
     * <p>Existing entries with the same ID are overwritten. The merged map is
     * serialized to JSON, encrypted, and saved as a single blob. Nothing happens
     * if the cache hasn't been loaded.</p>
     *
     * @param results the new or updated scan results to merge
     */
    public void store(List<ScanResult> results) {
        try {
            if (lock.tryLock(LOCK_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                try {
                    // Until load has run, results are dropped and nothing is persisted.
                    if (map == null) {
                        return;
                    }

                    // A later result with the same id, in this list or already cached, replaces
                    // the earlier one.
                    for (ScanResult r : results) {
                        map.putResult(r.getId(), r);
                    }

                    try {
                        JSONObject json = map.toJson();
                        byte[] cipher   = cryptor.encryptString(json.toString());
                        storage.saveBytesForKey(StringTable.decodeString(25070), cipher);
                    } catch (JSONException e) {}
                } finally {
                    lock.unlock();
                }
            }
        } catch (InterruptedException e) {
            errorHandler.reportException(e, StringTable.decodeString(25071));
        }
    }

    // Deletes the persisted cache blob.
    public void clear() {
        // The in-memory map is untouched, so a loaded cache keeps answering with old results until
        // load runs again.
        storage.deleteKey(StringTable.decodeString(25072));
    }

    /**
     * Checks whether a cached result exists for the given ID.
     *
     * @param id the result ID to look up
     * @return {@code true} if a result is cached; {@code false} otherwise
     *         (including on lock timeout)
     */
    public boolean hasResult(String id) {
        try {
            if (lock.tryLock(LOCK_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                try {
                    // Uses containsKey, so an id mapped to null still counts as present.
                    return map != null && map.containsKey(id);
                } finally {
                    lock.unlock();
                }
            }
        } catch (InterruptedException e) {
            errorHandler.reportException(e, StringTable.decodeString(25073));
        }
        return false;
    }

}
