/*
 * Broadcasts a badge intent as one explicit copy per matching broadcast receiver. sendBadge is the
 * entry point: on Android O and later it first tries a copy of the intent with a replaced action.
 * Only if no receiver matches that action does it broadcast the intent as given.
 * broadcastToReceivers gets its list from queryBroadcastReceivers2 and throws
 * ShortcutBadgeException when the list is empty.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class BadgeIntentSender {

    public static List<ResolveInfo> queryBroadcastReceivers2
            (Context context, Intent intent) {

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryBroadcastReceivers(intent, 0);
        // A null result from the package manager becomes an empty list, so callers can test its
        // size without a null check.
        return (resolveInfos != null) ? resolveInfos : Collections.emptyList();
    }

    public static void broadcastToReceivers
            (Context context, Intent intent) throws ShortcutBadgeException {

        List<ResolveInfo> resolveInfos = queryBroadcastReceivers2(context, intent);

        if (resolveInfos.size() == 0)
            throw new ShortcutBadgeException(new StringBuilder(StringTable.decodeString(38653))
                    .append(intent.toString()).toString());

        for (ResolveInfo resolveInfo : resolveInfos) {
            // Each receiver gets its own copy, so setting the package changes neither the caller's
            // intent nor the next copy.
            Intent cloned = new Intent(intent);
            if (resolveInfo != null) {
                cloned.setPackage(resolveInfo.resolvePackageName);
            } else {
                continue;
            }
            context.sendBroadcast(cloned);
        }
    }

    public static void sendBadge(Context context, Intent implicitIntent)
            throws ShortcutBadgeException {

        boolean sent = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent launcherIntent = new Intent(implicitIntent);
            launcherIntent.setAction(StringTable.decodeString(38652));

            try {
                broadcastToReceivers(context, launcherIntent);
                sent = true;
            } catch (ShortcutBadgeException ignored) {
            }
        }

        // Reached with sent still false when the SDK is below O or the replaced-action attempt
        // found no receivers; an exception from this fallback propagates to the caller.
        if (sent) return;
        broadcastToReceivers(context, implicitIntent);

    }
}
