/*
 * Sets a launcher badge count through a ContentResolver call. The count and the flattened
 * component name go into a Bundle, which is passed with a provider URI and a method name; every
 * key, the URI and the method come from StringTable.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class ContentResolverBadger implements BadgeCounter2 {
	@Override
	public void applyBadge(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {

		Bundle localObject3 = new Bundle();
			localObject3.putInt(StringTable.decodeString(17299), badgeCount);
			localObject3.putString(StringTable.decodeString(17300), componentName.flattenToString());
			context.getContentResolver().call(Uri.parse(StringTable.decodeString(17301)), StringTable.decodeString(17302), null, (Bundle) localObject3);
	}

	@Override
	public List<String> getSupportedLaunchers() {
		// Returns an empty list, so this badger names no launcher as supported.
		return new ArrayList(0);
	}
}
