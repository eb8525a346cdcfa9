/*
 * Wraps a Window.Callback and answers each of its methods by calling a native method with the same
 * arguments plus the wrapped callback, returning that method's result unchanged. The native
 * methods are overloads of the names a, b, c and d, so each override is matched to its native
 * entry by name and parameter types together. No Java code here calls the wrapped callback itself.
 */
package app.ui;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

/**
 * Forwards every window callback to native code together with the wrapped callback.
 */
public class WindowCallbackDelegate implements Window.Callback {

    /**
     * Set once in the constructor without a null check and passed to every native call.
     */
    private final Window.Callback delegate;

    public WindowCallbackDelegate(Window.Callback delegate) {
        this.delegate = delegate;
    }

    /**
     * As with any native method, calling these before their library is loaded or registered throws
     * UnsatisfiedLinkError.
     */
    public native ActionMode a(ActionMode.Callback callback, int type, Window.Callback wrapped);

    public native ActionMode a(ActionMode.Callback callback, Window.Callback wrapped);

    public native View a(int featureId, Window.Callback wrapped);

    public native void a(int featureId, Menu menu, Window.Callback wrapped);

    public native void a(ActionMode mode, Window.Callback wrapped);

    public native void a(WindowManager.LayoutParams attrs, Window.Callback wrapped);

    public native void a(boolean hasFocus, Window.Callback wrapped);

    public native boolean a(int featureId, MenuItem item, Window.Callback wrapped);

    public native boolean a(int featureId, View v, Menu menu, Window.Callback wrapped);

    public native boolean a(KeyEvent event, Window.Callback wrapped);

    public native boolean a(MotionEvent event, Window.Callback wrapped);

    public native boolean a(SearchEvent searchEvent, Window.Callback wrapped);

    public native boolean a(Window.Callback wrapped);

    public native boolean a(AccessibilityEvent event, Window.Callback wrapped);

    public native void b(ActionMode mode, Window.Callback wrapped);

    public native void b(Window.Callback wrapped);

    public native boolean b(int featureId, Menu menu, Window.Callback wrapped);

    public native boolean b(KeyEvent event, Window.Callback wrapped);

    public native boolean b(MotionEvent event, Window.Callback wrapped);

    public native void c(Window.Callback wrapped);

    public native boolean c(int featureId, Menu menu, Window.Callback wrapped);

    public native boolean c(MotionEvent event, Window.Callback wrapped);

    public native void d(Window.Callback wrapped);

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // Generic-motion, touch and trackball events all pass a MotionEvent and the callback, so
        // only the names c, b and a keep them apart; swapping a name still compiles but sends the
        // event to another entry.
        return c(event, delegate);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key events and key shortcuts share parameter types and are told apart only by the names
        // a and b.
        return a(event, delegate);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return b(event, delegate);
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        // Accessibility events reach the a overload that takes an AccessibilityEvent, selected by
        // argument type.
        return a(event, delegate);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return b(event, delegate);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        return a(event, delegate);
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        // Finished and started action modes go to a and b with the same parameter types, so the
        // name alone decides.
        a(mode, delegate);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        b(mode, delegate);
    }

    @Override
    public void onAttachedToWindow() {
        // The four callbacks that take no arguments map to c for attach, b for content change, d
        // for detach, and the boolean a for search.
        c(delegate);
    }

    @Override
    public void onContentChanged() {
        b(delegate);
    }

    @Override
    public boolean onCreatePanelMenu(int featureId, Menu menu) {
        // Creating, opening and closing a panel menu all pass a feature ID and a menu: b and c
        // return booleans, while closing uses the void a overload.
        return b(featureId, menu, delegate);
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return a(featureId, delegate);
    }

    @Override
    public void onDetachedFromWindow() {
        d(delegate);
    }

    @Override
    public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return a(featureId, item, delegate);
    }

    @Override
    public boolean onMenuOpened(int featureId, Menu menu) {
        return c(featureId, menu, delegate);
    }

    @Override
    public void onPanelClosed(int featureId, Menu menu) {
        a(featureId, menu, delegate);
    }

    @Override
    public boolean onPreparePanel(int featureId, View v, Menu menu) {
        return a(featureId, v, menu, delegate);
    }

    @Override
    public boolean onSearchRequested() {
        return a(delegate);
    }

    @Override
    public boolean onSearchRequested(SearchEvent searchEvent) {
        return a(searchEvent, delegate);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        a(attrs, delegate);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        a(hasFocus, delegate);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return a(callback, delegate);
    }

    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        // The two starting-action-mode overloads differ only by the type argument, which selects
        // between the two native a overloads.
        return a(callback, type, delegate);
    }
}
