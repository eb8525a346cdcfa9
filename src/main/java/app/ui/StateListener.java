/*
 * Callback with a reset event and a state change that carries a seeking flag.
 */
package app.ui;

public interface StateListener {

  void onReset();

  void onStateChanged(boolean seeking);
}
