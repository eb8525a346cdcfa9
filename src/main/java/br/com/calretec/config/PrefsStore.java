/*
 * Persists the app's settings and small collections in a private SharedPreferences file,
 * encrypting every key and value with MidCrypt under a key built from AppIdentity and storing the
 * ciphertext as Base64 text. Typed getters and setters turn numbers, lists and JSON into strings,
 * writing through putValue and reading through readValue. readValue also moves an entry still
 * saved under its plain name into the encrypted form the first time it is read. Gson and org.json
 * handle structured values; failures go to errorHandler, and the structured reads fall back to an
 * empty or default value.
 */
package br.com.calretec.config;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import br.com.calretec.cache.CacheEntry;
import br.com.calretec.cache.CacheStore;
import br.com.calretec.device.AppIdentity;
import br.com.calretec.heartbeat.crypto.MidCrypt;
import br.com.calretec.heartbeat.utils.OFDException;
import br.com.calretec.storage.SampleHistory;
import br.com.calretec.heartbeat.util.HashUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import app.ui.StringTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrefsStore implements Preferences {

  /**
   * Encrypts and decrypts every stored key and value; lookups depend on it giving the same bytes
   * for the same text and key, since an entry is found by re-encrypting its name.
   */
  private MidCrypt crypto;
  /**
   * Supplies the two halves of the encryption key read by buildKey.
   */
  private AppIdentity deviceInfo;
  /**
   * Hashes identity pairs into the payloads kept in the request event list.
   */
  private HashUtils encoder;
  private SharedPreferences prefs;
  /**
   * Receives the exceptions that parsing and decryption failures raise and these methods swallow.
   */
  private OFDException errorHandler;

  public PrefsStore(
    Context context,
    MidCrypt crypto,
    AppIdentity deviceInfo,
    HashUtils encoder,
    OFDException errorHandler
  ) {
    this.crypto = crypto;
    this.deviceInfo = deviceInfo;
    this.encoder = encoder;
    // The file name comes from the string table; MODE_PRIVATE limits the file to this app.
    prefs = context.getSharedPreferences(StringTable.decodeString(11315), Context.MODE_PRIVATE);
    this.errorHandler = errorHandler;
  }

  private String decrypt(byte[] data) {
    // The decrypted bytes are turned into text with the platform default charset.
    return new String(this.crypto.decrypt(data, buildKey()));
  }

  private String encodeArray(String[] in) {
    // Arrays.toString joins the values as "[a, b]", so ids "x" and "y" are hashed as the text "[x,
    // y]", and a null id becomes the word null instead of failing.
    return encoder.digestHex(Arrays.toString(in).getBytes());
  }

  private long readLong(String name, long defaultValue) {
    try {
      // The default goes in as text, a string-table prefix plus the number, so it passes through
      // the same parse as a stored value.
      String tmpStr = readValue(name, StringTable.decodeString(11316) + defaultValue);

      return Long.parseLong(tmpStr);
    } catch (Exception e) {
      errorHandler.reportException(e, StringTable.decodeString(11317));
    }
    return defaultValue;
  }

  private void putValue(String name, String value) {
    // A null name or value writes nothing and raises no error.
    if (name != null && value != null) {
      SharedPreferences.Editor edit = prefs.edit();
      // The name is encrypted too, so the stored key is the Base64 of its ciphertext and readValue
      // has to re-encrypt a name to find it.
      name = Base64.encodeToString(encrypt(name), Base64.NO_WRAP);

      edit.putString(name, Base64.encodeToString(encrypt(value), Base64.NO_WRAP));
      // apply updates the in-memory copy at once and writes to disk in the background, so a read
      // right after in this process already sees the value.
      edit.apply();
    }
  }

  private byte[] encrypt(String value) {
    return crypto.encrypt(value, buildKey());
  }

  private boolean containsKey(String key) {
    // Checks the key exactly as given; callers choose whether to pass a plain name or its
    // encrypted form.
    return prefs.contains(key);
  }

  /**
   * Removes an entry stored under the name exactly as given, used for plain-name entries.
   */
  private void removeKey(String key) {
    SharedPreferences.Editor edit = prefs.edit();
    edit.remove(key);
    edit.apply();
  }

  private void removeEncodedKey(String key) {
    SharedPreferences.Editor edit = prefs.edit();
    // Encrypts the name the same way putValue does, so this removes the entry putValue wrote.
    String encodedKey = Base64.encodeToString(encrypt(key), Base64.NO_WRAP);
    edit.remove(encodedKey);
    edit.apply();
  }

  // Key material for the stored values.
  private String buildKey() {
    // Changing either half makes every existing entry unreadable: the encrypted names no longer
    // match and the values no longer decrypt.
    return deviceInfo.getKeyPrefix() + deviceInfo.getKeySuffix();
  }

  @Override
  public String readString(String name) {
    return readValue(name, StringTable.decodeString(11318));
  }

  @Override
  public HashMap<String, CacheEntry> getBuckets() {
    HashMap<String, CacheEntry> out;

    try {
      Gson GSON_INSTANCE = new Gson();

      String json = readValue(
          StringTable.decodeString(11319),
          StringTable.decodeString(11320));
      // Gson returns null for empty input, and the NullPointerException that would then follow on
      // the next line is caught like any parse error, yielding an empty map.
      CacheStore CacheStore = GSON_INSTANCE.fromJson(json, br.com.calretec.cache.CacheStore.class);

      out = CacheStore.getEntries();
    } catch (Exception e) {
      errorHandler.reportException(e, StringTable.decodeString(11321));
      out = new HashMap<String, CacheEntry>();
    }

    return out;
  }

  @Override
  public void setLastSyncTime(long syncTime) {
    String syncTimeParsedToString = String.valueOf(syncTime);
    String lastSyncTimeKey = StringTable.decodeString(11322);

    putValue(lastSyncTimeKey, syncTimeParsedToString);
  }

  @Override
  public String getDataVersion() {
    return readValue(StringTable.decodeString(11387),
        StringTable.decodeString(11388));
  }

  @Override
  public void setEnvironment(SampleHistory SampleHistory) {
    try {
      String historyKey = StringTable.decodeString(11323);
      String SampleHistoryParsedToJson = SampleHistory.toJson();

      putValue(historyKey, SampleHistoryParsedToJson);
    } catch (Exception e) {
      errorHandler.reportException(e, StringTable.decodeString(11324));
    }
  }

  @Override
  public void setSession(Timestamps timestamps) {
    String key = StringTable.decodeString(11325);

    // Each timestamp is saved as a string-table prefix followed by its decimal value.
    String createdAt = key + timestamps.getCreatedAt();
    String createdAtKey = StringTable.decodeString(11326);
    putValue(createdAtKey, createdAt);

    String updatedAt = key + timestamps.getUpdatedAt();
    String updatedAtKey = StringTable.decodeString(11327);
    putValue(updatedAtKey, updatedAt);

    String startedAt = key + timestamps.getStartedAt();
    String startedAtKey = StringTable.decodeString(11328);
    putValue(startedAtKey, startedAt);

    String endedAt = key + timestamps.getEndedAt();
    String endedAtKey = StringTable.decodeString(11329);
    putValue(endedAtKey, endedAt);
  }

  @Override
  public void setRequest(ClientIdentity identity) {
    String[] values = new String[] {
        identity.getPrimaryId(),
        identity.getSecondaryId()
    };

    // Loads the current list so the new event is added to it rather than replacing it.
    LinkedList<QueuedEvent> requests = loadEvents();
    QueuedEvent event = new QueuedEvent();
    // Only the hash of the two ids is kept, not the ids themselves.
    event.setPayload(encodeArray(values));
    event.setQueuedAt(identity.getTimestamp());
    // Newest first; the same identity sent twice adds a second event instead of updating the
    // first.
    requests.addFirst(event);

    // Keeps the 50 newest: with 50 stored, adding one gives 51 and the oldest is dropped.
    while (requests.size() > 50) {
      requests.removeLast();
    }

    try {
      // The whole list is rewritten on each call as one JSON object holding an array of payload
      // and time pairs.
      JSONObject jsonObj = new JSONObject();
      JSONArray array = new JSONArray();
      for (QueuedEvent request : requests) {
        JSONObject obj = new JSONObject();
        String payloadKey = StringTable.decodeString(11330);
        obj.put(payloadKey, request.getPayload());
        String queuedAtKey = StringTable.decodeString(11331);
        obj.put(queuedAtKey, request.getQueuedAt());
        array.put(obj);
      }
      String arrayKey = StringTable.decodeString(11332);
      jsonObj.put(arrayKey, array);

      String key = StringTable.decodeString(11333);
      putValue(key, jsonObj.toString());
    } catch (JSONException e) {
      // If building the JSON fails nothing is written and the previously stored list stays.
      errorHandler.reportException(e, StringTable.decodeString(11334));
    }
  }

  @Override
  public void putString(String name, String value) {
    putValue(name, value);
  }

  @Override
  public void setBuckets(HashMap<String, CacheEntry> buckets) {
    try {
      Gson GSON_INSTANCE = new Gson();
      CacheStore CacheStore = new CacheStore();

      // Wrapping the map in a CacheStore gives it the same shape getBuckets parses back.
      CacheStore.setEntries(buckets);

      String in = GSON_INSTANCE.toJson(CacheStore);
      String json = StringTable.decodeString(11335);
      putValue(json, in);
    } catch (Exception e) {
      // On failure the previously stored value is left untouched.
      errorHandler.reportException(e, StringTable.decodeString(11336));
    }
  }

  @Override
  public void setCodes(List<Integer> codes) {
    try {
      JSONObject jsonObj = new JSONObject();
      JSONArray array = new JSONArray();
      for (Integer ints : codes) {
        array.put(ints);
      }

      String arrayName = StringTable.decodeString(11337);
      jsonObj.put(arrayName, array);

      String key = StringTable.decodeString(11338);
      String jsonObjParsedToString = jsonObj.toString();

      putValue(key, jsonObjParsedToString);
    } catch (JSONException e) {
      // On failure nothing is stored.
      errorHandler.reportException(e, StringTable.decodeString(11339));
    }
  }

  @Override
  public long getUpdateTime() {
    String key = StringTable.decodeString(11340);

    return readLong(key, 0L);
  }

  @Override
  public QueuedEvent toResponse(ClientIdentity request) {
    String[] values = new String[] {
        request.getPrimaryId(),
        request.getSecondaryId()
    };
    // Hashes the ids exactly as setRequest does, so the same pair gives the same payload.
    String idStr = encodeArray(values);

    // The list is newest first, so for a repeated identity the latest event is returned; null
    // means no match.
    for (QueuedEvent event : loadEvents()) {
      if (event.getPayload().equals(idStr)) {
        return event;
      }
    }

    return null;
  }

  /**
   * The single read path for every getter; it handles both plain and encrypted storage forms.
   */
  public String readValue(String name, String defValue) {
    String encodedKey = Base64.encodeToString(encrypt(name), Base64.NO_WRAP);

    // An entry under its plain name holds an unencrypted value: it is read, deleted and rewritten
    // encrypted, so later reads take the branch below. Because this check comes first, a plain
    // entry wins over an encrypted one of the same name and overwrites it.
    if (containsKey(name)) {
      String v = prefs.getString(name, defValue);
      removeKey(name);
      putValue(name, v);
      return v;
    }

    if (containsKey(encodedKey)) {
      String readEncodedValue = prefs.getString(encodedKey, defValue);
      // The stored text is Base64 of ciphertext, undone in that order; a Base64 or decryption
      // failure goes to the caller, which readLong catches and readString does not.
      return decrypt(Base64.decode(readEncodedValue, Base64.NO_WRAP));
    }

    // Absent in both forms: the default is returned and nothing is written.
    return defValue;
  }

  @Override
  public void setUpdateTime(long configUpdateAtTs) {
    String configUpdateAtTsParsedToString = String.valueOf(configUpdateAtTs);
    String key = StringTable.decodeString(11341);

    putValue(key, configUpdateAtTsParsedToString);
  }

  @Override
  public void setToken(String token) {
    String tokenKey = StringTable.decodeString(11342);

    putValue(tokenKey, token);
  }

  @Override
  public String getCarrier() {
    String carrierKey = StringTable.decodeString(11343);
    String carrierDefaultValue = StringTable.decodeString(11344);

    return readValue(carrierKey, carrierDefaultValue);
  }

  @Override
  public void setScanTime(long scanTime) {
    String scanTimeParsedToString = String.valueOf(scanTime);
    String scanTimeKey = StringTable.decodeString(11345);

    putValue(scanTimeKey, scanTimeParsedToString);
  }

  @Override
  public void setUserId(String userId) {
    String userIdKey = StringTable.decodeString(11346);

    putValue(userIdKey, userId);
  }

  @Override
  public String getDeviceModel() {
    String deviceModelKey = StringTable.decodeString(11347);
    String deviceModelDefaultValue = StringTable.decodeString(11348);

    return readValue(deviceModelKey, deviceModelDefaultValue);
  }

  @Override
  public void setBootTime(long bootTime) {
    // Stored as a string-table prefix followed by the number.
    String bootTimeParsedToString = StringTable.decodeString(11349) + bootTime;
    String bootTimeKey = StringTable.decodeString(11350);

    putValue(bootTimeKey, bootTimeParsedToString);
  }

  @Override
  public void setLocale(String locale) {
    // The key getRegionCode reads, so a value saved here is the one read back there.
    String key = StringTable.decodeString(11359);

    putValue(key, locale);
  }

  @Override
  public long getNextRun() {
    String StoredEntryKey = StringTable.decodeString(11352);
    String StoredEntryDefaultValue = StringTable.decodeString(11353);
    String savedEntry = readValue(StoredEntryKey, StoredEntryDefaultValue);

    // Long.valueOf is not guarded here, so a stored or default value that is not a number throws
    // NumberFormatException to the caller, unlike the readLong-based getters.
    return Long.valueOf(savedEntry);
  }

  @Override
  public void setNextRun(long nextRunAtTs) {
    String nextRunAtTsParsedToString = String.valueOf(nextRunAtTs);
    String key = StringTable.decodeString(11354);

    putValue(key, nextRunAtTsParsedToString);
  }

  @Override
  public void setCountry(String country) {
    String key = StringTable.decodeString(11355);

    putValue(key, country);
  }

  @Override
  public long getLatency() {
    String latencyKey = StringTable.decodeString(11356);

    return readLong(latencyKey, 0L);
  }

  @Override
  public void setLatency(long latency) {
    String latencyParsedToString = String.valueOf(latency);
    String latencyKey = StringTable.decodeString(11357);

    putValue(latencyKey, latencyParsedToString);
  }

  @Override
  public void setTimeZone(String timeZone) {
    String key = StringTable.decodeString(11358);

    putValue(key, timeZone);
  }

  @Override
  public String getRegionCode() {
    String regionCodeKey = StringTable.decodeString(11359);
    String regionCodeDefaultValue = StringTable.decodeString(11360);

    return readValue(regionCodeKey, regionCodeDefaultValue);
  }

  @Override
  public void setRetryDelay(long retryInterval) {
    String key = StringTable.decodeString(11361);
    String retryIntervalParsedToString = String.valueOf(retryInterval);

    putValue(key, retryIntervalParsedToString);
  }

  @Override
  public void setAppVersion(String appVersion) {
    String appVersionKey = StringTable.decodeString(11362);

    putValue(appVersionKey, appVersion);
  }

  @Override
  public long getOffset() {
    String key = StringTable.decodeString(11363);

    return readLong(key, 0L);
  }

  @Override
  public void setOffset(long offset) {
    String offsetParsedToString = String.valueOf(offset);
    String key = StringTable.decodeString(11364);

    putValue(key, offsetParsedToString);
  }

  @Override
  public List<Integer> getCodes() {
    List<Integer> codes = new ArrayList<>();
    String name = StringTable.decodeString(11365);
    String value = StringTable.decodeString(11366);

    String json = readValue(name, value);
    try {
      // The stored text is a JSON object whose named array holds the integers.
      JSONObject jsonObject = new JSONObject(json);
      JSONArray jsonArray = jsonObject.getJSONArray(StringTable.decodeString(11367));

      for (int i = 0; i < jsonArray.length(); i++) {
        codes.add(jsonArray.getInt(i));
      }
    } catch (JSONException | JsonParseException e) {
      errorHandler.reportException(e, StringTable.decodeString(11368));
    }

    return codes;
  }

  @Override
  public void setCount(long count) {
    String count1ParsedToString = String.valueOf(count);
    String count1Key = StringTable.decodeString(11369);

    putValue(count1Key, count1ParsedToString);
  }

  @Override
  public long getCount() {
    String key = StringTable.decodeString(11370);
    String defaultStr = StringTable.decodeString(11371);

    // Parsed without a catch, so a non-numeric value throws NumberFormatException.
    return Long.parseLong(readValue(key, defaultStr));
  }

  @Override
  public void setMaxAge(long maxAge) {
    String maxAgeParsedToString = String.valueOf(maxAge);
    String maxAgeKey = StringTable.decodeString(11372);

    putValue(maxAgeKey, maxAgeParsedToString);
  }

  @Override
  public long getHitCount() {
    String hitCountKey = StringTable.decodeString(11373);
    String hitCountDefaultValue = StringTable.decodeString(11374);
    String hitCount = readValue(hitCountKey, hitCountDefaultValue);

    return Long.parseLong(hitCount);
  }

  @Override
  public void setHitCount(long hitCount) {
    // Stored as a string-table prefix followed by the number.
    String hitCountParsedToString = StringTable.decodeString(11375) + hitCount;
    String hitCountKey = StringTable.decodeString(11376);

    putValue(hitCountKey, hitCountParsedToString);
  }

  @Override
  public long getMissCount() {
    String missCountKey = StringTable.decodeString(11377);

    // Through readLong, so a missing or unreadable value gives 0.
    return readLong(missCountKey, 0L);
  }

  @Override
  public void setMissCount(long missCount) {
    String missCountParsedToString = StringTable.decodeString(11378) + missCount;
    String missCountKey = StringTable.decodeString(11379);

    putValue(missCountKey, missCountParsedToString);
  }

  @Override
  public long getLimit() {
    String limitKey = StringTable.decodeString(11380);
    String limitDefaultValue = StringTable.decodeString(11381);
    String limit = readValue(limitKey, limitDefaultValue);

    return Long.parseLong(limit);
  }

  @Override
  public void clearState() {
    String stateKey = StringTable.decodeString(11382);

    // Only the encrypted form is removed; an entry still under the plain name would survive and be
    // migrated by the next readValue of that name.
    removeEncodedKey(stateKey);
  }

  @Override
  public long getStartTime() {
    String startTimeKey = StringTable.decodeString(11383);
    String defaultStartTime = StringTable.decodeString(11384);
    String startTime = readValue(startTimeKey, defaultStartTime);

    return Long.parseLong(startTime);
  }

  @Override
  public long getEndTime() {
    String endTimeKey = StringTable.decodeString(11385);
    String defaultEndTime = StringTable.decodeString(11386);
    String endTime = readValue(endTimeKey, defaultEndTime);

    return Long.parseLong(endTime);
  }

  @Override
  public long getBytesSent() {
    String bytesKey = StringTable.decodeString(11389);
    String defaultBytes = StringTable.decodeString(11390);

    return Long.parseLong(readValue(bytesKey, defaultBytes));
  }

  @Override
  public SampleHistory getEnvironment() {
    String historyKey = StringTable.decodeString(11391);
    String defaultValue = StringTable.decodeString(11392);

    String strHistory = readValue(historyKey, defaultValue);
    try {
      return SampleHistory.fromJson(strHistory);
    } catch (Exception e) {
      errorHandler.reportException(e, StringTable.decodeString(11393));
    }
    return new SampleHistory();
  }

  @Override
  public String getHost() {
    String hostKey = StringTable.decodeString(11394);
    String hostDefaultValue = StringTable.decodeString(11395);

    return readValue(hostKey, hostDefaultValue);
  }

  @Override
  public Timestamps getSession() {
    Timestamps timestamps = new Timestamps();
    // Each field goes through readLong, so a missing or unreadable one becomes 0 while the others
    // still load.
    timestamps.setCreatedAt(readLong(StringTable.decodeString(11396), 0L));
    timestamps.setUpdatedAt(readLong(StringTable.decodeString(11397), 0L));
    timestamps.setStartedAt(readLong(StringTable.decodeString(11398), 0L));
    timestamps.setEndedAt(readLong(StringTable.decodeString(11399), 0L));

    return timestamps;
  }

  @Override
  public String getRequestId() {
    String requestIdKey = StringTable.decodeString(11400);
    String requestIdDefaultValue = StringTable.decodeString(11401);
    String requestId = readValue(requestIdKey, requestIdDefaultValue);

    return requestId;
  }

  @Override
  public long getTotalBytes() {
    String totalBytesKey = StringTable.decodeString(11402);
    String defaultTotalBytes = StringTable.decodeString(11403);
    String str = readValue(totalBytesKey, defaultTotalBytes);

    return Long.valueOf(str);
  }

  public LinkedList<QueuedEvent> loadEvents() {
    // Rebuilds the event list from the stored JSON in stored order, which setRequest keeps newest
    // first; setRequest and toResponse both read through here.
    LinkedList<QueuedEvent> requests = new LinkedList<>();

    String name = StringTable.decodeString(11404);
    String value = StringTable.decodeString(11405);

    String json = readValue(name, value);

    try {
      JSONObject jsonObject = new JSONObject(json);
      JSONArray jsonArray = jsonObject.getJSONArray(StringTable.decodeString(11406));

      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject object = jsonArray.getJSONObject(i);
        QueuedEvent event = new QueuedEvent();
        event.setPayload(object.getString(StringTable.decodeString(11407)));
        event.setQueuedAt(object.getLong(StringTable.decodeString(11408)));
        requests.add(event);
      }
    } catch (JSONException | JsonParseException e) {
      // On a JSON error the events read up to that point are returned, giving a shorter or empty
      // list instead of an exception.
      errorHandler.reportException(e, StringTable.decodeString(11409));
    }

    return requests;
  }

}
