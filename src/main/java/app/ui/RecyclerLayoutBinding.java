/*
 * Binds a LinearLayout-rooted layout with a title, an included layout wrapped in CardItemBinding5,
 * a LinearLayoutCompat container, a RecyclerView and a footer text. Both inflate overloads pass
 * the root to bind, which fetches the five children by id in that order and stops at the first
 * missing one with a NullPointerException naming it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final CardItemBinding5 headerBinding;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView footerView;

  private RecyclerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull CardItemBinding5 headerBinding, @NonNull LinearLayoutCompat listContainer,
      @NonNull RecyclerView recyclerView, @NonNull TextView footerView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root for bind; addView attaches it
    // afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(ItemLayouts.H, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it naming the first absent child;
      // children after it are not searched.
      id = ItemViewIds.bU;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ItemViewIds.Q;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The included layout is bound immediately, before the container, RecyclerView and footer
      // are searched, so an exception from CardItemBinding5.bind propagates first.
      CardItemBinding5 bindingHeaderBinding = CardItemBinding5.bind(headerBinding);

      id = ItemViewIds.J;
      LinearLayoutCompat listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = ItemViewIds.aN;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ItemViewIds.aI;
      TextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RecyclerLayoutBinding((LinearLayout) rootView, titleView, bindingHeaderBinding,
          listContainer, recyclerView, footerView);
    }
    // Appends the missing child's resource name to a decoded message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(1849).concat(missingId));
  }
}
