/*
 * Inflates or binds the home layout and finds its bottom navigation and view pager. It fails with
 * a NullPointerException that names the missing id when either view is absent. Both inflate
 * variants end in bind, which also casts the root to LinearLayout.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** The views of R.layout.activity_home that its screen binds; every one is required. */
public final class ActivityHomeBinding implements ViewBinding {
    private final LinearLayout root;

    public final BottomNavigationView bottomNavigation;
    public final ViewPager2 viewPager;

    private ActivityHomeBinding(LinearLayout root, BottomNavigationView bottomNavigation, ViewPager2 viewPager) {
        this.root = root;
        this.bottomNavigation = bottomNavigation;
        this.viewPager = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's XML layout attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.activity_home, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    public static ActivityHomeBinding bind(View rootView) {
        int viewId = R.id.bottom_navigation;
        BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, viewId);
        if (bottomNavigation == null) {
            // getResourceName turns the id into its package:type/name form, so the message names
            // the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        viewId = R.id.view_pager;
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, viewId);
        if (viewPager == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityHomeBinding((LinearLayout) rootView, bottomNavigation, viewPager);
    }
}
