/*
 * Accessibility delegate that hands every overridden View.AccessibilityDelegate callback to a
 * native method, passing the callback's arguments plus the wrapped delegate given at construction.
 * The Java side does no work of its own: each of the ten overrides calls exactly one native
 * overload, told apart by name and parameter types, and returns whatever that call returns. The
 * wrapped delegate is fixed at construction and is shared by all calls.
 */
package app.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

public class NativeAccessibilityDelegate extends View.AccessibilityDelegate {
	/**
	 * Passed unchanged as the last argument of every native call; the constructor stores it
	 * without a null check.
	 */
	private final View.AccessibilityDelegate delegate;
	public native boolean b(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

	public native AccessibilityNodeProvider a(View host, View.AccessibilityDelegate delegate);

	public native void a(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

	public native void a(View host, AccessibilityNodeInfo info, View.AccessibilityDelegate delegate);

	public native void c(View host, AccessibilityEvent event, View.AccessibilityDelegate delegate);

	public native boolean a(ViewGroup host, View child, AccessibilityEvent event, View.AccessibilityDelegate delegate);

	public native void a(View host, int eventType, View.AccessibilityDelegate delegate);

	public native void d(View view, AccessibilityEvent event, View.AccessibilityDelegate delegate);

	public native boolean a(View host, int action, Bundle args, View.AccessibilityDelegate delegate);

	public native void a(View host, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments, View.AccessibilityDelegate delegate);

	public NativeAccessibilityDelegate(View.AccessibilityDelegate delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public void sendAccessibilityEvent(View host, int eventType)
	{
		a(host, eventType, this.delegate);
	}

	@Override
	public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event)
	{
		d(host, event, this.delegate);
	}

	@Override
	public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event)
	{
		return b(host, event, this.delegate);
	}

	@Override
	public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event)
	{
		c(host, event, this.delegate);
	}

	@Override
	public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event)
	{
		a(host, event, this.delegate);
	}

	@Override
	public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info)
	{
		a(host, info, this.delegate);
	}

	/**
	 * The result comes straight from native code; for Android, true lets the child's event
	 * continue up to the parent.
	 */
	@Override
	public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event)
	{
		return a(host, child, event, this.delegate);
	}

	@Override
	public AccessibilityNodeProvider getAccessibilityNodeProvider(View host)
	{
		// Whatever the native call returns is handed to the framework, and for Android a null
		// result means the host has no custom node provider.
		return a(host, this.delegate);
	}

	@Override
	public boolean performAccessibilityAction(View host, int action, Bundle args)
	{
		return a(host, action, args, this.delegate);
	}

	@Override
	public void addExtraDataToAccessibilityNodeInfo(View host, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments)
	{
		a(host, info, extraDataKey, arguments, this.delegate);
	}
}
