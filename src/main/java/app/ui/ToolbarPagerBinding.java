/*
 * Binds a layout holding an included header, a toolbar, tabs and a pager: inflate expands it and
 * passes the root to bind, which resolves the children in order. The header is found as a plain
 * View and wrapped by ToolbarBinding.bind, giving a nested binding for it. The root LinearLayout
 * is both getRoot's result and the contentLayout field.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * View binding for the layout with a header, toolbar, tabs and pager.
 */
public final class ToolbarPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ToolbarBinding headerBinding;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ToolbarPagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull ToolbarBinding headerBinding, @NonNull LinearLayoutCompat toolbar,
      @NonNull LinearLayout contentLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.headerBinding = headerBinding;
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params during inflation; addView below attaches the root when
    // requested, which requires parent to be non-null.
    View root = inflater.inflate(LayoutIdsList2.toolbarPager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.header;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header view is passed to ToolbarBinding.bind before the remaining lookups run, so the
      // nested binding is built from the view just found.
      ToolbarBinding binding_headerBinding = ToolbarBinding.bind(headerBinding);

      id = ViewIds.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Not a lookup: contentLayout is the root itself, so id is not updated and a failed cast
      // throws ClassCastException rather than the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = ViewIds.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ToolbarPagerBinding((LinearLayout) rootView, binding_headerBinding, toolbar,
          contentLayout, tabLayout, viewPager);
    }
    // id still holds the id of the first lookup that returned null, so the exception names the
    // header, toolbar, tabs or pager view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(38872).concat(missingId));
  }
}
