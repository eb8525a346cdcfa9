/*
 * Defines the download contract: each method takes a URI and delivers the fetched bytes to a
 * callback. DownloadCallback splits a result into failure, partial and complete. The four
 * single-method callback types share one accept(byte[]) shape, so they differ only by type and not
 * by what they receive.
 */
package br.com.calretec.http;

public interface Downloader {
    void fetch(String uri, DownloadCallback callback);

    void fetchAsFile(String uri, DataCallback callback);
    void fetchAsData(String uri, FileCallback callback);
    void fetchAsResource(String uri, BinaryCallback callback);
    void fetchAsBinary(String uri, ResourceCallback callback);

    void fetchPreview(String uri, DownloadCallback callback);
    void fetchFull(String uri, DownloadCallback callback);
    void fetchSmall(String uri, DownloadCallback callback);
    void fetchLarge(String uri, DownloadCallback callback);

    interface DownloadCallback {
        void onFailure();
        void onPartial(byte[] data);
        void onComplete(byte[] data);
    }

    interface DataCallback {
        void accept(byte[] data);
    }

    interface FileCallback {
        void accept(byte[] data);
    }

    interface BinaryCallback {
        void accept(byte[] data);
    }

    interface ResourceCallback {
        void accept(byte[] data);
    }
}
