/*
 * Click handler that picks one exit path for the parent activity. It first checks flag E, then a
 * stored status in ak, then I(), and last which tagged fragment is showing. Whichever path runs,
 * activity.i ends at full alpha and disabled.
 */
package com.jalvolia.sdk;

import android.app.FragmentManager;
import android.view.View;

import app.ui.StringTable;

public final class JalvoLiaSessionActivityImpl$57 implements View.OnClickListener {

    //region Parent
    private JalvoLiaSessionActivityImpl activity;

    //region Constructors
    JalvoLiaSessionActivityImpl$57(JalvoLiaSessionActivityImpl parent) {
        activity = parent;
    }

    @Override
    public final void onClick(View v) {
        // Undoes the 0.4 dim that the touch listener on i applies when a press starts.
        activity.i.setAlpha(1f);
        // With E set, t, s and p are disabled before Z is called, so they take no more input while
        // the session is ending.
        if(activity.E) {
            activity.t.setEnabled(false);
            activity.s.setEnabled(false);
            activity.p.setEnabled(false);
            activity.Z(JalvoLiaSessionStatus.SESSION_COMPLETED_SUCCESSFULLY, JalvoLiaIDScanStatus.USER_CANCELED);
        }
        else {
            // A status already stored in ak takes priority and is passed to Z with no ID-scan
            // status.
            if(activity.ak != null) {
                activity.Z(activity.ak, null);
            }
            else {
                // When I() is true, V(false) runs before Z gets CAMERA_PERMISSION_DENIED.
                if(activity.I()) {
                    activity.V(false);
                    activity.Z(JalvoLiaSessionStatus.CAMERA_PERMISSION_DENIED, null);
                }
                else {
                    // Pick the cancel action based on which fragment is currently shown.
                    FragmentManager fragmentManager = activity.getFragmentManager();
                    // The fragment found under this tag must be a bm, or the cast below throws
                    // ClassCastException; the tag is checked before the second tag.
                    String tag = StringTable.decodeString(15170);
                    if(fragmentManager.findFragmentByTag(tag) != null) {
                        ((bm)activity.getFragmentManager().findFragmentByTag(tag)).C();
                    }
                    else if(activity.getFragmentManager().findFragmentByTag(StringTable.decodeString(15171)) != null) {
                        activity.j();
                    }
                    else {
                        activity.c();
                    }
                }
            }
        }
        // Runs on every path, so i cannot be clicked again after the first click is handled.
        activity.i.setEnabled(false);
    }
    //endregion
}
