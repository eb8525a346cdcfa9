/*
 * Inflates or wraps a layout with a FrameLayout root holding an image view and a web view. Both
 * inflate overloads end in bind, which looks up the image first and then the web view, stopping at
 * the first missing one. The object is built only when both are found, so its fields are never
 * null.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WebViewBinding2 implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final WebView webView;

    private WebViewBinding2(@NonNull FrameLayout root, @NonNull ImageView imageView,
                           @NonNull WebView webView) {
        this.root = root;
        this.imageView = imageView;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WebViewBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then added to the parent only on request; a null parent with
        // attachToParent true throws.
        View root = inflater.inflate(LayoutIds2.webContent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WebViewBinding2 bind(@NonNull View rootView) {

        int id;
        // On a failed lookup, id still holds the ID that was searched for, and the break skips
        // straight to the error path.
        missingId:
        {
            id = ViewIds2.webImage;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = ViewIds2.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException here.
            return new WebViewBinding2((FrameLayout) rootView, imageView, webView);
        }
        // The message is StringTable text followed by the missing view's resource name.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringTable.decodeString(27611).concat(missingId2));
    }
}
