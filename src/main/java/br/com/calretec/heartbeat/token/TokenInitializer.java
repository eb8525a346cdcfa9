/*
 * Gives callers one entry point to the token operations. Each method hands the stored context and
 * one shared report to a TokenWorker that this instance owns. Params added through store() stay in
 * that report, so they are passed along with every later check, dismiss, authorization or token
 * request made through the same instance.
 */
package br.com.calretec.heartbeat.token;

import android.content.Context;

import app.ui.StringTable;

import br.com.calretec.config.SessionReport;

public class TokenInitializer {

	private Context context;
	private TokenWorker tokenWorker;
	private SessionReport storage;

	public TokenInitializer(Context context) {
		this.context = context;
		this.tokenWorker = new TokenWorker();
		this.storage = new SessionReport();
	}

	public void check(Token.CheckTokenCallback callback) {
		this.tokenWorker.checkToken(context, this.storage, callback);
	}

	public void dismiss(Token.DismissCallback callback) {
		this.tokenWorker.dismiss(context, this.storage, callback);
	}

	public void requestAuthorization(Token.RequestAuthorizationCallback callback) {
		// Uses a fixed id from the string table. requestAuthorizationFor takes the id from the
		// caller instead.
		this.tokenWorker.requestAuthorization(context, this.storage, StringTable.decodeString(16824), callback);
	}

	public void getToken(Token.TokenCallback callback) {
		this.tokenWorker.getToken(context, this.storage, callback);
	}

	public void authorize(String statusCode, Token.AuthorizeCallback callback) {
		this.tokenWorker.authorize(context, this.storage, statusCode, callback);
	}

	public void requestAuthorizationFor(String authId, Token.RequestAuthorizationCallback callback) {
		this.tokenWorker.requestAuthorization(context, this.storage, authId, callback);
	}

	public boolean hasValidToken() {
		return this.tokenWorker.hasToken(context, this.storage);
	}

	public void store(String key, String value) {
		// Writes into the shared report, so the param affects every later call made through this
		// instance.
		this.storage.putParam(key, value);
	}


}
