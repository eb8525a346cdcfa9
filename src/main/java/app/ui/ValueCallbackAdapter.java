/*
 * ValueCallback that returns what its ValueProvider supplies for the given FrameInfo; the
 * AnimatedDrawable is stored but not used here.
 */
package app.ui;

public class ValueCallbackAdapter extends ValueCallback {
	
	final AnimatedDrawable owner;
	final ValueProvider delegate;
	
	ValueCallbackAdapter(AnimatedDrawable drawable, ValueProvider provider) {
		owner = drawable;
		delegate = provider;
	}
	
	@Override
	public Object getValue(FrameInfo frameInfo) {
		return delegate.provide(frameInfo);
	}
}
