/*
 * Sets, clears and probes app icon badge counts by choosing one launcher-specific BadgeCounter2
 * implementation and caching it in static state. initLauncher finds the app's launch component. It
 * then matches the packages of activities found for a StringTable-defined intent against each
 * candidate's supported launchers, in list order, and falls back by Build.MANUFACTURER. applyCount
 * runs that selection on first use and then forwards the count; the try and reset variants wrap
 * it, returning false instead of throwing or sending 0. isSupported probes once under a lock and
 * caches the answer for the process, while applyNotificationCount writes the count into a
 * Notification by reflection on one manufacturer.
 */
package app.ui;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.LinkedList;
import java.util.List;

import me.leolin.shortcutbadger.ShortcutBadgeException;

/**
 * 徽章计数器工具类。
 * 支持多厂商启动器，提供设置、重置及检测支持能力。
 */
public final class BadgeCounter {

      /**
       * Component of the app's launch activity; it is overwritten on every initLauncher call and
       * passed to each setBadgeCount call.
       */
      private static ComponentName launcherComponent;
      private static final String defaultTag = null;
      /**
       * Chosen implementation, null until initLauncher picks one; once it is set, applyCount no
       * longer re-runs the selection.
       */
      private static BadgeCounter2 badger;
      /**
       * Cached probe result, where null means not yet probed; volatile so the unlocked first check
       * in isSupported sees a value written under the lock.
       */
      private static volatile Boolean supported;
      private static final int defaultCount = 0;
      /**
       * Candidates in priority order: for a given activity package, the first class whose
       * supported launchers contain it is selected.
       */
      private static final List<Class<? extends BadgeCounter2>> badgerClasses;
      private static final Object lock;

      static {
            // Runs first in the static block, so the class is registered with StringTable before
            // any method here decodes a string.
            StringTable.register(BadgeCounter.class, 998);
            badgerClasses = new LinkedList<>();
            lock = new Object();
            badgerClasses.add(LauncherBadger01.class);
            badgerClasses.add(LauncherBadgeUpdater.class);
            badgerClasses.add(BadgeHelper.class);

            badgerClasses.add(ShortcutBadgeUpdater.class);

            badgerClasses.add(LauncherBadger05.class);
            badgerClasses.add(LauncherBadger06.class);
            badgerClasses.add(LauncherBadger07.class);

            badgerClasses.add(ContentProviderBadger.class);
            badgerClasses.add(LauncherBadger09.class);
            badgerClasses.add(LauncherBadger.class);
            badgerClasses.add(ContentProviderBadger2.class);
            badgerClasses.add(LauncherBadger12.class);
            badgerClasses.add(ContentResolverBadger.class);

            badgerClasses.add(LauncherBadger14.class);
      }

      /**
       * Non-throwing form of applyCount: returns true on success; on ShortcutBadgeException it
       * returns false and logs the cause only when the tag is loggable at DEBUG.
       */
      public static boolean tryApplyCount(Context context, int badgeCount) {
            try {
                  applyCount(context, badgeCount);
                  return true;
            } catch (ShortcutBadgeException e) {

                  String tag = StringTable.decodeString(31733);
                  if (Log.isLoggable(tag, Log.DEBUG)) {
                        Log.d(tag, StringTable.decodeString(31734), e);
                  }

                  return false;
            }
      }

      public static void applyCount(Context context, int badgeCount) throws ShortcutBadgeException {
            // Selection runs only while no badger is set; initLauncher returns false only when the
            // app has no launch intent, and that case becomes the first exception.
            if (badger == null && !initLauncher(context)) {
                  throw new ShortcutBadgeException(StringTable.decodeString(31735));
            }

            try {
                  // Any exception from the implementation, checked or runtime, is rewrapped as
                  // ShortcutBadgeException with the original as cause.
                  badger.setBadgeCount(context, launcherComponent, badgeCount);
            } catch (Exception e) {
                  throw new ShortcutBadgeException(StringTable.decodeString(31736), e);
            }
      }

      public static boolean tryResetCount(Context context) {
            return tryApplyCount(context, defaultCount);
      }

      public static void resetCount(Context context) throws ShortcutBadgeException {
            applyCount(context, defaultCount);
      }

