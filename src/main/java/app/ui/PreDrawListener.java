/*
 * Pre-draw listener whose answer, which decides whether drawing proceeds, comes entirely from a
 * native method.
 */
package app.ui;

import android.view.ViewTreeObserver;

public class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
	public native static boolean a();

	public PreDrawListener() {
	}

	@Override
	public boolean onPreDraw() {
		return a();
	}
}
