/*
 * Sends a request to each URL in a list in turn until one returns a 2xx status, then reports the
 * last response through a RetryCallback. send opens the connection and writes the body,
 * readResponse reads the status, headers and body into an HttpResponse, and sendWithRetry loops
 * over both. If a MetricsListener is set, sendWithRetry also reports body size, header size and
 * elapsed time. Those sizes and the start time are instance fields, so concurrent calls on one
 * instance overwrite each other's values.
 */
package br.com.calretec.http;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import app.ui.StringTable;
import br.com.calretec.telemetry.MetricsListener;

/**
 * Sends HTTP requests and retries with alternate URLs if the first dont work.
 */
public class RetryClient {
    private int timeout;
    private MetricsListener metricsListener;
    /**
     * Each value is overwritten only when the branch that sets it runs, so a call without headers,
     * or with a method that sends no body, reports values left by an earlier call.
     */
    private long bodySize, headerSize, startTime;

    public RetryClient(int timeout, MetricsListener metricsListener) {
        // A timeout of 0 becomes 10000 ms; any other value is used as given for both connect and
        // read.
        this.timeout = timeout == 0 ? 10000 : timeout;
        this.metricsListener = metricsListener;
    }

    /**
     * A null connection from a failed send makes getHeaderFields throw, and the catch turns status
     * 0 into -55. For non-2xx codes the error stream is read instead; when that stream is null the
     * read throws, the status already read is kept and body stays null.
     */
    private HttpResponse readResponse(HttpURLConnection conn) {
        HttpResponse response = new HttpResponse();

        try {
            response.headers = conn.getHeaderFields();
            response.statusCode = conn.getResponseCode();

            if (isSuccess(response)) {
                response.body = readAll(conn.getInputStream());
                // readAll returns null on IOException, which turns a 2xx result into -55 so the
                // retry loop moves on.
                if (response.body == null) {
                    response.statusCode = -55;
                }
            } else {
                response.body = readAll(conn.getErrorStream());
            }
        } catch (Exception e) {
            if (response.statusCode == 0) {
                response.statusCode = -55;
            }
        }

        return response;
    }

    private HttpURLConnection openHttp(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpURLConnection http = (HttpURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(timeout);
        http.setConnectTimeout(timeout);
        http.setRequestMethod(method);

        return http;
    }

    /**
     * Does not call connect; the request goes out when getOutputStream writes the body or when
     * readResponse reads the headers. On IOException it disconnects and returns null, which
     * readResponse turns into -55.
     */
    private HttpURLConnection send(String method, String url, HashMap<String, String> headers, byte[] body) {
        HttpURLConnection http = null;

        try {
            boolean isHttps = new URL(url).getProtocol().equals(StringTable.decodeString(10613));

            http = isHttps ? openHttps(method, url) : openHttp(method, url);

            if (headers != null) {
                for (String key: new ArrayList<String>(headers.keySet())) {
                    http.setRequestProperty(key, headers.get(key));
                }

                // Measured as the length of the properties map's toString; for one header A with
                // value b that is {A=[b]}, 7 characters.
                this.headerSize = http.getRequestProperties().toString().length();
            }

            if (method.equals(StringTable.decodeString(10614))) {
                // The body is counted and written only for this decoded method name.
                this.bodySize = body.length;
                DataOutputStream stream = new DataOutputStream(http.getOutputStream());
                stream.write(body);
                stream.flush();
                stream.close();
            }
        } catch (IOException e) {
            if (http != null) {
                http.disconnect();
                http = null;
            }
        }

        return http;
    }

    private boolean isSuccess(HttpResponse response) {
        return response != null && response.getStatusCode() >= 200 && response.getStatusCode() < 300;
    }

    /**
     * Returns null instead of throwing when a read fails, so callers must tell null apart from an
     * empty array.
     */
    private byte[] readAll(InputStream stream) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            for (int byteToRead = stream.read(); byteToRead != -1; byteToRead = stream.read()) {
                output.write(byteToRead);
            }
        } catch (IOException e) {
            return null;
        }

        return output.toByteArray();
    }

    private HttpsURLConnection openHttps(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpsURLConnection http = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(timeout);
        http.setConnectTimeout(timeout);
        http.setRequestMethod(method);

        return http;
    }

    public void sendRequest(String url, HashMap<String, String> headers, byte[] body, RetryCallback callback) {
        List<String> singleNetwork = new ArrayList<>();
        singleNetwork.add(url);

        sendWithRetry(singleNetwork, headers, body, callback);
    }

    /**
     * The loop runs at least once, so an empty list throws IndexOutOfBoundsException from get(0).
     * With three URLs where the first gives -55 and the second gives 200, the loop stops when
     * index reaches 2 and the third URL is never tried.
     */
    public void sendWithRetry(List<String> ipNetworks, HashMap<String, String> headers, byte[] body, RetryCallback callback) {
        startTime = System.currentTimeMillis();

        HttpResponse response;
        HttpURLConnection conn = null;
        int index = 0;

        do {
            String network = ipNetworks.get(index);

            // Closes the previous attempt's connection before the next one opens, so only the last
            // connection is still open after the loop.
            if (conn != null) {
                conn.disconnect();
            }

            // Every attempt uses the same decoded method, headers and body.
            conn     = send(StringTable.decodeString(10615), network, headers, body);
            response = readResponse(conn);

            index++;
        } while (!isSuccess(response) && index < ipNetworks.size());

        if (this.metricsListener != null) {
            HashMap<String, Object> metrics = new HashMap<>();
            metrics.put(StringTable.decodeString(10616), bodySize);
            metrics.put(StringTable.decodeString(10617), headerSize);
            // The elapsed time covers all attempts, from before the first send until the loop
            // ends.
            metrics.put(StringTable.decodeString(10618), System.currentTimeMillis() - startTime);

            metricsListener.onMetrics(metrics);
        }

        // The callback runs before the final disconnect, and the body is already held in the
        // response array by then.
        if (isSuccess(response)) {
            callback.onSuccess(response);
        } else {
            callback.onFailure(response);
        }

        if (conn != null) {
            conn.disconnect();
        }
    }

    public interface RetryCallback {
        void onSuccess(HttpResponse response);
        void onFailure(HttpResponse response);
    }

    /**
     * statusCode 0 means no status was read; -55 marks a failure before any status or while reading a 2xx body.
     */
    public static class HttpResponse {
        byte[] body;
        int statusCode = 0;
        Map<String, List<String>> headers;

        public Map<String, List<String>> getHeaders() {
            return headers;
        }

        public byte[] getBody() {
            return body;
        }

        public int getStatusCode() {
            return statusCode;
        }
    }
}
