/*
 * Keeps an id in shared preferences and requests one through an API client when none is held.
 * loadSavedId reads it into memory, initSingular sends the request only if no id is loaded, and
 * saveId writes to preferences only, leaving savedId unchanged.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.singular.sdk.internal.SingularParamsBase;

public class SingularTracker {
    private String savedId;

    static final Logger5 logger = Logger5.create(StringTable.decodeString(47893));

    public SingularTracker() {

    }

    public String getSavedId() {
        return savedId;
    }

    public boolean hasSavedId() {
        return !AppContextProvider.isEmpty(savedId);
    }

    public void loadSavedId(Context context) {
        SharedPreferences sp = context.getSharedPreferences(
                StringTable.decodeString(47894), Context.MODE_PRIVATE);
        // Yields null when the key is absent.
        savedId = sp.getString(StringTable.decodeString(47895), null);
    }

    public void saveId(Context context, String singularId) {
        SharedPreferences.Editor spe =
                context.getSharedPreferences(StringTable.decodeString(47896),
                                Context.MODE_PRIVATE).edit();
        spe.putString(StringTable.decodeString(47897), singularId);
        // commit writes synchronously and blocks until the write completes.
        spe.commit();
    }

    public void initSingular(DeviceInfo deviceInfo, Context context) {
        if (hasSavedId()) {
            return;
        }

        ApiClient singular=new ApiClient();
        SingularParamsBase params =new SingularParamsBase().withDeviceInfo(deviceInfo);

        // The callback receives this tracker and the context for handling the response.
        IdRequestCallback callback = new IdRequestCallback(this, context);

        singular.sendRequest(StringTable.decodeString(47898), params, null, callback);
    }
}
