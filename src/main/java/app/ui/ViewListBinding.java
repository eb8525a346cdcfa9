/*
 * View binding for a list layout. inflate loads the layout and can attach it to a parent; bind
 * resolves seven children of the ConstraintLayout root into public final fields: an ImageView, two
 * Guidelines, a RecyclerView and three TextViews. The first child that cannot be found ends
 * binding with a NullPointerException whose message ends with that child's resource name.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final Guideline contentEnd;

  @NonNull
  public final RecyclerView detailList;

  @NonNull
  public final Guideline contentStart;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final TextView detailAlbum;

  private ViewListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevronIcon,
      @NonNull Guideline contentEnd, @NonNull RecyclerView detailList,
      @NonNull Guideline contentStart, @NonNull TextView detailTitle,
      @NonNull TextView itemCount, @NonNull TextView detailAlbum) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.contentEnd = contentEnd;
    this.detailList = detailList;
    this.contentStart = contentStart;
    this.detailTitle = detailTitle;
    this.itemCount = itemCount;
    this.detailAlbum = detailAlbum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root. When attachToParent is true
    // the view is added explicitly, which requires a non-null parent.
    View root = inflater.inflate(ItemLayouts.B, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow field order, and id is overwritten before each one. After a break, id names
    // exactly the missing child, and the children after it are not searched.
    missingId: {
      id = ItemViewIds.ch;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = ItemViewIds.bB;
      Guideline contentEnd = ViewBindings.findChildViewById(rootView, id);
      if (contentEnd == null) {
        break missingId;
      }

      id = ItemViewIds.aN;
      RecyclerView detailList = ViewBindings.findChildViewById(rootView, id);
      if (detailList == null) {
        break missingId;
      }

      id = ItemViewIds.cc;
      Guideline contentStart = ViewBindings.findChildViewById(rootView, id);
      if (contentStart == null) {
        break missingId;
      }

      id = ItemViewIds.ag;
      TextView detailTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailTitle == null) {
        break missingId;
      }

      id = ItemViewIds.aI;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
        break missingId;
      }

      id = ItemViewIds.s;
      TextView detailAlbum = ViewBindings.findChildViewById(rootView, id);
      if (detailAlbum == null) {
        break missingId;
      }

      // The bound root must be a ConstraintLayout; otherwise a ClassCastException is thrown
      // instead of the missing-view error.
      return new ViewListBinding((ConstraintLayout) rootView, chevronIcon, contentEnd, detailList,
          contentStart, detailTitle, itemCount, detailAlbum);
    }
    // Turns the failed id into its full resource name so the exception message identifies the
    // missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(15774).concat(missingId));
  }
}
