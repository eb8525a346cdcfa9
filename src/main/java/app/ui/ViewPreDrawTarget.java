/*
 * Holds back an image request until its ImageView has a size. It listens for attach changes and,
 * while the view is attached, for pre-draw; on the first pre-draw with positive width and height
 * it removes both listeners, resizes the request to that size and loads into the view. cancel
 * undoes the registration and drops the target.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

public class ViewPreDrawTarget implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    private final ImageRequestBuilder requestBuilder;
    /**
     * Held weakly so a pending request does not keep the view alive; once the view is collected,
     * pre-draw does nothing.
     */
    final WeakReference<ImageView> viewReference;
    Callback3 target;

    ViewPreDrawTarget(ImageRequestBuilder requestBuilder,
            ImageView view,
            Callback3 target) {
        this.requestBuilder = requestBuilder;
        viewReference = new WeakReference(view);
        this.target = target;
        view.addOnAttachStateChangeListener(this);
        // A non-null window token means the view is already attached and the attach callback will
        // not come, so the pre-draw listener is added now.
        if (view.getWindowToken() != null) {
            onViewAttachedToWindow(view);
        }
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        v.getViewTreeObserver().addOnPreDrawListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        v.getViewTreeObserver().removeOnPreDrawListener(this);
    }

    @Override
    public boolean onPreDraw() {
        ImageView imageView = viewReference.get();
        if (imageView == null) {
            // Returning true in every case never holds back the current draw pass.
            return true;
        }

        ViewTreeObserver observer = imageView.getViewTreeObserver();
        if (!observer.isAlive()) {
            return true;
        }

        int width = imageView.getWidth();
        int height = imageView.getHeight();
        // A zero size means layout has not finished; the listener stays and tries again on the
        // next pre-draw.
        if (width > 0 && height > 0) {
            imageView.removeOnAttachStateChangeListener(this);
            observer.removeOnPreDrawListener(this);
            // Clearing the reference here makes a later cancel return early without touching the
            // view.
            viewReference.clear();

            requestBuilder
                    .undefer()
                    .resize(width, height)
                    .intoView(imageView, target);
        }

        return true;
    }

    void cancel() {
        requestBuilder.clearTag();
        target = null;
        ImageView imageView = viewReference.get();
        if (imageView == null) {
            return;
        }
        viewReference.clear();
        imageView.removeOnAttachStateChangeListener(this);
        ViewTreeObserver observer = imageView.getViewTreeObserver();
        if (!observer.isAlive()) {
            return;
        }
        observer.removeOnPreDrawListener(this);
    }

    Object getTag() {
        return requestBuilder.getTag();
    }
}
