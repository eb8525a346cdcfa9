/*
 * Bottom sheet behavior that can be frozen. While locked, touch interception, touch handling,
 * nested scroll start, pre-scroll, stop and pre-fling are refused before they reach
 * BottomSheetBehavior, so the user cannot drag or fling the sheet. State changes made in code are
 * not blocked here, and unlocking restores the parent's handling.
 */
package br.com.evlavan.wallet.pro.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class LockBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Unlocked by default, so the sheet acts like a plain BottomSheetBehavior until
     * setBottomSheetLocked(true).
     */
    private boolean mBottomSheetLocked = false;

    public LockBottomSheetBehavior() {
        super();
    }

    /**
     * This constructor is the one used when the behavior is inflated from layout attributes.
     */
    public LockBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        // The && short-circuits, so when locked the parent is never called and sees no part of the
        // gesture.
        return !mBottomSheetLocked && super.onInterceptTouchEvent(parent, child, event);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent event) {
        return !mBottomSheetLocked && super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int axes) {
        // Refusing to start means CoordinatorLayout does not send the rest of that nested scroll
        // here. The checks that follow cover a lock set partway through a scroll.
        return !mBottomSheetLocked && super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
        if (!mBottomSheetLocked) {
            super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        }
    }

    @Override
    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
        if (!mBottomSheetLocked) {
            super.onStopNestedScroll(coordinatorLayout, child, target);
        }
    }

    @Override
    public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
        return !mBottomSheetLocked && super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }

    /**
     * Takes effect on the next event, so locking during a gesture cuts the parent off for the rest
     * of it.
     */
    public void setBottomSheetLocked(boolean locked) {
        mBottomSheetLocked = locked;
    }
}
