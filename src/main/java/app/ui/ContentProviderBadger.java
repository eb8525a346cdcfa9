/*
 * Sets a launcher badge count by packing the package name, the component class name and the count
 * into a Bundle. The Bundle is sent through ContentResolver.call to a fixed content URI and method
 * name.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class ContentProviderBadger implements BadgeCounter2 {
    @Override
    public void setBadgeCount(Context context, ComponentName componentName, int badgeCount)
            throws ShortcutBadgeException {
        Bundle extra = new Bundle();
        extra.putString(StringTable.decodeString(29916), context.getPackageName());
        extra.putString(StringTable.decodeString(29917), componentName.getClassName());
        extra.putInt(StringTable.decodeString(29918), badgeCount);
        context.getContentResolver().call(Uri.parse(StringTable.decodeString(29919)), StringTable.decodeString(29920), null,
                extra);
    }

    @Override
    public List<String> getSupportedLaunchers() {
        // Arrays.asList gives a fixed-size list holding the one supported launcher name.
        return Arrays.asList(
                StringTable.decodeString(29921)
        );
    }
}
