/*
 * Implements Sender with blocking connections. postForStatus writes a query string as the request
 * body and returns the raw status. sendAsync appends data to the URL, connects, and reports
 * through a SendCallback on the caller's thread. Both choose HTTPS by comparing the URL protocol
 * with a decoded name and use 10000 ms timeouts.
 */
package br.com.calretec.http;

import br.com.calretec.heartbeat.util.HttpStatusChecker;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import app.ui.StringTable;

/**
 * Sends requests over HTTP or HTTPS; I/O failures are reported instead of thrown.
 */
public class HttpSender implements Sender {
    private HttpStatusChecker statusChecker = new HttpStatusChecker();

    private HttpURLConnection openHttp(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpURLConnection http = (HttpURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(10000);
        http.setConnectTimeout(10000);
        http.setRequestMethod(method);

        return http;
    }

    private HttpsURLConnection openHttps(String method, String url) throws IOException {
        URL conn   = new URL(url);
        HttpsURLConnection http = (HttpsURLConnection) URLConnectionInstrumentation.openConnection(conn.openConnection());
        http.setReadTimeout(10000);
        http.setConnectTimeout(10000);
        http.setRequestMethod(method);

        return http;
    }

    @Override
    public int postForStatus(String url, String query) {
        HttpURLConnection http = null;

        try {
            boolean isHttps = new URL(url).getProtocol().equals(StringTable.decodeString(10789));

            http = isHttps ? openHttps(StringTable.decodeString(10790), url) : openHttp(StringTable.decodeString(10790), url);
            // Sets one fixed decoded header before getOutputStream connects, since request
            // properties cannot be set after connecting.
            http.setRequestProperty(StringTable.decodeString(10791), StringTable.decodeString(10792));
            DataOutputStream stream = new DataOutputStream(http.getOutputStream());
            // writeBytes keeps only the low byte of each char, so the query must be single-byte
            // text.
            stream.writeBytes(query);
            stream.flush();
            stream.close();

            int result = http.getResponseCode();

            return result;
        } catch (IOException e) {
            return 0;
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }

    @Override
    public void sendAsync(final String url, final String data, boolean useCookies, final SendCallback callback) {
        HttpURLConnection http = null;

        try {
            if (useCookies) {
                // CookieHandler.setDefault replaces the process-wide handler, so every later
                // connection in the process uses it. Each call installs a new CookieManager with
                // an in-memory store, dropping any cookies the previous one held.
                CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            }

            boolean isHttps = new URL(url).getProtocol().equals(StringTable.decodeString(10793));

            // The data is concatenated directly onto the URL, so it must already carry its own
            // separator and encoding.
            http = isHttps ? openHttps(StringTable.decodeString(10794), url + data) : openHttp(StringTable.decodeString(10794), url + data);

            http.connect();

            // The body is never read; only the status decides which callback runs.
            if (statusChecker.isSuccessOrNotFound(http.getResponseCode())) {
                callback.onSuccess();
            } else {
                callback.onError();
            }
        } catch (IOException e) {
            callback.onError();
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }
    }
}
