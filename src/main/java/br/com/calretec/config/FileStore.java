/*
 * Keeps named byte blobs in the app's private files directory and passes every write and read
 * through ByteArrayCache, so repeat reads of a name come from memory instead of disk. writeFile,
 * readFile and deleteFile keep cache and disk in step: a write stores to both, a read fills the
 * cache on a miss, and a delete evicts before removing the file. collectFileRecords is separate
 * from this; it checks the files directory and one sibling directory for requested names and
 * returns one string map per file found.
 */
package br.com.calretec.config;

import android.content.Context;

import br.com.calretec.heartbeat.util.ByteArrayCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.StringTable;

public class FileStore {
    private final Context context;

    public FileStore(Context context) {
        this.context = context;
    }

    /**
     * Each record has three entries: the file name, the caller's source tag, and lastModified
     * appended as decimal text after a fixed prefix. For example, lastModified 1000 gives that
     * prefix followed by "1000".
     */
    private HashMap<String, String> buildFileEntry(String fileName, long lastModified, String source) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put(StringTable.decodeString(32725), fileName);
        hashMap.put(StringTable.decodeString(32726), source);
        hashMap.put(StringTable.decodeString(32728), new StringBuilder(StringTable.decodeString(32727)).append(lastModified).toString());
        return hashMap;
    }

    /**
     * A name produces a record only when it is both in the directory listing and in names.
     * Requested names that are not in the directory are skipped without error, and the exists
     * check drops a file that is removed between the listing and the lookup.
     */
    private void collectFiles(File dir, List<String> names, String source, List<Map<String, String>> records) {
        for (String fileName : dir.list()) {
            if (names.contains(fileName)) {
                File file = new File(dir, fileName);
                if (file.exists()) {
                    records.add(buildFileEntry(fileName, file.lastModified(), source));
                }
            }
        }
    }

    /**
     * Each directory is scanned only when its name list is non-empty and the directory exists.
     * Records from the files directory come first. The second directory is resolved from the
     * parent of the files directory.
     */
    public List<Map<String, String>> collectFileRecords(List<String> filesDirNames, List<String> extraDirNames) {
        ArrayList<Map<String, String>> arrayList = new ArrayList<>();
        File filesDir = context.getFilesDir();
        if (filesDirNames.size() > 0 && filesDir.exists()) {
            collectFiles(filesDir, filesDirNames, StringTable.decodeString(32729), arrayList);
        }
        File extraDir = new File(context.getFilesDir().getParent() + StringTable.decodeString(32730));
        if (extraDirNames.size() > 0 && extraDir.exists()) {
            collectFiles(extraDir, extraDirNames, StringTable.decodeString(32731), arrayList);
        }
        return arrayList;
    }

    /**
     * This is synchronized together with readFile, so a read cannot run between the cache update
     * and the disk write. Mode 0 opens the file as private to the app and replaces any earlier
     * content.
     */
    public synchronized void writeFile(String name, byte[] data) throws IOException {
        ByteArrayCache.store(name, data);
        FileOutputStream openFileOutput = context.openFileOutput(name, 0);
        openFileOutput.write(data);
        openFileOutput.close();
    }

    public boolean fileExists(String name) {
        return context.getFileStreamPath(name).exists();
    }

    /**
     * A cache hit returns without opening the file. On a miss, the whole file is read in one call,
     * sized by available(). If fewer bytes come back, an empty array is returned and is also
     * cached under the name.
     */
    public synchronized byte[] readFile(String name) throws IOException {
        byte[] data;
        if (ByteArrayCache.contains(name)) {
            return ByteArrayCache.load(name);
        }
        FileInputStream openFileInput = context.openFileInput(name);
        int available = openFileInput.available();
        data = new byte[available];
        if (openFileInput.read(data) != available) {
            data = new byte[0];
        }
        openFileInput.close();
        ByteArrayCache.store(name, data);
        return data;
    }

    public void deleteFile(String name) {
        // Evicting first means readFile cannot serve the old bytes from memory once the file is
        // gone.
        ByteArrayCache.evict(name);
        context.deleteFile(name);
    }
}
