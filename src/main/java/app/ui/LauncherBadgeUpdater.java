/*
 * Reports a launcher icon's badge count by broadcasting an Intent. The Intent's action and extra
 * keys come from StringTable, and it carries the component's package name, the count and the
 * component's class name. Delivery goes through BadgeIntentSender.broadcastToReceivers.
 * getSupportedLaunchers returns a one-element list naming the single launcher this handler serves.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

public class LauncherBadgeUpdater implements BadgeCounter2 {

   private static final String PACKAGE_EXTRA = null;
   private static final String CLASS_EXTRA = null;
   private static final String ACTION_BADGE = null;
   private static final String COUNT_EXTRA = null;

   static {
      StringTable.initStrings(LauncherBadgeUpdater.class, 648);
   }

   @Override
   public void applyBadgeCount(Context context, ComponentName componentName, int badgeCount) throws ShortcutBadgeException {
      // All four strings are decoded on each call, after the static initializer has run
      // StringTable.initStrings.
      Intent intent = new Intent(StringTable.decodeString(4447));
      intent.putExtra(StringTable.decodeString(4448), componentName.getPackageName());
      intent.putExtra(StringTable.decodeString(4449), badgeCount);
      intent.putExtra(StringTable.decodeString(4450), componentName.getClassName());
      BadgeIntentSender.broadcastToReceivers(context, intent);
   }

   @Override
   public List<String> getSupportedLaunchers() {
      return Arrays.asList(new String[]{StringTable.decodeString(4451)});
   }
}
