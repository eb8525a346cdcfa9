/*
 * Sets a launcher badge count by putting the count into a Bundle and passing it through a
 * ContentResolver call to a fixed provider URI. It reports a single supported launcher name from
 * the string table.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class ContentProviderBadger2 implements LauncherBadger {
    /**
     * Parsed once, when each instance is constructed, and reused for every badge update.
     */
    private final Uri providerUri = Uri.parse(StringTable.decodeString(15567));

    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int i) throws ShortcutBadgeException {
        Bundle bundle = new Bundle();
        bundle.putInt(StringTable.decodeString(15568), i);
        // The Bundle is the only payload and the string argument is null. The returned Bundle is
        // ignored, so the call gives no feedback on success.
        context.getContentResolver().call(this.providerUri, StringTable.decodeString(15569), null, bundle);
    }

    @Override
    public List<String> getSupportedLaunchers() {
        return Collections.singletonList(StringTable.decodeString(15570));
    }
}
