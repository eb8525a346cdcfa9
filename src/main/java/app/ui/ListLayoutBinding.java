/*
 * Binds the list layout, a ConstraintLayout root holding thirteen typed children. Among them are a
 * RecyclerView, a SwipeRefreshLayout, an IncludedControls view, a nested ConstraintLayout,
 * guidelines, images and text views. The inflate overloads create the tree and pass it to bind,
 * which resolves the ids from ListViewIds one after another and builds the binding only when none
 * is missing. The first absent view ends binding with a NullPointerException naming its resource.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every instance comes from bind, so its public fields are never null.
 */
public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final Guideline topGuide;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final IncludedControls toolbar;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Guideline bottomGuide;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  /**
   * Private; bind alone supplies the views after its null checks.
   */
  private ListLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView emptyImage,
      @NonNull ConstraintLayout container, @NonNull ImageView icon, @NonNull TextView title,
      @NonNull LinearLayout header, @NonNull Guideline topGuide, @NonNull RecyclerView list,
      @NonNull IncludedControls toolbar, @NonNull TextView subtitle,
      @NonNull Guideline bottomGuide, @NonNull SwipeRefreshLayout refresher,
      @NonNull TextView errorText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.container = container;
    this.icon = icon;
    this.title = title;
    this.header = header;
    this.topGuide = topGuide;
    this.list = list;
    this.toolbar = toolbar;
    this.subtitle = subtitle;
    this.bottomGuide = bottomGuide;
    this.refresher = refresher;
    this.errorText = errorText;
    this.messageText = messageText;
  }

  /**
   * Returns the view bind received, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to resolve the root's layout params; adding it to parent is left to the
    // step below.
    View root = inflater.inflate(ListLayouts.listLayout, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still holds the one that was not found.
    int id;
    // Breaking out of this block is the only way to reach the failure path; success returns from
    // within.
    missingId: {
      id = ListViewIds.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = ListViewIds.container;
      // This container is a second ConstraintLayout inside the root, distinct from rootView, which
      // the binding also stores.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ListViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = ListViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ListViewIds.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ListViewIds.topGuide;
      Guideline topGuide = ViewBindings.findChildViewById(rootView, id);
      if (topGuide == null) {
        break missingId;
      }

      id = ListViewIds.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = ListViewIds.toolbar;
      // The view under this id must be an IncludedControls or a subclass. Any other class fails
      // the cast at this assignment with ClassCastException rather than raising a missing-view
      // error.
      IncludedControls toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ListViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ListViewIds.bottomGuide;
      Guideline bottomGuide = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuide == null) {
        break missingId;
      }

      id = ListViewIds.refresher;
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = ListViewIds.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = ListViewIds.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a layout with a different root type throws
      // ClassCastException.
      return new ListLayoutBinding((ConstraintLayout) rootView, emptyImage, container, icon, title,
          header, topGuide, list, toolbar, subtitle, bottomGuide, refresher, errorText,
          messageText);
    }
    // Lookup order decides the name reported: if list and refresher are both absent, list comes
    // first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is a StringTable prefix followed by that resource name.
    throw new NullPointerException(StringTable.decodeString(43199).concat(missingId));
  }
}
