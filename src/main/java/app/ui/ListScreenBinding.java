/*
 * Binds the list screen layout to typed fields. The root ConstraintLayout holds a toolbar, a
 * header, title and subtitle texts, an empty-state text, a progress bar, a recycler view, a
 * refresh layout and a footer with two texts. inflate builds the view hierarchy, and bind then
 * resolves each child by id in a fixed order, wrapping the toolbar in its own binding. A missing
 * child stops binding with an exception naming that child's resource, so no partly filled instance
 * is returned.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View footerView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View headerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Custom swipe-to-refresh layout, found by id like the other children.
   */
  @NonNull
  public final SlopAwareSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView subtitleView;

  /**
   * The toolbar is exposed as a nested binding rather than a plain view, so its own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this constructor, and only after all twelve references have been found
   * non-null.
   */
  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull View headerView, @NonNull TextView titleView, @NonNull TextView subtitleView,
      @NonNull TextView emptyText, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SlopAwareSwipeRefreshLayout refreshLayout,
      @NonNull TextView footerText, @NonNull TextView actionText, @NonNull View footerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.headerView = headerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.emptyText = emptyText;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.footerText = footerText;
    this.actionText = actionText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent afterwards, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(LayoutIds2.list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so after a break it points at the first child not
    // found, and the remaining children are not looked up.
    missingId: {
      id = ViewIds2.toolbar;
      View toolbarView1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView1 == null) {
        break missingId;
      }
      // The toolbar view found by id is wrapped in its own binding before the remaining lookups
      // run.
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView1);

      id = ViewIds2.header_view;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = ViewIds2.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds2.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds2.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = ViewIds2.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds2.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds2.refresh_layout;
      // The lookup's generic return type is cast on assignment, so a view of another class under
      // this id throws ClassCastException here.
      SlopAwareSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = ViewIds2.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = ViewIds2.action_text;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = ViewIds2.footer_view;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException.
      return new ListScreenBinding((ConstraintLayout) rootView, toolbar, headerView, titleView,
          subtitleView, emptyText, progressBar, recyclerView, refreshLayout, footerText, actionText,
          footerView);
    }
    // The numeric id is turned into its resource name and appended to a fixed prefix for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(27874).concat(missingId));
  }
}
