/*
 * Performs blocking HTTP requests that either return an HttpResult (get and post, through execute)
 * or report through a ResponseCallback (getAsync and postAsync, through executeAsync). Both paths
 * pick the connection type by comparing the URL protocol with a decoded name, copy the caller's
 * headers, connect or write a body depending on the decoded method name, and read the body one
 * byte at a time. executeAsync also runs on the calling thread; only the way the outcome is
 * delivered differs.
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

import javax.net.ssl.HttpsURLConnection;

import app.ui.StringTable;

/**
 * Sends requests over HTTP or HTTPS. Results are captured in HttpResult.
 */
public class HttpClient {
    /**
     * Any IOException or NullPointerException becomes status 500 with an empty body and the
     * default content type. Because HttpURLConnection.getInputStream throws for 4xx and 5xx
     * responses, a 404 also ends up here and is returned as 500, not 404.
     */
    private HttpResult execute(String method, String url, HashMap<String, String> headers, String body) {
        HttpURLConnection http = null;

        try {
            boolean isHttps = new URL(url).getProtocol().equals(StringTable.decodeString(10811));

            http = isHttps ? openHttps(method, url) : openHttp(method, url);

            // A null headers map is allowed and adds no request headers.
            if (headers != null) {
                for (String key : new ArrayList<>(headers.keySet())) {
                    http.setRequestProperty(key, headers.get(key));
                }
            }

            if (method.equals(StringTable.decodeString(10812))) {
                http.connect();
            }

            // The body is written only for this method name and is ignored for any other, even
            // when given. A null body is replaced by a decoded default.
            if (method.equals(StringTable.decodeString(10813))) {
                DataOutputStream stream = new DataOutputStream(http.getOutputStream());
                // writeBytes keeps only the low eight bits of each char, so the body must be
                // single-byte text to arrive unchanged.
                stream.writeBytes(body == null ? StringTable.decodeString(10814) : body);
                stream.flush();
                stream.close();
            }

            HttpResult result = new HttpResult();
            result.setStatusCode(http.getResponseCode());
            result.setBody(readAll(http.getInputStream()));
            // getHeaderField returns null when the header is absent, which replaces the default
            // content type with null.
            result.setContentType(http.getHeaderField(StringTable.decodeString(10815)));

            return result;
        } catch (IOException | NullPointerException e) {
            HttpResult result = new HttpResult();
            result.setStatusCode(500);
            result.setBody(new byte[0]);

            return result;
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }

    private HttpURLConnection openHttp(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpURLConnection http = (HttpURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(10000);
        http.setConnectTimeout(10000);
        http.setRequestMethod(method);

        return http;
    }

    /**
     * Runs on the caller's thread like execute. Codes 200 to 299 call onSuccess with the body and
     * any other code calls onFailure with that code. An IOException or NullPointerException,
     * including one from reading a 2xx body, calls onFailure(500) without any onSuccess call.
     */
    private void executeAsync(String method, String url, HashMap<String, String> headers, String body, ResponseCallback callback) {
        HttpURLConnection http = null;

        try {
            boolean isHttps = new URL(url).getProtocol().equals(StringTable.decodeString(10816));

            http = isHttps ? openHttps(method, url) : openHttp(method, url);

            if (headers != null) {
                for (String key : new ArrayList<>(headers.keySet())) {
                    http.setRequestProperty(key, headers.get(key));
                }
            }

            if (method.equals(StringTable.decodeString(10817))) {
                http.connect();
            }

            if (method.equals(StringTable.decodeString(10818))) {
                DataOutputStream stream = new DataOutputStream(http.getOutputStream());
                stream.writeBytes(body == null ? StringTable.decodeString(10819) : body);
                stream.flush();
                stream.close();
            }

            if (http.getResponseCode() >= 200 && http.getResponseCode() < 300) {
                callback.onSuccess(http.getResponseCode(), readAll(http.getInputStream()));
            } else {
                callback.onFailure(http.getResponseCode());
            }
        } catch (IOException | NullPointerException e) {
            callback.onFailure(500);
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }

    /**
     * Copies one byte at a time until -1. An IOException discards what was read and is passed on,
     * so a failed body read is never taken for an empty body.
     */
    private byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        for (int b = stream.read(); b != -1; b = stream.read()) {
            output.write(b);
        }

        return output.toByteArray();
    }

    /**
     * Mirrors openHttp, with the same 10000 ms timeouts, but casts the connection to
     * HttpsURLConnection.
     */
    private HttpsURLConnection openHttps(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpsURLConnection http = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(10000);
        http.setConnectTimeout(10000);
        http.setRequestMethod(method);

        return http;
    }

    /**
     * The body reaches the server only if this method name equals the one execute writes a body
     * for.
     */
    public HttpResult get(String url, HashMap<String, String> headers, String body) {
        return execute(StringTable.decodeString(10820), url, headers, body);
    }

    public void getAsync(String url, HashMap<String, String> headers, String body, ResponseCallback callback) {
        executeAsync(StringTable.decodeString(10821), url, headers, body, callback);
    }

    public HttpResult post(String url, HashMap<String, String> headers, String body) {
        return execute(StringTable.decodeString(10822), url, headers, body);
    }

    public void postAsync(String url, HashMap<String, String> headers, String body, ResponseCallback callback) {
        executeAsync(StringTable.decodeString(10823), url, headers, body, callback);
    }

    public interface ResponseCallback {
        void onSuccess(int statusCode, byte[] body);
        void onFailure(int statusCode);
    }
}
