/*
 * Binds the main screen under a ConstraintLayout root. inflate builds it from
 * ScreenLayouts.mainScreen; bind looks up the toolbar view and wraps it with
 * ChartLayoutBinding.bind, then finds the input layout, input field, tabs, title, subtitle and
 * pager in that order. The first id with no view is reported by resource name in a
 * NullPointerException.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding for the main screen layout.
 */
public final class MainScreenBinding implements ViewBinding {

  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding for the toolbar view, not the view itself.
   */
  public final ChartLayoutBinding toolbar;

  public final TextInputLayout inputLayout;

  public final TextInputEditText inputField;

  /**
   * The same object as rootView; no id is looked up for it.
   */
  public final ConstraintLayout contentContainer;

  public final TabLayout tabs;

  public final TextView titleView;

  public final AppCompatTextView subtitleView;

  public final ViewPager2 pager;

  private MainScreenBinding(ConstraintLayout rootView, ChartLayoutBinding toolbar,
      TextInputLayout inputLayout, TextInputEditText inputField,
      ConstraintLayout contentContainer, TabLayout tabs,
      TextView titleView, AppCompatTextView subtitleView,
      ViewPager2 pager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.inputLayout = inputLayout;
    this.inputField = inputField;
    this.contentContainer = contentContainer;
    this.tabs = tabs;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.pager = pager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MainScreenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MainScreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the screen root, not the parent, is returned; attaching afterwards
    // needs a non-null parent.
    View root = inflater.inflate(ScreenLayouts.mainScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MainScreenBinding bind(View rootView) {
    // Throws with the resource name of the first child view that is missing.
    int id;
    // id always holds the lookup in progress so the code after the block can name it.
    missingId: {
      id = ResourceIds10.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception from
      // ChartLayoutBinding.bind is raised before this method checks its own ids.
      ChartLayoutBinding toolbarBinding = ChartLayoutBinding.bind(toolbar);

      id = ResourceIds10.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ResourceIds10.inputField;
      TextInputEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException before the later
      // lookups run.
      ConstraintLayout contentContainer = (ConstraintLayout) rootView;

      id = ResourceIds10.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = ResourceIds10.title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ResourceIds10.subtitle;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ResourceIds10.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      return new MainScreenBinding((ConstraintLayout) rootView, toolbarBinding, inputLayout,
          inputField, contentContainer, tabs, titleView, subtitleView, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is StringTable.decodeString(24449) followed by the missing view's resource name.
    throw new NullPointerException(StringTable.decodeString(24449).concat(missingId));
  }
}
