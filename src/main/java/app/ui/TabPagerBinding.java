/*
 * View binding for a layout with a ViewPager2, two TabLayouts, two buttons, a StyledButton and an
 * icon: inflate loads the layout and hands the root to bind, which finds all seven children by ID
 * and stores them with the root. If any child is absent, bind throws with that child's resource
 * name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding implements ViewBinding {
    private final LinearLayout root;

    public final Button primaryButton;
    public final StyledButton contentBinding;
    public final ImageView iconView;
    public final Button secondaryButton;
    public final TabLayout secondaryTabLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameters come in lookup order, not field order; because the two Buttons and the two
     * TabLayouts share types, swapping those arguments would compile but bind the wrong views.
     */
    private TabPagerBinding(LinearLayout root, ViewPager2 viewPager, TabLayout tabLayout,
                            Button primaryButton, TabLayout secondaryTabLayout,
                            StyledButton contentBinding, ImageView iconView, Button secondaryButton) {
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.primaryButton = primaryButton;
        this.secondaryTabLayout = secondaryTabLayout;
        this.contentBinding = contentBinding;
        this.iconView = iconView;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static TabPagerBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the XML root layout params are not
        // applied.
        return inflate(inflater, null, false);
    }

    public static TabPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // The inflater never attaches; when attachToParent is true the view is added with addView,
        // which needs a non-null parent, and the binding's root is still the inflated view.
        View rootView = inflater.inflate(TabPagerLayoutIds.layout, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }

        return bind(rootView);
    }

    public static TabPagerBinding bind(View rootView) {
        // Lookups go pager, tab layout, primary button, secondary tab layout, content, icon,
        // secondary button, and stop at the first null; viewId keeps the last ID tried, e.g. a
        // missing icon leaves it at ResourceIds10.iconId.
        int viewId = ResourceIds10.viewPagerId;
        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, viewId);
        if (viewPager != null) {
            viewId = ResourceIds10.tabLayoutId;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, viewId);
            if (tabLayout != null) {
                viewId = ResourceIds10.primaryButtonId;
                Button primaryButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                if (primaryButton != null) {
                    viewId = ResourceIds10.secondaryTabLayoutId;
                    TabLayout secondaryTabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, viewId);
                    if (secondaryTabLayout != null) {
                        viewId = ResourceIds10.contentBindingId;
                        StyledButton contentBinding =
                                (StyledButton) ViewBindings.findChildViewById(rootView, viewId);
                        if (contentBinding != null) {
                            viewId = ResourceIds10.iconId;
                            ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
                            if (iconView != null) {
                                viewId = ResourceIds10.secondaryButtonId;
                                Button secondaryButton = (Button) ViewBindings.findChildViewById(rootView, viewId);
                                if (secondaryButton != null) {
                                    // The root is cast without a check, so a root that is not a
                                    // LinearLayout throws ClassCastException.
                                    return new TabPagerBinding(
                                            (LinearLayout) rootView,
                                            viewPager,
                                            tabLayout,
                                            primaryButton,
                                            secondaryTabLayout,
                                            contentBinding,
                                            iconView,
                                            secondaryButton);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only after a failed lookup; getResourceName turns viewId into its full name and
        // throws if the ID is not a known resource.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException(StringTable.decodeString(46340).concat(missingId));
    }
}
