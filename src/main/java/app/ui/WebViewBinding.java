/*
 * View binding for a layout whose root is itself a WebView, so getRoot and the webView field
 * return the same object. inflate creates the view from the layout and passes it to bind, which
 * wraps an existing view.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
  @NonNull
  private final WebView rootWebView;

  @NonNull
  public final WebView webView;

  private WebViewBinding(@NonNull WebView rootWebView, @NonNull WebView webView) {
    this.rootWebView = rootWebView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootWebView;
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached and added by hand when attachToParent is true, so parent must
    // be non-null in that case.
    View root = inflater.inflate(WebViewLayouts.webView, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewBinding bind(@NonNull View rootView) {
    // A null root fails here with a fixed message instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException(StringTable.get(33972));
    }

    // A root that is not a WebView fails here with ClassCastException.
    WebView webView = (WebView) rootView;

    return new WebViewBinding(webView, webView);
  }
}
