package app.ui;

import android.net.Uri;

/**
 * Listener notified when loading a URI fails
 */
public interface LoadErrorListener {
	/**
	 * Invoked when a load fails
	 *
	 * @param imageLoader the loader that attempted the load
	 * @param uri the image that just failed to load
	 * @param throwable the exception that was thrown while attempting to load the uri.
	 */
	void onLoadError(ImageLoader imageLoader, Uri uri, Exception throwable);
}
