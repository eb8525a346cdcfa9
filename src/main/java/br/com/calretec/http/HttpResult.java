/*
 * Holds one HTTP result in plain mutable fields that HttpClient fills through the setters.
 */
package br.com.calretec.http;

import app.ui.StringTable;

/**
 * Stores the result of an HTTP request — status code, body, and content type.
 */
public class HttpResult {
    /**
     * Stays 0 until a status is set; HttpClient sets 500 when the request failed.
     */
    private int statusCode = 0;
    private byte[] body    = new byte[0];
    /**
     * Default content type, which can be replaced by null when the response lacks the header.
     */
    private String contentType = StringTable.decodeString(10633);

    public String getContentType() {
        return contentType;
    }

    public void setStatusCode(int code) {
        this.statusCode = code;
    }

    public void setContentType(String type) {
        this.contentType = type;
    }

    public void setBody(byte[] data) {
        this.body = data;
    }

    /**
     * Returns the stored array itself, so changes made by the caller show in this result.
     */
    public byte[] getBody() {
        return body;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
