package br.com.calretec.scan;

import app.ui.StringTable;

import br.com.calretec.heartbeat.util.IdProvider;
import br.com.calretec.heartbeat.utils.OFDException;

/**
 * Maps a {@link ScanConfig} to the appropriate scanner token and creates
 * a {@link SyncFactory.SyncTask} representing the local check.
 *
 * <p>The runner translates the {@link ScanSource} enum to a numeric key
 * used to look up the token in the {@link IdProvider}. If the source value
 * is unrecognized, the scan is skipped and an error is reported.</p>
 *
 * @see SyncFactory
 * @see ScanConfig
 */
public class ScanRunner {

    private final SyncFactory    scanner;
    private final OFDException   errorHandler;
    private final IdProvider stringTable;

    public ScanRunner(SyncFactory sync, OFDException reader, IdProvider table) {
        this.scanner      = sync;
        this.errorHandler = reader;
        this.stringTable  = table;
    }

    /**
     * Maps a {@link ScanSource} enum value to its numeric key.
     *
     * <p>Returns {@code 0} (invalid) if the source is null or unrecognized,
     * which causes the caller to skip the scan.</p>
     *
     * @param src the scan source from the configuration
     * @return the numeric key, or {@code 0} if unmapped
     */
    private int sourceToId(ScanSource src) {
        int result;
        try {
            // Switching on a null enum throws NullPointerException, which the catch below turns
            // into 0.
            switch (src) {
                case ANDROID_MANIFEST: {
                    // These are IdProvider keys. 0 is reserved for "unmapped", so no source may
                    // map to 0.
                    result = 189;
                    break;
                }
                case ENVIRONMENT_VARS: {
                    result = 187;
                    break;
                }
                case MEMORY_MAPS:
                    result = 188;
                    break;
                default: {
                    result = 0;
                    break;
                }
            }
        } catch (NullPointerException e) {
            result = 0;  // null source

            errorHandler.reportException(e, StringTable.decodeString(25175));
        }

        return result;
    }

    /**
     * Executes a single scan from the provided configuration.
     *
     * <p>The flow is:</p>
     * <ol>
     *   <li>Map the config source to a numeric key via {@link #sourceToId}.</li>
     *   <li>Create a sync task via {@link SyncFactory#create}, passing the
     *       token, target path, encoding type, offset, and length.</li>
     *   <li>Build a {@link ScanResult} based on whether the sync task is
     *       valid ({@link SyncFactory.SyncTask#isValid()}).</li>
     * </ol>
     *
     * @param config the scan configuration describing what to check
     * @return a result envelope, or {@code null} if the source is unrecognized
     *         or the scan fails
     */
    public ScanResult doScan(ScanConfig config) {
        try {
            int srcResId = sourceToId(config.getSource());

            // Callers must handle null results for skipped rules.
            if (srcResId == 0) {
                errorHandler.reportMessage(StringTable.decodeString(25176));
                return null;
            }

            String token    = stringTable.getIdentifier(srcResId);

            String path     = config.getPath();
            // A null encoding throws here. The exception is reported below and null is returned.
            int encoding = config.getEncoding().getCode();
            int offset   = config.getOffset();
            int length   = config.getLength();

            SyncFactory.SyncTask sync = scanner.create(token, path, encoding, offset, length);

            // Taken after the task is created, so it marks the end of that step.
            long time   = System.currentTimeMillis();
            // 1 means valid and 2 means anything else, matching the default ScanResult uses when
            // status is missing.
            int  status = sync.isValid() ? 1 : 2;

            // The rule name becomes the id, so two rules with the same name overwrite each other
            // in ResultCache.
            ScanResult result = new ScanResult(config.getName(), time, sync.getName(),
                    status, config.getPriority());

            return result;
        } catch (Exception e) {
            errorHandler.reportException(e, StringTable.decodeString(25177));
        }
        return null;
    }

}
