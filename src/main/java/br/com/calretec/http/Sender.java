/*
 * Contract implemented by HttpSender: a post that returns the status, and a send that reports
 * through a SendCallback.
 */
package br.com.calretec.http;

public interface Sender {
    int postForStatus(String url, String data);
    void sendAsync(String url, String data, boolean useCookies, SendCallback callback);

    interface SendCallback {
        void onSuccess();
        void onError();
    }
}
