/*
 * Reads the system's last known location, joins its fields into one payload string, encrypts and
 * stores that payload, and falls back to the stored encrypted payload when no fresh location is
 * available. The provider, latitude, longitude and accuracy getters each call getLocationData()
 * again and pull one regex capture group out of its result. Every getter call therefore queries
 * the location manager again and may rewrite storage. requestLocation() only triggers a one-shot
 * update and signals its callback; callers read the result afterwards through getLocationData().
 * The enabled flag is sampled once, in the constructor.
 */
package br.com.calretec.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.location.LocationManagerCompat;

import app.ui.StringTable;

import br.com.calretec.config.LocalStore;
import br.com.calretec.config.StorageFactory;
import br.com.calretec.k.TextCipher;
import br.com.calretec.device.AppIdentity;
import br.com.calretec.device.DeviceIds;
import br.com.calretec.heartbeat.crypto.MidCryptImpl;
import br.com.calretec.heartbeat.utils.OFDException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Android-specific implementation of {@link LocationProvider}.
 *
 * <p>Depends on {@link TextCipher} for encrypted storage of the last location
 * and {@link OFDException} for error reporting. Location requests are single-shot.</p>
 */
public class AndroidLocationProvider implements LocationProvider {

    private Context                    context;
    private LocationManager            locationManager;
    private LocationListener           locationListener;
    private TextCipher                 cryptor;
    private LocalStore                 storage;
    private OFDException               errorHandler;
    /**
     * Captured once from isProviderEnabled at construction. Later changes to the provider state
     * are not seen by requestLocation or stopUpdates.
     */
    private boolean                    enabled          = false;
    /**
     * Overwritten by each permitted getLastKnownLocation call, even when that call returns null.
     * When permission is missing or the call throws, the previous value is kept and returned.
     */
    private Location                   lastLocation     = null;

    public AndroidLocationProvider(Context context) {
        this.context = context;

        locationManager = (LocationManager) context.getSystemService(StringTable.decodeString(51428));
        enabled         = locationManager.isProviderEnabled(StringTable.decodeString(51429));

        MidCryptImpl   crypt     = new MidCryptImpl();
        AppIdentity    deviceIds = DeviceIds.getIdentity(context);
        cryptor              = new TextCipher(crypt, deviceIds);

        // The same storage instance backs the persisted location blob, the error handler and the
        // fallback read in getLocationData.
        storage      = StorageFactory.getStorage(context);
        errorHandler = new OFDException(storage);
    }

    /**
     * Extracts a specific capture group from the location data string,
     * or returns a fallback value when the data doesn't match.
     */
    private String extractGroup(int groupIndex) {
        String locationData = getLocationData();
        // The getters assume capture groups 1 to 4 hold provider, latitude, longitude and
        // accuracy, the same order in which getLocationData joins those fields.
        Pattern pattern = Pattern.compile(StringTable.decodeString(51430));
        Matcher matcher = pattern.matcher(locationData);

        // find() accepts a match anywhere in the data. When nothing matches, every getter returns
        // the same fallback string.
        return matcher.find() ? matcher.group(groupIndex) : StringTable.decodeString(51431);
    }

