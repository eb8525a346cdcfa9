// Stand-in for a type of the Heartbeat device-integrity SDK (br.com.calretec), which is not served:
// makes the check task of one scan rule (a token, the path to read, its encoding, offset and length);
// ScanRunner reads whether the check held and its name.
package br.com.calretec.scan;

public interface SyncFactory {
    interface SyncTask {
        boolean isValid();

        String getName();
    }

    SyncTask create(String token, String path, int encoding, int offset, int length);
}
