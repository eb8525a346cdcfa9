/*
 * Implements LocalStore as a key/value store on top of FileStore. Each logical key becomes a file
 * name through cryptoWrapper.encryptWithIdentity. Most save methods write raw bytes under a fixed
 * key. The typed getters read the bytes back through ByteTransform and parse them as JSON, and
 * most fall back to an empty object on read or syntax errors. A queue of ExceptionRecord values is
 * kept encrypted with a key made from AppIdentity's prefix plus suffix, and the methods that read,
 * change and rewrite it hold the Context monitor. A separate list of strings is stored as
 * consecutive length-prefixed UTF entries.
 */
package br.com.calretec.config;

import android.content.Context;

import br.com.calretec.header.HeaderConfig;
import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.identity.AppIdentity;
import br.com.calretec.sync.RulePayload;
import br.com.calretec.sync.RuleResponse;
import br.com.calretec.scan.ScanConfig;
import br.com.calretec.scan.ScanConfigParser;
import br.com.calretec.k.ByteTransform;
import br.com.calretec.heartbeat.util.IdProvider;
import br.com.calretec.heartbeat.util.IdentifiedCryptoWrapper;
import br.com.calretec.heartbeat.util.JsonUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ui.StringTable;

public class LocalStorage implements LocalStore {
    private final Context context;
    /**
     * Applied to every value read through readDecrypted. Writes store the bytes exactly as given,
     * so the data must already be in the form this transform expects.
     */
    private ByteTransform transform;
    private IdentifiedCryptoWrapper cryptoWrapper;
    private IdProvider idProvider;
    private MidCrypt midCrypt;
    private AppIdentity appIdentity;
    private FileStore fileStore;

    public LocalStorage(Context context, ByteTransform transform, IdentifiedCryptoWrapper cryptoWrapper, IdProvider idProvider, MidCrypt midCrypt, AppIdentity appIdentity, FileStore fileStore) {
        this.context = context;
        this.transform = transform;
        this.cryptoWrapper = cryptoWrapper;
        this.idProvider = idProvider;
        this.midCrypt = midCrypt;
        this.appIdentity = appIdentity;
        this.fileStore = fileStore;
    }

