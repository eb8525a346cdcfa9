/*
 * Sets an app icon badge count by broadcasting two intents. One carries the flattened component
 * name and the count; the other carries the package name and the count. Both are sent
 * independently through BadgeIntentSender, and the update fails only when neither broadcast goes
 * through. getSupportedLaunchers returns a one-element list from StringTable.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class ShortcutBadgeUpdater implements BadgeCounter2 {

    public static final String extraKey=null;
    public static final String actionKey=null;
    public static final String classKey=null;
    public static final String packageKey=null;
    public static final String countKey=null;
    public static final String extraCountKey=null;

    static {
        // Fills the static key fields from StringTable when the class loads.
        StringTable.initFields(ShortcutBadgeUpdater.class, 1020 );
    }

    @Override
    public void applyCount(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
        Intent intentAction, intentPackage;
        intentAction = new Intent(StringTable.decodeString( 35002 ));
        intentAction.putExtra(StringTable.decodeString(35003), componentName.flattenToShortString());
        intentAction.putExtra(StringTable.decodeString(35004), badgeCount);

        intentPackage = new Intent(StringTable.decodeString(35005));
        intentPackage.putExtra(StringTable.decodeString(35006), componentName.getPackageName());
        intentPackage.putExtra(StringTable.decodeString(35007), badgeCount);

        // Each broadcast is tried on its own, so a failure of the first does not stop the second;
        // the flags record which ones went out.
        boolean actionSent = false, packageSent = false;

        try{
            BadgeIntentSender.broadcastToReceivers(context, intentAction);
            actionSent = true;
        }
        catch (ShortcutBadgeException e){

        }

        try{
            BadgeIntentSender.broadcastToReceivers(context, intentPackage);
            packageSent = true;
        }
        catch (ShortcutBadgeException e){

        }
        // Throws only when both sends failed; the message names the package intent.
        if(!actionSent && !packageSent)
            throw new ShortcutBadgeException(new StringBuilder(StringTable.decodeString(35008)).append(intentPackage.toString()).toString());
    }

    @Override
    public List<String> getSupportedLaunchers() {
        return Collections.singletonList(StringTable.decodeString( 35009 ));
    }
}
