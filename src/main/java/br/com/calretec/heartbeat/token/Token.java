/*
 * Gives the app one object for the device-token calls. The constructor creates a TokenInitializer
 * from the context, and each public method passes its arguments and callback straight to it and
 * adds no logic of its own. Outcomes come back through the small callback interfaces, each with
 * onSuccess and an onFailure carrying an int code. Only TokenCallback's success brings a value,
 * and hasValidToken returns its answer directly.
 */
package br.com.calretec.heartbeat.token;

import android.content.Context;

/**
 * The device token of the Heartbeat SDK as the app sees it: parameters added here travel with
 * every later call, which {@link TokenInitializer} hands to the worker.
 */
public class Token {

    public interface CheckTokenCallback {
        void onSuccess();

        void onFailure(int code);
    }

    public interface TokenCallback {
        void onSuccess(TokenResponse response);

        void onFailure(int code);
    }

    public interface DismissCallback {
        void onSuccess();

        void onFailure(int code);
    }

    public interface RequestAuthorizationCallback {
        void onSuccess();

        void onFailure(int code);
    }

    public interface AuthorizeCallback {
        void onSuccess();

        void onFailure(int code);
    }

    /**
     * Every method of this Token uses this one initializer from the constructor, so stored
     * parameters and later calls meet in the same object.
     */
    private final TokenInitializer initializer;

    public Token(Context context) {
        this.initializer = new TokenInitializer(context);
    }

    public void addParameter(String key, String value) {
        initializer.store(key, value);
    }

    public void checkToken(CheckTokenCallback callback) {
        initializer.check(callback);
    }

    public void getToken(TokenCallback callback) {
        initializer.getToken(callback);
    }

    public void dismiss(DismissCallback callback) {
        initializer.dismiss(callback);
    }

    /**
     * statusCode is passed on as text, unchanged.
     */
    public void authorize(String statusCode, AuthorizeCallback callback) {
        initializer.authorize(statusCode, callback);
    }

    public void requestAuthorization(RequestAuthorizationCallback callback) {
        initializer.requestAuthorization(callback);
    }

    public boolean hasValidToken() {
        return initializer.hasValidToken();
    }
}
