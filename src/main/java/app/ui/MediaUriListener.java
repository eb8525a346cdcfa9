/*
 * Adds to MediaListener a callback receiving a Uri command and its extras.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

public interface MediaUriListener extends MediaListener {
	public void onUriCommand(Uri uri, Bundle extras);
}
