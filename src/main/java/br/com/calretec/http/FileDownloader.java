/*
 * Downloads a URI's body on a new background thread per request and hands the bytes to callbacks.
 * Each public fetch method appends a decoded suffix to the URI and goes through fetchUrl, which
 * derives a storage key from the result. downloadInThread sends the value stored under that key as
 * a request header and, on success, saves a response header value under the same key for the next
 * request. The four fetchAs methods wrap their single-method callbacks so that only a completed
 * download reaches them.
 */
package br.com.calretec.http;

import br.com.calretec.config.Preferences;
import br.com.calretec.config.PrefsStore;
import br.com.calretec.heartbeat.util.HttpStatusChecker;

import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import app.ui.StringTable;

public class FileDownloader implements Downloader {
    private HttpStatusChecker statusChecker;
    /**
     * Holds per-key header values between downloads; it is written from the worker threads that
     * run the downloads.
     */
    private Preferences storage;

    public FileDownloader(PrefsStore prefs) {
        this.storage = prefs;
        this.statusChecker = new HttpStatusChecker();
    }

    /**
     * Builds the storage key from a decoded prefix plus the last path segment. For the path
     * /a/b/img.png, lastIndexOf('/') is 4, so substring(5) gives img.png. An empty path yields the
     * prefix alone. URIs that differ only in directory share one key, and so share one stored
     * header.
     */
    private String fileNameFromUrl(String uri) {
        String fileName = StringTable.decodeString(10589);

        try {
            String path = new URI(uri).getPath();
            String file = path.substring(path.lastIndexOf('/') + 1);
            fileName += file;
        } catch (URISyntaxException e) {
            // an unparsable URI is used as its own key
            return uri;
        }

        return fileName;
    }

    /**
     * Runs the request on a fresh thread, so the callback is invoked on that thread and not on the
     * caller's. A success status calls onComplete, a status accepted by isNotModified calls
     * onPartial, and any other status or any exception calls onFailure; finally disconnects
     * whenever a connection was opened.
     */
    private void downloadInThread(final String urlString, final DownloadCallback callback, final String fileName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection http = null;

                try {
                    URL url = new URL(urlString);
                    // Compares the protocol with a decoded name; the two branches use the same
                    // instrumented openConnection and differ only in the cast.
                    http    = url.getProtocol().equals(StringTable.decodeString(39357)) ? (HttpsURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection()) : (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());

                    // Failures while reading the stored value or setting the header are ignored,
                    // so the request still goes out without that header.
                    try {
                        http.setRequestProperty(StringTable.decodeString(39358), storage.readString(fileName));
                    } catch (Exception e) {
                        // ignored
                    }

                    // Both the read and the connect timeout are 10000 ms.
                    http.setReadTimeout(10000);
                    http.setConnectTimeout(10000);
                    http.setRequestMethod(StringTable.decodeString(39359));
                    http.connect();

                    // The header value is stored before the body is read, so it stays saved even
                    // if readAll then throws and onFailure runs.
                    if (statusChecker.isSuccess(http.getResponseCode())) {
                        storage.putString(fileName, http.getHeaderField(StringTable.decodeString(39360)));
                        callback.onComplete(readAll(http.getInputStream()));
                    } else if (statusChecker.isNotModified(http.getResponseCode())) {
                        // This branch still reads the response body and passes it to onPartial.
                        callback.onPartial(readAll(http.getInputStream()));
                    } else {
                        callback.onFailure();
                    }
                } catch (Exception e) {
                    callback.onFailure();
                } finally {
                    if (http != null) {
                        http.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Copies one byte per read() call until -1; an IOException propagates, and the caller's catch
     * turns it into onFailure.
     */
    private byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        for (int b = stream.read(); b != -1; b = stream.read()) {
            output.write(b);
        }

        return output.toByteArray();
    }

    /**
     * The key is computed from the URI after the caller has appended its suffix.
     */
    private void fetchUrl(String uri, DownloadCallback callback) {
        downloadInThread(uri, callback, fileNameFromUrl(uri));
    }

    @Override
    public void fetch(String uri, DownloadCallback callback) {
       // Passes the caller's callback through unchanged, so it receives all three outcomes.
       fetchUrl(uri + StringTable.decodeString(10590), callback);
    }

    @Override
    public void fetchAsFile(String uri, final DataCallback callback) {
       // Only onComplete is forwarded; onFailure and onPartial do nothing, so the DataCallback is
       // not called when the download does not complete.
       fetchUrl(uri + StringTable.decodeString(10591), new DownloadCallback() {
           @Override
           public void onFailure() {

           }

           @Override
           public void onPartial(byte[] body) {

           }

           @Override
           public void onComplete(byte[] body) {
               callback.accept(body);
           }
       });
    }

    @Override
    public void fetchAsData(String uri, final FileCallback callback) {
       // Same wrapping as fetchAsFile, forwarding only completed bodies to the FileCallback.
       fetchUrl(uri + StringTable.decodeString(10592), new DownloadCallback() {
           @Override
           public void onFailure() {

           }

           @Override
           public void onPartial(byte[] body) {

           }

           @Override
           public void onComplete(byte[] body) {
               callback.accept(body);
           }
       });
    }

    @Override
    public void fetchAsResource(String uri, final BinaryCallback callback) {
       // Same wrapping as fetchAsFile, forwarding only completed bodies to the BinaryCallback.
       fetchUrl(uri + StringTable.decodeString(10593), new DownloadCallback() {
           @Override
           public void onFailure() {

           }

           @Override
           public void onPartial(byte[] body) {

           }

           @Override
           public void onComplete(byte[] body) {
               callback.accept(body);
           }
       });
    }

    @Override
    public void fetchAsBinary(String uri, final ResourceCallback callback) {
       // Same wrapping as fetchAsFile, forwarding only completed bodies to the ResourceCallback.
       fetchUrl(uri + StringTable.decodeString(10594), new DownloadCallback() {
           @Override
           public void onFailure() {

           }

           @Override
           public void onPartial(byte[] body) {

           }

           @Override
           public void onComplete(byte[] body) {
               callback.accept(body);
           }
       });
    }

    @Override
    public void fetchPreview(String uri, DownloadCallback callback) {
        // This method and the three after it work like fetch; they differ only in the decoded
        // suffix appended before the key is derived.
        fetchUrl(uri + StringTable.decodeString(10595), callback);
    }

    @Override
    public void fetchFull(String uri, DownloadCallback callback) {
        fetchUrl(uri + StringTable.decodeString(10596), callback);
    }

    @Override
    public void fetchSmall(String uri, DownloadCallback callback) {
        fetchUrl(uri + StringTable.decodeString(10597), callback);
    }

    @Override
    public void fetchLarge(String uri, DownloadCallback callback) {
        fetchUrl(uri + StringTable.decodeString(10598), callback);
    }
}
