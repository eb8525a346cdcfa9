/*
 * Callback with a single method that receives one result of type T.
 */
package app.ui;

public interface ResultCallback3<T> {
    void onResult(T result);
}