    private List<String> toStringList(JSONArray jSONArray) throws JSONException {
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            // getString converts elements that are not strings into their text form instead of
            // failing.
            arrayList.add(jSONArray.getString(i));
        }
        return arrayList;
    }

    private void saveQueue(List<ExceptionRecord> list) {
        Gson gson = new Gson();
        String json = !(gson instanceof Gson) ? gson.toJson(list) : GsonInstrumentation.toJson(gson, (Object) list);
        // The whole list overwrites the stored queue. The key is prefix plus suffix, which matches
        // the key getEntriesList decrypts with.
        saveBytesForKey(StringTable.decodeString(32592), midCrypt.encrypt(json, appIdentity.getKeyPrefix() + appIdentity.getKeySuffix()));
    }

    private byte[] readDecrypted(String key) throws IOException {
        return transform.apply(readBytes(key));
    }

    /**
     * Each array element must be an object whose first name from names() gives the label, and
     * whose value under that name is a string array. Any other names in the element are ignored.
     * For example, {"a":["x","y"]} becomes a NamedList labelled a with values x and y.
     */
    private List<NamedList> parseSignals(String json) throws JSONException {
        ArrayList arrayList = new ArrayList();
        JSONArray jSONArray = new JSONObject(json).getJSONArray(StringTable.decodeString(32593));
        for (int i = 0; i < jSONArray.length(); i++) {
            JSONObject jSONObject = jSONArray.getJSONObject(i);
            String string = jSONObject.names().getString(0);
            JSONArray values = jSONObject.getJSONArray(string);
            NamedList namedList = new NamedList();
            namedList.setLabel(string);
            namedList.setValues(toStringList(values));
            arrayList.add(namedList);
        }
        return arrayList;
    }

    @Override
    public void applyHeaderConfig(HeaderConfig headerConfig) {
        List<ExceptionRecord> list;
        try {
            // Locks the same object as getEntriesList and setEntries, so load, merge and save
            // cannot interleave with another caller. The monitor is reentrant, so the nested lock
            // in getEntriesList does not block.
            synchronized (context) {
                loadConfig();
                int maxEntries = loadConfig().getFConfig().getMaxEntries();
                list = getEntriesList();
                if (list.size() < maxEntries) {
                    ExceptionRecord insightRecord = new ExceptionRecord(headerConfig);
                    int indexOf = list.indexOf(insightRecord);
                    if (indexOf > -1) {
                        ExceptionRecord record = list.get(indexOf);
                        record.setCounter(record.getCounter() + 1);
                    } else {
                        list.add(insightRecord);
                    }
                }
                saveQueue(list);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void setToken(String key) {
        // Removes the stored entry for this key; nothing is written.
        deleteKey(key);
    }

    @Override
    public void saveBytesForKey(String key, byte[] data) {
        try {
            // The key is never used as a file name directly; it passes through encryptWithIdentity
            // first, and readBytes, containsKey and deleteKey derive the name the same way. An
            // IOException is printed and not passed on to the caller.
            fileStore.writeFile(cryptoWrapper.encryptWithIdentity(key.getBytes()), data);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setPaths(List<String> list) {
        try {
            // Each string is written with writeUTF, which is a two-byte length followed by
            // modified UTF-8; listKeys reads the strings back in the same order. The whole stored
            // list is replaced, not appended to.
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (String str : list) {
                dataOutputStream.writeUTF(str);
            }
            saveBytesForKey(StringTable.decodeString(32594), byteArrayOutputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void storeData(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32595), data);
    }

    @Override
    public boolean isReady() {
        return containsKey(StringTable.decodeString(32596));
    }

    @Override
    public List<NamedList> loadItems() throws IOException, JSONException {
        return parseSignals(new String(readDecrypted(StringTable.decodeString(32597))));
    }

    @Override
    public void writeBytesForKey(String key, byte[] data) {
        saveBytesForKey(key, data);
    }

    @Override
    public void setEntries(List<ExceptionRecord> list) {
        try {
            synchronized (context) {
                List<ExceptionRecord> entriesList = getEntriesList();
                Iterator<ExceptionRecord> it = entriesList.iterator();
                ArrayList arrayList = new ArrayList(list);
                while (it.hasNext()) {
                    ExceptionRecord exceptionsRecord = it.next();
                    int indexOf = arrayList.indexOf(exceptionsRecord);
                    if (indexOf > -1) {
                        int counter = exceptionsRecord.getCounter();
                        ExceptionRecord record = (ExceptionRecord) arrayList.get(indexOf);
                        record.setCounter(record.getCounter() + counter);
                    } else {
                        arrayList.add(exceptionsRecord);
                    }
                }
                saveQueue(arrayList);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void saveBlob(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32598), data);
    }

    @Override
    public byte[] readBytes(String key) throws IOException {
        // a file still stored under its plain name is moved to the hashed name
        if (Arrays.asList(context.fileList()).contains(key)) {
            // The plain-named file is read, written again under the derived name, and then
            // deleted. The bytes read here are returned, so on this first call the caller gets the
            // same data as on later calls through the derived name.
            byte[] readFile = fileStore.readFile(key);
            saveBytesForKey(key, readFile);
            context.deleteFile(key);
            return readFile;
        }
        return fileStore.readFile(cryptoWrapper.encryptWithIdentity(key.getBytes()));
    }

    @Override
    public void removeKey(String key) {
        // Appends key to the stored string list without checking for duplicates, so calling this
        // twice stores the key twice. The key's own file is left alone.
        List<String> listKeys = listKeys();
        listKeys.add(key);
        setPaths(listKeys);
    }

    @Override
    public void saveChunk(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32599), data);
    }

    @Override
    public boolean isActive() {
        return containsKey(StringTable.decodeString(32600));
    }

    @Override
    public RulePayload getStorageConfig() {
        try {
            // A failed read or malformed JSON gives an empty RulePayload instead of null; getCache
            // handles errors the same way.
            return JsonUtils.fromJson(new String(readDecrypted(StringTable.decodeString(32601))), RulePayload.class);
        } catch (IOException | JsonSyntaxException unused) {
            return new RulePayload(new ArrayList());
        }
    }

    @Override
    public void deleteKey(String key) {
        // Going through FileStore evicts the cached copy along with the file. Only the derived
        // name is removed, not a legacy plain-named file.
        fileStore.deleteFile(cryptoWrapper.encryptWithIdentity(key.getBytes()));
    }

    @Override
    public void storeKeyBlob(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32602), data);
    }

    @Override
    public List<String> listKeys() {
        try {
            ArrayList arrayList = new ArrayList();
            // Entries are read until the stream is exhausted. Any failure gives an empty list,
            // including a missing file or a cut-off last entry, which makes readUTF throw.
            DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(readBytes(StringTable.decodeString(32603))));
            while (dataInputStream.available() > 0) {
                arrayList.add(dataInputStream.readUTF());
            }
            return arrayList;
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    @Override
    public void writeSignature(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32604), data);
    }

    @Override
    public boolean containsKey(String key) {
        // True when either the derived name or a legacy plain-named file exists. These are the two
        // locations readBytes accepts.
        return fileStore.fileExists(cryptoWrapper.encryptWithIdentity(key.getBytes())) || fileStore.fileExists(key);
    }

    @Override
    public RuleResponse getTelemetryConfig() {
        try {
            // A failed read or malformed JSON gives an empty RuleResponse, the same fallback
            // getOptions uses.
            return JsonUtils.fromJson(new String(readDecrypted(StringTable.decodeString(32605))), RuleResponse.class);
        } catch (IOException | JsonSyntaxException unused) {
            return new RuleResponse(new ArrayList());
        }
    }

    @Override
    public void saveMetadata(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32606), data);
    }

    @Override
    public byte[] readKeyBytes(String key) throws IOException {
        // Same as readBytes, including the move from a plain-named file, and with no transform
        // applied.
        return readBytes(key);
    }

    @Override
    public void saveRecord(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32607), data);
    }

    @Override
    public boolean isLocked() {
        // Like isReady, isActive, isSynced and isPaused, this only checks whether the file exists
        // and never reads its content.
        return containsKey(StringTable.decodeString(32608));
    }

    @Override
    public List<Map<String, String>> getMaps() throws IOException, JSONException {
        // Errors from loadConfig are passed on. The result is null, not an empty list, when debug
        // mode is off. In debug mode, the allowed list is matched against the files directory and
        // the blocked list against the second directory of collectFileRecords.
        RemoteConfig configurationVO = loadConfig().getStateConfig();
        if (configurationVO.isDebugMode()) {
            return fileStore.collectFileRecords(configurationVO.getAllowedApps(), configurationVO.getBlockedApps());
        }
        return null;
    }

    @Override
    public void saveHeaderBlob(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32609), data);
    }

    @Override
    public List<ScanConfig> listItems() {
        try {
            // Only IOException falls back to an empty list; an unchecked exception from the parser
            // reaches the caller.
            return new ScanConfigParser().parse(new String(readDecrypted(StringTable.decodeString(32610))));
        } catch (IOException unused) {
            return new ArrayList();
        }
    }

    @Override
    public void saveIndex(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32611), data);
    }

    @Override
    public List<ExceptionRecord> getEntriesList() {
        try {
            // If the presence check fails, the method returns early without reading, deleting or
            // taking the lock.
            if (!containsKey(StringTable.decodeString(32612))) {
                return new ArrayList();
            }
            synchronized (context) {
                byte[] entries = readBytes(StringTable.decodeString(32613));
                // A stored entry is deleted after the read and before decryption, so this read
                // consumes what it removes. applyHeaderConfig and setEntries save the merged list
                // back afterwards.
                deleteKey(StringTable.decodeString(32614));
                byte[] decrypted = midCrypt.decrypt(entries, appIdentity.getKeyPrefix() + appIdentity.getKeySuffix());
                Gson gson = new Gson();
                // The result is wrapped in a new ArrayList because the list from Arrays.asList has
                // a fixed size, and callers add records to it.
                return new ArrayList<>(Arrays.asList(!(gson instanceof Gson) ? gson.fromJson(new String(decrypted), ExceptionRecord[].class) : GsonInstrumentation.fromJson(gson, new String(decrypted), ExceptionRecord[].class)));
            }
        } catch (Exception unused) {
            return new ArrayList();
        }
    }

    @Override
    public void saveKeyBlob(byte[] data) {
        saveBytesForKey(StringTable.decodeString(32615), data);
    }

    @Override
    public boolean isSynced() {
        return containsKey(StringTable.decodeString(32616));
    }

    @Override
    public String getName() {
        try {
            // An IOException gives an empty string. The bytes are decoded with the platform
            // default charset.
            return new String(readDecrypted(StringTable.decodeString(32617)));
        } catch (IOException unused) {
            return new String();
        }
    }

    @Override
    public RuleResponse getOptions() {
        try {
            return JsonUtils.fromJson(new String(readDecrypted(StringTable.decodeString(32618))), RuleResponse.class);
        } catch (IOException | JsonSyntaxException unused) {
            return new RuleResponse(new ArrayList());
        }
    }

    @Override
    public List<ServerResponse> getRecords() {
        try {
            byte[] readDecrypted = readDecrypted(StringTable.decodeString(32619));
            Context currentContext = context;
            // The parser gets the app's package name, and the fixed string is used only when
            // context is null.
            return new ItemListParser(currentContext != null ? currentContext.getPackageName() : StringTable.decodeString(32620)).parse(new String(readDecrypted));
        } catch (IOException | JSONException unused) {
            return new ArrayList();
        }
    }

    @Override
    public void clear() {
        // Removes one fixed key only, not the whole store.
        deleteKey(StringTable.decodeString(32621));
    }

    @Override
    public SdkConfig loadConfig() throws IOException, JSONException {
        // Unlike most getters, this lets IO and JSON errors reach the caller. applyHeaderConfig
        // and getMaps stop at that point when the config is missing.
        return new SdkConfig(idProvider).parseJson(new String(readDecrypted(StringTable.decodeString(32622))));
    }

    @Override
    public byte[] getPayload() {
        try {
            // Returns the raw stored bytes without the transform, and null instead of an empty
            // array when the read fails.
            return readBytes(StringTable.decodeString(32623));
        } catch (IOException | JsonSyntaxException unused) {
            return null;
        }
    }

    @Override
    public RulePayload getCache() {
        try {
            return JsonUtils.fromJson(new String(readDecrypted(StringTable.decodeString(32624))), RulePayload.class);
        } catch (IOException | JsonSyntaxException unused) {
            return new RulePayload(new ArrayList());
        }
    }

    @Override
    public boolean isPaused() {
        return containsKey(StringTable.decodeString(32625));
    }
}
