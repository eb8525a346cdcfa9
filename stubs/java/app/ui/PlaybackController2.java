// Stand-in for the Singular SDK's running instance (com.singular.sdk, not served): an attribution SDK, not rebuilt.
// It keeps what the app's copies of the SDK's callbacks hand it and sends nothing anywhere.
package app.ui;

import com.singular.sdk.internal.BaseApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlaybackController2 {
    /** The running instance; the app never starts the SDK, so none is made. */
    static PlaybackController2 shared;

    final ApiDispatcher apiDispatcher = new ApiDispatcher();
    final List<TrackRecord> records = new ArrayList<>();
    Map<String, Object> data;
    long elapsedTime;
    String configValue;

    void handleRecord(TrackRecord record) {
        records.add(record);
    }

    static void dispatch(PlaybackController2 controller, PlaybackController2 peer) {
    }

    static void access$3600(PlaybackController2 owner, String name, boolean notify) {
    }

    /** Holds the API calls that the SDK would send. */
    static class ApiDispatcher {
        final List<BaseApi> queued = new ArrayList<>();

        void submit(BaseApi api) {
            queued.add(api);
        }
    }
}
