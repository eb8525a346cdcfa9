/*
 * Injects dependencies into Android components by finding an ObjectProvider that owns each
 * component and handing the component to that provider's member injector. Activities, services,
 * receivers and content providers look only at their Application, and a RuntimeException is thrown
 * when it is not an ObjectProvider. Fragments search their ancestor fragments first, then the host
 * activity, then the application. Each public entry point checks its argument, picks the owner and
 * ends in injectMembers. Message texts come from StringTable, whose class-load setup runs before
 * any decode.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.Context;
import android.util.Log;

public final class AndroidInjection {
    private static final String ENCODED_VALUE = null;

    static {
        // Runs StringTable.initStrings once at class load, ahead of every decodeString call in
        // this class.
        StringTable.initStrings(AndroidInjection.class, 731);
    }

    public static void injectActivity(Activity activity) {
        // The activity goes through Providers.checkNotNull before getApplication dereferences it.
        Providers.checkNotNull(activity, StringTable.decodeString(14048));
        Application application = activity.getApplication();
        // For activities only the Application is consulted; the error message is formatted with
        // the application's class name and the ObjectProvider interface name.
        if (!(application instanceof ObjectProvider)) {
            throw new RuntimeException(String.format(StringTable.decodeString(14049), new Object[] { application
                    .getClass().getCanonicalName(), ObjectProvider.class.getCanonicalName() }));
        }
        ObjectProvider activityInjector = (ObjectProvider) application;
        injectMembers(activity, activityInjector);
    }

    public static void injectFragment(Fragment fragment) {
        Providers.checkNotNull(fragment, StringTable.decodeString(14050));
        ObjectProvider fragmentInjector = findFragmentInjector(fragment);
        String tag = StringTable.decodeString(14051);
        // Level 3 is Log.DEBUG, so the string formatting and class-name lookups run only when
        // debug logging is enabled for this tag.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, String.format(StringTable.decodeString(14052), new Object[] { fragment
                    .getClass().getCanonicalName(), fragmentInjector
                    .getClass().getCanonicalName() }));
        }
        injectMembers(fragment, fragmentInjector);
    }

    /**
     * Tests ancestors before the activity and application, so the nearest ancestor that is an
     * ObjectProvider wins; the fragment itself is never tested because the loop steps to the
     * parent first. For fragment A inside B inside C where only C qualifies, the loop tests B,
     * then C, and returns C. If no ancestor, the activity or the application qualifies, it throws
     * IllegalArgumentException naming the fragment's class.
     */
    private static ObjectProvider findFragmentInjector(Fragment fragment) {
        Fragment parentFragment = fragment;
        while ((parentFragment = parentFragment.getParentFragment()) != null) {
            if (parentFragment instanceof ObjectProvider) {
                return (ObjectProvider) parentFragment;
            }
        }
        Activity activity = fragment.getActivity();
        if (activity instanceof ObjectProvider) {
            return (ObjectProvider) activity;
        }
        // Reached only when neither an ancestor fragment nor the activity is an ObjectProvider.
        Application application = activity.getApplication();
        if (!(application instanceof ObjectProvider)) {
            throw new IllegalArgumentException(String.format(StringTable.decodeString(14047), new Object[] { fragment
                    .getClass().getCanonicalName() }));
        }
        return (ObjectProvider) application;
    }

    public static void injectService(Service service) {
        Providers.checkNotNull(service, StringTable.decodeString(14053));
        Application application = service.getApplication();
        if (!(application instanceof ObjectProvider)) {
            throw new RuntimeException(String.format(StringTable.decodeString(14054), new Object[] { application
                    .getClass().getCanonicalName(), ObjectProvider.class.getCanonicalName() }));
        }
        ObjectProvider serviceInjector = (ObjectProvider) application;
        injectMembers(service, serviceInjector);
    }

    public static void injectReceiver(BroadcastReceiver receiver, Context context) {
        Providers.checkNotNull(receiver, StringTable.decodeString(14055));
        Providers.checkNotNull(context, StringTable.decodeString(14056));
        // The cast to Application comes before the instanceof check, so an application context
        // that is not an Application ends in ClassCastException rather than the RuntimeException
        // below.
        Application application = (Application) context.getApplicationContext();
        if (!(application instanceof ObjectProvider)) {
            throw new RuntimeException(String.format(StringTable.decodeString(14057), new Object[] { application
                    .getClass().getCanonicalName(), ObjectProvider.class.getCanonicalName() }));
        }
        ObjectProvider receiverInjector = (ObjectProvider) application;
        injectMembers(receiver, receiverInjector);
    }

    public static void injectProvider(ContentProvider contentProvider) {
        Providers.checkNotNull(contentProvider, StringTable.decodeString(14058));
        // Same lookup as for receivers, reaching the application context through the provider's
        // own context.
        Application application = (Application) contentProvider.getContext().getApplicationContext();
        if (!(application instanceof ObjectProvider)) {
            throw new RuntimeException(String.format(StringTable.decodeString(14059), new Object[] { application
                    .getClass().getCanonicalName(), ObjectProvider.class.getCanonicalName() }));
        }
        ObjectProvider providerInjector = (ObjectProvider) application;
        injectMembers(contentProvider, providerInjector);
    }

    /**
     * This is the last step of every inject method: it gets the Provider2 from the owner and
     * passes it with the owner's class to Providers.checkInjectorType before inject runs on the
     * target.
     */
    private static void injectMembers(Object target, ObjectProvider injectorOwner) {
        Provider2<Object> memberInjector = injectorOwner.getProvider();
        Providers.checkInjectorType(memberInjector, StringTable.decodeString(14060), injectorOwner
                .getClass());
        memberInjector.inject(target);
    }

    /**
     * Private so the class is used only through its static methods.
     */
    private AndroidInjection() {}
}
