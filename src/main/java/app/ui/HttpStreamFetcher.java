/*
 * Opens a GET connection to the given URL through the instrumentation wrapper and connects at
 * once. It then wraps the live connection in an HttpResponse for the caller.
 */
package app.ui;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpStreamFetcher implements Downloader {
    @Override
    public StreamSource openStream(String url) throws IOException {
        URL connUrl = new URL(url);
        HttpURLConnection connection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(connUrl.openConnection());

        connection.setRequestMethod("GET");

        // Connection failures surface here as IOException, before any response object exists.
        connection.connect();

        return new HttpResponse(connection);
    }
}
