package app.ui;

import android.net.NetworkInfo;

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;

/**
 * Fetcher backed by an HTTP client. Offline-only network policies use a cache control that
 * forces cached responses.
 */
public class OkHttpFetcher extends BaseFetcher {
    // Filled in by StringTable when the class loads.
    private static final String primaryValue = null;
    private static final String secondaryValue = null;
    private final Downloader2 client;
    private final StatsRecorder metrics;

    static {
        // Runs once when the class loads, before any fetcher is built, so both string fields above
        // already hold their table values.
        StringTable.initFields(OkHttpFetcher.class, 1088);
    }

    /**
     * Creates a new {@code OkHttpFetcher}.
     *
     * @param client the shared client used to execute requests
     * @param metrics used to report network stats
     */
    OkHttpFetcher(Downloader2 client, StatsRecorder metrics) {
        this.client = client;
        this.metrics = metrics;
    }

    /** {@inheritDoc} */
    @Override
    public boolean handles(FetchRequest fetchRequest) {
        String scheme = fetchRequest.uri.getScheme();
        return StringTable.decodeString(47253).equals(scheme) || StringTable.decodeString(47254).equals(scheme);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FetchResult fetch(FetchRequest data, int networkPolicy) throws IOException {
        // A networkPolicy of 0 builds a request with no cache control.
        HttpRequest request = buildRequest(data, networkPolicy);
        Response3 response = client.execute(request);
        ResponseBody body = response.getBody();

        // The body is closed before throwing so the failed response is released. The exception
        // records data.networkPolicy, not the networkPolicy argument.
        if (!response.isSuccessful()) {
            body.close();
            throw new ResponseException(response.getCode(), data.networkPolicy);
        }

        // Any response served through the cache counts as DISK, even if the network was also used.
        DataSource2 dataSource = response.getCacheResponse() == null 
            ? DataSource2.NETWORK 
            : DataSource2.DISK;

        // A cached response without content is reported as an error.
        if (dataSource == DataSource2.DISK && body.contentLength() == 0) {
            body.close();
            throw new ContentLengthException(StringTable.decodeString(47255));
        }
        // Only network responses with a length above zero report stats. A length of zero or below
        // reports nothing.
        if (dataSource == DataSource2.NETWORK && body.contentLength() > 0) {
            metrics.sendLatency(
                body.contentLength());
        }

        // The body is not closed here; it stays open for reading through the returned source.
        return new FetchResult(body.source(), dataSource);
    }

    @Override
    public boolean hasNetwork(boolean checkNullInfo, NetworkInfo info) {
        // Missing network info is treated as connected.
        return info == null || info.isConnected();
    }

    /**
     * Builds an HTTP request for the given fetch request.
     *
     * @param fetchRequest request to build from
     * @param networkPolicy network policy model
     * @return built request
     */
    private static HttpRequest buildRequest(FetchRequest fetchRequest, int networkPolicy) {
        CacheControl cacheControl = null;

        if (networkPolicy != 0) {
            // Offline-only is checked first; when it holds, the read and write flags are never
            // consulted.
            if (CachePolicy.isOfflineOnly(networkPolicy)) {
                cacheControl = CacheControl.FORCE_CACHE;
            } else {
                CacheControlBuilder builder = new CacheControlBuilder();

                if (!CachePolicy.shouldReadFromDiskCache(networkPolicy)) {
                    builder.noCache();
                }

                if (!CachePolicy.shouldWriteToDiskCache(networkPolicy)) {
                    builder.noStore();
                }

                cacheControl = builder.build();
            }
        }

        HttpRequestBuilder builder = new HttpRequestBuilder().url(fetchRequest.uri.toString());

        if (cacheControl != null) {
            builder.cacheControl(cacheControl);
        }

        return OkHttp3Instrumentation.build(builder);
    }

    @Override
    public boolean supportsResume() {
        return true;
    }

    @Override
    public int getPriority() {
        return 2;
    }

    static class ContentLengthException extends IOException {
        public ContentLengthException(String message) {
            super(message);
        }
    }

    /**
     * Keeps the status code and the policy of the failed request as fields, so callers need not
     * parse the message.
     */
    static final class ResponseException extends IOException {
        public final int code;
        public final int networkPolicy;

        public ResponseException(int code, int networkPolicy) {
            super(StringTable.decodeString(22866) + code);
            this.code = code;
            this.networkPolicy = networkPolicy;
        }
    }
}
