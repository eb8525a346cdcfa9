/*
 * Binds a LinearLayout-rooted layout holding a title, a FormTextField and a RecyclerView. inflate
 * hands the inflated root to bind, which finds the three children by id in that order and throws
 * NullPointerException with the resource name of the first one missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FormTextField headerBinding;

  @NonNull
  public final RecyclerView listView;

  private ListLayoutBinding2(@NonNull LinearLayout rootView, @NonNull TextView titleView,
      @NonNull FormTextField headerBinding, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.headerBinding = headerBinding;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; addView then attaches
    // it, requiring a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutItem.g, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it names the missing child and no
      // later child is searched.
      id = ViewIdsItem.V;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIdsItem.W;
      FormTextField header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = ViewIdsItem.j;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ListLayoutBinding2((LinearLayout) rootView, titleView, header, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(6064).concat(missingId));
  }
}
