/*
 * Builds, signs and sends an HTTP request, then hands the response to an ItemFilter. send numbers
 * the request and calls prepareConnection. prepareConnection builds a sorted query string from the
 * params plus a timestamp, a platform name and, when needed, the profile identifier, and appends a
 * signature made with the settings' secret key. It then opens an HTTP or HTTPS connection, sets
 * timeouts and headers, and writes the reserved params as a signed JSON body. handleResponse
 * connects, reads the body, gzip-decoding it when the response declares that encoding, and returns
 * the filter's verdict. requestCounter is static state shared by all calls and only tags log
 * lines.
 */
package app.ui;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequests {

    private final static Logger5 LOG = Logger5.create(StringTable.decodeString(24291));

    /**
     * Counts sends since the class was loaded; its value only labels the log lines of one request.
     */
    static int requestCounter = 0;

    /**
     * Names of the three parameters that extractReservedParams moves out of the query string and
     * into the signed JSON body.
     */
    private final static String[] reservedParamNames = new String[]{StringTable.decodeString(24294), StringTable.decodeString(24292), StringTable.decodeString(24293)};

    HttpRequests() {
    }

    /**
     * issues an HTTP request
     */
    public static boolean send(final PlaybackController2 request, final String url, final Map<String, String> params, long timestamp, ItemFilter filter) throws IOException {
        // Start time for the elapsed-time log line written by handleResponse.
        long ts = AppContextProvider.now();
        final int count = ++requestCounter;
        LOG.debugFormat(StringTable.decodeString(24313), new Object[]{count});
        LOG.debugFormat(StringTable.decodeString(24314), new Object[]{url});
        LOG.debugParams(StringTable.decodeString(24315), params);

        // prepareConnection removes reserved entries from params, so this call changes the
        // caller's map.
        HttpURLConnection conn = prepareConnection(request, url, params, timestamp);
        try {
        return handleResponse(request, filter, ts, count, conn);
        } catch (IOException e) {
            throw e;
        } finally {
            // Disconnects even when reading throws; on success handleResponse has already
            // disconnected, so this is a second call.
            if (conn != null) conn.disconnect();
        }
    }

    static HttpURLConnection prepareConnection(PlaybackController2 request, String url, Map<String, String> params, long timestamp) throws IOException {

        // Must run before buildQueryString so the reserved params are left out of both the query
        // string and its signature.
        Map<String, String> reservedParams = extractReservedParams(params);
        String queryString = appendSignature(buildQueryString(request, params, timestamp), request.getSettings().secretKey);

        final String signedUrl = url + StringTable.decodeString(24299) + queryString;

        HttpURLConnection conn;

        // The URL's protocol decides whether openHttps or openHttp opens the connection.
        final URL u = new URL(signedUrl);
        if (u.getProtocol().equalsIgnoreCase(StringTable.decodeString(24300))) {
            conn = openHttps(u);
        } else {
            conn = openHttp(u);
        }
        // Configuration has to come before writeBody, because the request method and output flag
        // must be set before the output stream is opened.
        configureConnection(conn);
        writeBody(conn, reservedParams, request.getSettings().secretKey);
        LOG.debugFormat(StringTable.decodeString(24301), new Object[]{conn.getRequestMethod(), signedUrl});
        return conn;
    }

    static boolean handleResponse(PlaybackController2 request, ItemFilter filter, long ts, int count, HttpURLConnection conn) throws IOException {
        conn.connect();

        // read the response
        int responseCode;
        String responseStr;
        // getResponseCode is read before the body; for error statuses HttpURLConnection's
        // getInputStream throws, so such a response reaches the caller as an IOException rather
        // than the filter.
        responseCode = conn.getResponseCode();
        responseStr = readBody(conn);
        conn.disconnect();
        // Elapsed time since send started, logged together with the request number.
        final long execute = AppContextProvider.now() - ts;

        LOG.debugFormat(StringTable.decodeString(24317), new Object[]{responseCode, responseStr});
        LOG.debugFormat(StringTable.decodeString(24318), new Object[]{count, execute});
        return filter.matches(request, responseCode, responseStr);

    }

    private static String readBody(HttpURLConnection conn) throws IOException {
        final StringBuffer responseBuffer = new StringBuffer();
        final InputStream inputStream = conn.getInputStream();
        // Only a content encoding equal to one specific string-table value switches to gzip
        // decoding; a missing header means the body is read as is.
        final boolean gzip = (conn.getContentEncoding() != null && conn.getContentEncoding().equals(StringTable.decodeString(24316)));
        InputStreamReader streamReader = null;

        if (gzip) {
            streamReader = new InputStreamReader(new GZIPInputStream(inputStream));
        } else {
            streamReader = new InputStreamReader(inputStream);
        }
        BufferedReader br = new BufferedReader(streamReader);
        String str = null;
        // readLine drops line terminators, so a multi-line body comes back joined with no
        // separators.
        do {
            str = br.readLine();
            if (str != null) {
                responseBuffer.append(str);
            }
        } while (str != null);
        return responseBuffer.toString();
    }

    /**
     * copy reserved parameters to map, and remove them from params
     */
    private static Map<String, String> extractReservedParams(Map<String, String> params) {
        // Example: with params holding one reserved name and two ordinary keys, the reserved entry
        // moves into the returned map and params keeps only the other two.
        Map<String, String> reserved = new HashMap<String, String>();
        for (final String p : reservedParamNames) {
            if (params.containsKey(p)) {
                reserved.put(p, params.get(p));
                params.remove(p);
            }
        }
        return reserved;
    }

    /**
     * write the reserved params to the conn stream, together with their signature.
     */
    private static void writeBody(HttpURLConnection conn, Map<String, String> reservedParams, String secretKey) {
        if (conn == null) return;
        try {
            JSONObject body = new JSONObject();
            // With no reserved params the body is an empty JSON object, which is still written.
            if (reservedParams != null && reservedParams.size() > 0) {
                JSONObject nested = new JSONObject(reservedParams);
                String encoded = nested instanceof JSONObject ? JSONObjectInstrumentation.toString(nested) : nested.toString();
                // The JSON text is signed with the same secret key as the query string, and the
                // text and its signature are stored under separate keys of the outer object.
                String sig = AppContextProvider.sign(encoded, secretKey);
                body.put(StringTable.decodeString(24323), encoded);
                body.put(StringTable.decodeString(24324), sig);
            }
            OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream(), StringTable.decodeString(24325));
            out.write(body instanceof JSONObject ? JSONObjectInstrumentation.toString(body) : body.toString());
            out.close();
        } catch (JSONException | IOException e) {
            // Failures are logged rather than thrown, so the request still proceeds, possibly
            // without a complete body.
            LOG.errorWithThrowable(StringTable.decodeString(24326), e);
        }
    }

    private static void configureConnection(HttpURLConnection conn) throws ProtocolException {
        // Ten-second connect and read timeouts, given in milliseconds.
        conn.setConnectTimeout(10 * 1000);
        conn.setReadTimeout(10 * 1000);
        conn.setRequestMethod(StringTable.decodeString(24319));
        conn.setDoInput(true);
        conn.setDoOutput(true);
        conn.setUseCaches(false);
        conn.setRequestProperty(StringTable.decodeString(24320), ClientInfo.headerValue);
        conn.setRequestProperty(StringTable.decodeString(24321), StringTable.decodeString(24322));

    }

    /**
     * build a sorted, URL-encoded query string from the params and the request
     */
    private static String buildQueryString(PlaybackController2 request, Map<String, String> params, long timestamp) throws UnsupportedEncodingException {
        final StringBuilder queryString = new StringBuilder();
        // The TreeMap orders keys by natural String order, so the query string and its signature
        // do not depend on the caller's map order; for example, keys b and a come out as a then b.
        // A null map starts empty.
        final Map<String, String> orderedPairs = new TreeMap<String, String>((params == null) ? new HashMap<String, String>() : params);
        // The fixed entries added here overwrite any caller values under the same keys.
        orderedPairs.put(StringTable.decodeString(24302), StringTable.decodeString(24303));
        String strTimestamp = String.valueOf(AppContextProvider.convertTimestamp(timestamp));
        orderedPairs.put(StringTable.decodeString(24304), strTimestamp);
        String platformName = AppContextProvider.toPlatformName(request.getPlatform());
        orderedPairs.put(StringTable.decodeString(24305), platformName);

        final String identifierKey = StringTable.decodeString(24306);
        // The profile identifier, with a companion entry, is added only when the caller gave no
        // identifier or an empty one and the profile's identifier is non-empty.
        if ((!orderedPairs.containsKey(identifierKey) || AppContextProvider.isEmpty(orderedPairs.get(identifierKey))) && !AppContextProvider.isEmpty(request.getProfile().identifier)) {
            orderedPairs.put(identifierKey, request.getProfile().identifier);
            orderedPairs.put(StringTable.decodeString(24307), StringTable.decodeString(24308));
        }
        final Set<Map.Entry<String, String>> set = orderedPairs.entrySet();
        for (final Map.Entry<String, String> e : set) {
            final String key = URLEncoder.encode(e.getKey(), StringTable.decodeString(24309));
            // A null value is replaced by a fixed string-table value instead of being encoded.
            final String value = e.getValue() != null ? URLEncoder.encode(e.getValue(), StringTable.decodeString(24309)) : StringTable.decodeString(24310);
            // The separator goes before every pair except the first.
            if (queryString.length() > 0) {
                queryString.append(StringTable.decodeString(24311));
            }
            queryString.append(key).append(StringTable.decodeString(24312)).append(value);
        }
        return queryString.toString();
    }

    /**
     * Append the query string with a signature parameter.
     */
    private static String appendSignature(String queryString, String secretKey) {
        // A null query string yields a fixed string-table value with no signature.
        if (queryString == null) return StringTable.decodeString(24295);
        // The signed text is the query string placed into a format template, so signer and
        // verifier must use the same template.
        final String signature = AppContextProvider.sign(String.format(StringTable.decodeString(24296), queryString), secretKey);
        LOG.debugFormat(StringTable.decodeString(24297), new Object[]{signature});
        // An empty signature leaves the query string unsigned instead of appending an empty
        // parameter.
        return (AppContextProvider.isEmpty(signature)) ? queryString : queryString + StringTable.decodeString(24298) + signature;


    }

    public static HttpURLConnection openHttp(URL url) throws IOException {
        // Both openers return null for a null URL.
        return (url != null) ? ((HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection())) : null;
    }

    public static HttpURLConnection openHttps(URL url) throws IOException {
        return (url == null) ? null : ((HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection()));
    }
}
