package app.ui;

import android.net.Uri;

/**
 * Receives the link that a tracking session resolved for the intent it was started with.
 */
public interface Target2 {
	void onResolved(Uri link);
}
