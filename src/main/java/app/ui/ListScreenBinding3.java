/*
 * Binds a list screen inflated from LayoutIdsList2.listScreen into typed references, including
 * three included layouts that get their own bindings. bind checks each child in a fixed order. For
 * the toolbar, header and footer it finds the included root view and passes it to that layout's
 * own bind; the other nine views are stored as found. The first missing view stops the sequence
 * and is reported by resource name in a NullPointerException, so callers never receive a partly
 * filled binding.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListScreenBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final SearchBarBinding toolbarBinding;

  @NonNull
  public final ListItemBinding5 headerBinding;

  @NonNull
  public final ToolbarBinding footerBinding;

  @NonNull
  public final LinearLayoutCompat filterBar;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final RecyclerView primaryRecycler;

  @NonNull
  public final RecyclerView secondaryRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  private ListScreenBinding3(@NonNull ConstraintLayout rootLayout,
      @NonNull SearchBarBinding toolbarBinding, @NonNull ListItemBinding5 headerBinding,
      @NonNull ToolbarBinding footerBinding, @NonNull LinearLayoutCompat filterBar,
      @NonNull Group emptyGroup, @NonNull ImageView leftIcon, @NonNull ImageView rightIcon,
      @NonNull LinearLayout listContainer, @NonNull RecyclerView primaryRecycler,
      @NonNull RecyclerView secondaryRecycler, @NonNull TextView titleText,
      @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.filterBar = filterBar;
    this.emptyGroup = emptyGroup;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.listContainer = listContainer;
    this.primaryRecycler = primaryRecycler;
    this.secondaryRecycler = secondaryRecycler;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches afterwards, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(LayoutIdsList2.listScreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding3 bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = ViewIds.toolbar;
      // Fetched as a plain View and wrapped by SearchBarBinding.bind right after; only this root's
      // presence is checked here.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      SearchBarBinding toolbarBinding = SearchBarBinding.bind(toolbar);

      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ListItemBinding5 headerBinding = ListItemBinding5.bind(header);

      id = ViewIds.footer;
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      ToolbarBinding footerBinding = ToolbarBinding.bind(footer);

      id = ViewIds.filterBar;
      // From here on each view is stored as found. A failure at primaryRecycler, for example,
      // leaves id at ViewIds.primaryRecycler and skips the three later lookups.
      LinearLayoutCompat filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = ViewIds.emptyGroup;
      Group emptyGroup = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroup == null) {
        break missingId;
      }

      id = ViewIds.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = ViewIds.rightIcon;
      ImageView rightIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightIcon == null) {
        break missingId;
      }

      id = ViewIds.listContainer;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ViewIds.primaryRecycler;
      RecyclerView primaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (primaryRecycler == null) {
        break missingId;
      }

      id = ViewIds.secondaryRecycler;
      RecyclerView secondaryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRecycler == null) {
        break missingId;
      }

      id = ViewIds.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = ViewIds.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; the arguments
      // follow the constructor's parameter order.
      return new ListScreenBinding3((ConstraintLayout) rootView, toolbarBinding, headerBinding,
          footerBinding, filterBar, emptyGroup, leftIcon, rightIcon, listContainer,
          primaryRecycler, secondaryRecycler, titleText, subtitleText);
    }
    // id names the first view that was not found; getResourceName turns it into the full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(14480).concat(missingId));
  }
}
