/*
 * Chart view over a ValueList that also hands that same data out as its playback session. init
 * swaps in a ReleasableRenderer, and detaching from the window releases that renderer before the
 * superclass detaches.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

public class AnimatedChartView 
	extends DataChartBase<ValueList> 
	implements MediaProvider
{
	@Override
	public ValueList getPlaybackSession() {
		return chartData;
	}

	public AnimatedChartView(Context context) {
	    super(context);
	}
	
	public AnimatedChartView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	}
	
	public AnimatedChartView(Context context, AttributeSet attrs, int defStyle) {
	    super(context, attrs, defStyle);
	}
	
	@Override
	public void init() {
		super.init();
		// Assigned after super.init(), so this renderer is the one in place once init returns.
		renderer = new ReleasableRenderer(
			this, 
			this.animator, 
			this.viewPortHandler
		);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		// free the renderer's resources before detaching
		if (renderer != null) {
			// The instanceof check keeps release() off any renderer of another type.
			if (renderer instanceof ReleasableRenderer) {
				ReleasableRenderer playbackEngine = (ReleasableRenderer) renderer;
					playbackEngine.release();
			}
		}
		super.onDetachedFromWindow();
	}
}
