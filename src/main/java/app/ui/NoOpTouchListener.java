/*
 * Gesture listener that also serves as a touch listener; onTouch returns false, so touches are
 * never consumed.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class NoOpTouchListener 
	extends GestureDetector.SimpleOnGestureListener
	implements View.OnTouchListener
{

	@Override
	public boolean onTouch(
		View v, 
		MotionEvent event
	) {
		return false;
	}

}
