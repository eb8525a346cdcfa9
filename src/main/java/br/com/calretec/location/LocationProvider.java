/*
 * Location access contract: callers request an update whose callback only signals completion, then
 * read the data and its parsed fields through the getters.
 */
package br.com.calretec.location;

public interface LocationProvider {

    interface LocationCallback {
        void onLocationReady();
    }

    String getLocationData();

    void requestLocation(LocationCallback callback);

    String getAccuracy();

    String getProvider();

    boolean isLocationEnabled();

    void stopUpdates();

    String getLatitude();

    void refreshLocation();

    String getLongitude();

}