    /**
     * Checks whether location permission has been granted.
     */
    private boolean hasLocationPermission() {
        return context.checkSelfPermission(StringTable.decodeString(51432)) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Retrieves the last known location from the system.
     */
    private Location fetchLastLocation() {
        try {
            if (hasLocationPermission()) {
                // getLastKnownLocation may return null when the system has no cached fix, and that
                // null replaces the cached field.
                lastLocation = locationManager.getLastKnownLocation(StringTable.decodeString(51433));
            }
        } catch (SecurityException e) {
            // Permission can be revoked between the check and the call. In that case the field is
            // not reassigned, so the previous location is returned.
            errorHandler.reportException(e, StringTable.decodeString(51434));
        }
        return lastLocation;
    }

    @Override
    public String getLocationData() {
        // Returned unchanged when there is neither a fresh location nor a stored blob, or when any
        // step below throws.
        String result = StringTable.decodeString(51435);
        String sep    = StringTable.decodeString(51436);
        try {
            Location location = fetchLastLocation();

            if (location != null) {
                // Provider, accuracy and time are read from the field while the coordinates come
                // from the local variable; both refer to the same object because fetchLastLocation
                // returns the field. Each number uses Java's default text form, so a latitude of
                // -23.5 becomes "-23.5".
                String payload = lastLocation.getProvider() + StringTable.decodeString(51437) +
                                 Double.toString(location.getLatitude())   + sep +
                                 Double.toString(location.getLongitude())  + sep +
                                 Float.toString(lastLocation.getAccuracy()) + sep +
                                 Long.toString(lastLocation.getTime()) + StringTable.decodeString(51438);

                byte[] encrypted = cryptor.encryptString(payload);
                // The payload is stored encrypted before it is returned. The else branch reads a
                // stored blob back through getPayload when no fix exists.
                storage.storeKeyBlob(encrypted);
                result = payload;
            } else {
                // Cached blob — return last successful location from persistent storage
                byte[] encrypted = storage.getPayload();

                if (encrypted != null) {
                    // A decrypt failure is caught by the outer handler, which leaves result at its
                    // default.
                    result = cryptor.decryptToString(encrypted);
                }
            }
        } catch (Exception e) {
            errorHandler.reportException(e, StringTable.decodeString(51439));
        }
        return result;
    }

    @Override
    public void requestLocation(final LocationCallback callback) {
        try {
            // Both the permission and the constructor-time enabled flag must hold. Otherwise the
            // callback fires at once, so callers never wait on an update that was never
            // registered.
            if (hasLocationPermission() && enabled) {
                // Kept in a field so stopUpdates can cancel it. Each call replaces the reference,
                // so only the latest listener can be removed.
                locationListener = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // The delivered location is ignored. The callback only signals readiness,
                        // and data is read later from the last known location.
                        callback.onLocationReady();
                    }

                    @Override
                    public void onProviderDisabled(String provider) {
                        // Disabling the provider also completes the request, so the callback is
                        // not left pending.
                        callback.onLocationReady();
                    }

                    @Override public void onProviderEnabled(String provider)  {}
                    @Override public void onStatusChanged(String provider, int status, Bundle extras) {}
                };

                // With a null Looper, Android delivers the update on the calling thread's Looper,
                // so this must run on a thread that has one.
                locationManager.requestSingleUpdate(StringTable.decodeString(51440), locationListener, null);
            } else {
                callback.onLocationReady();
            }
        } catch (SecurityException e) {
            // When this exception occurs the callback is never invoked.
            errorHandler.reportException(e, StringTable.decodeString(51441));
        }
    }

    @Override
    public String getProvider() {
        return extractGroup(1);
    }

    @Override
    public String getAccuracy() {
        return extractGroup(4);
    }

    @Override
    public boolean isLocationEnabled() {
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }

    @Override
    public void stopUpdates() {
        // Skipped when the flag was false at construction, because requestLocation then never
        // registered a listener.
        if (!enabled) return;
        try {
            if (locationManager != null && locationListener != null) {
                locationManager.removeUpdates(locationListener);
            }
        } catch (Exception e) {
            errorHandler.reportException(e, StringTable.decodeString(51442));
        }
    }

    @Override
    public String getLatitude() {
        return extractGroup(2);
    }

    @Override
    public void refreshLocation() {
        // The callback does nothing. This only prompts a new fix so that a later getLocationData
        // call can find it as the last known location.
        requestLocation(new LocationCallback() {
            @Override
            public void onLocationReady() {
                // Fire-and-forget: result will be available via getLocationData() on next call
            }
        });
    }

    @Override
    public String getLongitude() {
        return extractGroup(3);
    }
}
