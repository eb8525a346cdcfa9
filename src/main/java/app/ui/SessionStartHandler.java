/*
 * Handles the response to a session start request, reporting whether it was accepted. A response
 * with code 200 and a matching status message is parsed for link fields: a link is handed on for
 * handling, a tracker URL may be opened, and stored query text is saved once and passed to a
 * background task. Time limits measured from the session timestamp decide whether links and the
 * tracker URL are still acted on. Callbacks meant for the UI are posted to the main thread.
 */
package app.ui;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.singular.sdk.internal.ApiStartSession;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionStartHandler implements ItemFilter {

    final ApiStartSession session;

    public SessionStartHandler(ApiStartSession session) {
        this.session = session;
    }

    @Override
    public boolean matches(PlaybackController2 context, int responseCode, String response) {
        // Any non-200 response is rejected before the body is parsed.
        if (responseCode != 200) {
            return false;
        }

        try {
            JSONObject root = new JSONObject(response);
            // A missing status field yields the given default, which then must match the expected
            // value, ignoring case, for the response to be accepted.
            String message = root.optString(StringTable.decodeString(16871), StringTable.decodeString(16872));
            if (!message.equalsIgnoreCase(StringTable.decodeString(16873))) {
                return false;
            }
            String deeplinkUrl = root.optString(StringTable.decodeString(16874), null);
            String sdklinkUrl = root.optString(StringTable.decodeString(16875), null);
            // Link handling runs only when it is not skipped and at least one of the two link
            // fields is non-empty.
            if (!AppContextProvider.skipLinkHandling()
                    && (!AppContextProvider.isNullOrEmpty(deeplinkUrl)
                    || !AppContextProvider.isNullOrEmpty(sdklinkUrl))) {

                handleLink(context, deeplinkUrl, sdklinkUrl);
            }

            String trackerUrl = root.optString(StringTable.decodeString(16876), null);
            if (!AppContextProvider.isNullOrEmpty(trackerUrl)) {
                String sdkLaunch = session.get(StringTable.decodeString(16877));
                // The tracker URL is opened only when the session value is present and parses as
                // true, and only within the configured openUriTimeout since the session timestamp.
                if (sdkLaunch != null && Boolean.parseBoolean(sdkLaunch)) {
                    long timeSinceInApp = AppContextProvider.elapsedSince(session.getTimestamp());
                    if (timeSinceInApp < PlaybackController2.getInstance().getConfig().openUriTimeout) {
                        AppContextProvider.openUri(Uri.parse(trackerUrl));
                    }
                }
            }

            String queries = session.get(StringTable.decodeString(16878));
            // Checking isStored first means the same query text is stored and handed to the
            // background task only once.
            if (!AppContextProvider.isNullOrEmpty(queries) && !AppContextProvider.isStored(context.getContext(), queries)) {
                AppContextProvider.store(context.getContext(), queries);
                runInBackground(context, queries);
            }
        } catch (JSONException e) {
            // A body that is not valid JSON is logged and rejected.
            ApiStartSession.logger.errorWithThrowable(StringTable.decodeString(16879), e);
            return false;

        }
        return true;
    }

    /**
     * Starts a new thread on every call, running a CounterIncrementTask with this handler, the
     * context and the links.
     */
    void runInBackground(PlaybackController2 context, String links) {
        ApiStartSession.logger.debug(StringTable.decodeString(16882));
        new Thread(
                new CounterIncrementTask(this, context, links)
        ).start();
    }

    void handleLink(PlaybackController2 context, String deepink, String options) {
        DeeplinkConfig config = context.getConfig().linkConfig;

        // Without a link configuration nothing is dispatched and the deeplink is only logged.
        if (config == null) {
            ApiStartSession.logger.errorFormat(StringTable.decodeString(16880), deepink);
            return;
        }
        long timeSinceInApp = AppContextProvider.elapsedSince(session.getTimestamp());
        // Links arriving after the configured timeout, measured from the session timestamp, are
        // dropped.
        if (timeSinceInApp > config.timeout) {
            ApiStartSession.logger.errorFormat(StringTable.decodeString(16881), config.timeout);
            return;
        }
        Uri playlistUri = Uri.parse(deepink);


        // When dispatchLink returns true the link counts as handled and the configured handler is
        // not called.
        if (AppContextProvider.dispatchLink(new LinkData(deepink, options, true, playlistUri)))
            return;

        // The handler callback is posted to the main looper, so it runs on the UI thread after
        // this method returns.
        if (config.handler != null) {
            Handler mainHandler1 = new Handler(Looper.getMainLooper());
            mainHandler1.post(new CallbackRunnable(this, config, deepink));
        }
    }


    /**
     * Returns false only for -1, 257 and 4; every other code, such as 500, gives true.
     */
    final boolean isRetryableError(int statusCode) {
        if ((statusCode == -1) || (statusCode == 257) || (statusCode == 4)) {
            return false;
        }

        return true;
    }
}
