/*
 * Callback interface with a ChartData update hook and a completion hook.
 */
package app.ui;

public interface Listener3 {
	void onUpdate(ChartData data);

	void onComplete();
}
