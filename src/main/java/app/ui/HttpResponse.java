/*
 * Adapts an HttpURLConnection to StreamSource, so the body stream, the content type, a status
 * check and an error message all come from one connection. isCompressed is true only for a 2xx
 * status, since code / 100 == 2 holds just for 200 to 299. getMimeType builds a failure message
 * from the status and the error stream only when that check is false, and returns null otherwise.
 * close disconnects the connection.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

/**
 * An HTTP response.
 */
public class HttpResponse implements StreamSource {

    private final HttpURLConnection connection;

    public HttpResponse(HttpURLConnection connection) {
        this.connection = connection;
    }

    @Override
    public boolean isCompressed() {
        try {
            int code = connection.getResponseCode();
            return (code / 100 == 2);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public InputStream openStream() throws IOException {
    	return connection.getInputStream();
    }

    @Override
    public String getFileName() {
        return connection.getContentType();
    }

    @Override
    public String getMimeType() {
        try {
            if (!isCompressed()) {
				return "Unable to fetch " + connection.getURL() + ". Failed with "
						+ connection.getResponseCode() + "\n" + readErrorStream(connection);
            } else {
                return null;
            }
        } catch (IOException e) {
            AppLog.logInfo("get error failed ", e);
            return e.getMessage();
        }
    }

    @Override
    public void close() {
        connection.disconnect();
    }
    
    private String readErrorStream(HttpURLConnection conn) throws IOException {
        InputStream errorStream = conn.getErrorStream();
        // A connection without an error stream yields an empty string rather than null.
        if (errorStream == null) return "";
        BufferedReader reader = new BufferedReader( new InputStreamReader( errorStream ));
        StringBuilder sb = new  StringBuilder();     
        try {
            String line = null; 
        	while ((line = reader.readLine()) != null) {
        		sb.append(line).append('\n');
        	}
        } finally {
        	// The reader is closed in finally so it is released even when reading throws; errors
        	// while closing are ignored.
        	try { reader.close(); } catch (Exception ex) {
        		// ignore error at close time.
        	}
        }
        return sb.toString();
    }

}