      public static boolean isSupported(Context context) {
            // Double-checked locking: the second null test inside the lock stops a thread that
            // waited on the lock from probing again.
            if (supported == null) {
                  synchronized (lock) {
                        if (supported == null) {
                              String reason = null;
                              // Up to three attempts; the log format receives a 1-based attempt
                              // number and the maximum, for example 2 and 3 on the second pass.
                              int maxAttempts = 3;
                              for (int attempts = 0; attempts < maxAttempts; attempts++) {
                                    try {
                                          Log.i(StringTable.decodeString(31750),
                                                  StringTable.decodeString(31751) +
                                                          String.format(
                                                                  StringTable.decodeString(31752),
                                                                  attempts + 1, maxAttempts));

                                          if (initLauncher(context)) {
                                                // The probe writes a real count of 0 through the
                                                // chosen implementation, so checking support also
                                                // clears any badge already shown; success ends the
                                                // loop.
                                                badger.setBadgeCount(context,
                                                        launcherComponent, 0);
                                                supported = true;
                                                Log.i(StringTable.decodeString(31753),
                                                        StringTable.decodeString(31754));
                                                break;
                                          } else {
                                                // reason keeps only the most recent failure, either
                                                // this message or an exception message below, which
                                                // may itself be null.
                                                reason = StringTable.decodeString(31755);
                                          }
                                    } catch (Exception e) {
                                          reason = e.getMessage();
                                    }
                              }

                              // Still null here means all three attempts failed; false is then
                              // cached and never probed again for the life of the process.
                              if (supported == null) {
                                    Log.w(StringTable.decodeString(31756),
                                            StringTable.decodeString(31757) + reason);
                                    supported = false;
                              }
                        }
                  }
            }

            return supported;
      }

      public static void applyNotificationCount(Context context, Notification notification, int badgeCount) {
            // Only for one manufacturer: reads a named field declared on the Notification's own
            // class and calls a named int method on its value. Any failure, such as a missing
            // member or a null field value, is caught and logged at DEBUG when loggable.
            if (Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(31737))) {
                  try {
                        Field field = notification.getClass()
                                .getDeclaredField(StringTable.decodeString(31738));
                        Object notificationExtras = field.get(notification);
                        Method method = notificationExtras.getClass()
                                .getDeclaredMethod(StringTable.decodeString(31739), int.class);
                        method.invoke(notificationExtras, badgeCount);
                  } catch (Exception e) {
                        String tag = StringTable.decodeString(31740);
                        if (Log.isLoggable(tag, Log.DEBUG)) {
                              Log.d(tag, StringTable.decodeString(31741), e);
                        }
                  }
            }
      }

      private static boolean initLauncher(Context context) {
            // getLaunchIntentForPackage returns null when the package has no launchable activity;
            // this is the only path where initLauncher returns false.
            Intent mainIntent = context.getPackageManager()
                    .getLaunchIntentForPackage(context.getPackageName());
            if (mainIntent == null) {
                  String error = new StringBuilder(StringTable.decodeString(31742))
                          .append(context.getPackageName())
                          .toString();
                  Log.e(StringTable.decodeString(31743), error);
                  return false;
            }

            // Stored before selection, so it is set even when a manufacturer fallback is chosen
            // below.
            launcherComponent = mainIntent.getComponent();

            {
                  // Queries activities that answer an action and category read from StringTable;
                  // each result's package is matched against the candidates' launcher lists.
                  Intent intent = new Intent(StringTable.decodeString(31744));
                  intent.addCategory(StringTable.decodeString(31745));
                  for (ResolveInfo info : context.getPackageManager()
                          .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                        String packageName = info.activityInfo.packageName;

                        for (Class<? extends BadgeCounter2> badgerClass : badgerClasses) {
                              // This local shadows the static field; the static is assigned only
                              // through BadgeCounter.badger on a match.
                              BadgeCounter2 badger;
                              try {
                                    // newInstance needs an accessible no-argument constructor; a
                                    // class that fails to instantiate is skipped as a non-match.
                                    badger = badgerClass.newInstance();
                              } catch (Exception e) {
                                    badger = null;
                              }

                              if (badger != null && badger.getSupportedLaunchers()
                                      .contains(packageName)) {
                                    BadgeCounter.badger = badger;
                                    break;
                              }
                        }

                        // Stops at the first resolved activity that produced a match. If a badger
                        // was already set by an earlier call, the loop also exits after the first
                        // activity and keeps that earlier choice.
                        if (BadgeCounter.badger != null) {
                              break;
                        }
                  }
            }

            // Manufacturer fallback when no package matched; BadgeHelper covers every other maker,
            // so badger is non-null past this block and the method returns true.
            if (badger == null) {
                  if (Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(31746))) {
                        badger = new ContentProviderBadger2();
                  } else if (Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(31747))) {
                        badger = new LauncherBadger09();
                  } else if (Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(31748))) {
                        badger = new LauncherBadger12();
                  } else if (Build.MANUFACTURER.equalsIgnoreCase(StringTable.decodeString(31749))) {
                        badger = new ContentResolverBadger();
                  } else {
                        badger = new BadgeHelper();
                  }
            }

            return true;
      }

      private BadgeCounter() {

      }
}
