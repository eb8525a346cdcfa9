package app.ui;

import java.io.IOException;

/**
 * Opens the response stream for a URL; HttpStreamFetcher does it over HttpURLConnection.
 */
public interface Downloader {
  StreamSource openStream(String url) throws IOException;
}
