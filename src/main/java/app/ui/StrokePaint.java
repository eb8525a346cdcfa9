package app.ui;

import android.graphics.Paint;

/**
 * Paint created with the given flags and set to stroke style on construction, keeping a reference
 * to its renderer.
 */
public class StrokePaint extends Paint {
	final Renderer renderer;

	StrokePaint(Renderer renderer, int flags) {
		super(flags);
		this.renderer = renderer;
		setStyle(Style.STROKE);
	}

}
