/*
 * Classifies HTTP status codes. Success is 200 through 299, because the upper bound is 300 minus
 * one, and isSuccessOrNotFound also accepts 404.
 */
package br.com.calretec.heartbeat.util;

import java.net.HttpURLConnection;

public class HttpStatusChecker {

	public boolean isNotModified(int status) {
		return status == HttpURLConnection.HTTP_NOT_MODIFIED;
	}

	public boolean isSuccess(int status) {
		return status >= HttpURLConnection.HTTP_OK && status <= HttpURLConnection.HTTP_MULT_CHOICE - 1;
	}

	public boolean isSuccessOrNotFound(int status) {
		return (isSuccess(status) || status == HttpURLConnection.HTTP_NOT_FOUND);
	}
}
