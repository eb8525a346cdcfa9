/*
 * View binding for the LayoutIds4.chartItem layout. inflate creates the view tree and optionally
 * attaches it to a parent. bind then looks up eight child views by id and keeps them in public
 * final fields. A missing child makes bind throw a NullPointerException naming the first id not
 * found. The root must be a MaterialCardView because bind casts it, and the private constructor
 * means instances only come from bind.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ChartItemBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, returned by getRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayoutCompat contentLayout;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final CardView innerCard;

  @NonNull
  public final TextView value;

  @NonNull
  public final MaterialCardView outerCard;

  @NonNull
  public final TextView footer;

  private ChartItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull LinearLayoutCompat contentLayout,
      @NonNull TextView subtitle, @NonNull CardView innerCard, @NonNull TextView value,
      @NonNull MaterialCardView outerCard, @NonNull TextView footer) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.contentLayout = contentLayout;
    this.subtitle = subtitle;
    this.innerCard = innerCard;
    this.value = value;
    this.outerCard = outerCard;
    this.footer = footer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(LayoutIds4.chartItem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartItemBinding bind(@NonNull View rootView) {
    // Holds the id looked up last, so the code after the labelled block can name the child that
    // was missing.
    int id;
    // Any break leaves this block and skips the return, landing on the throw below.
    missingId: {
      id = CardViewIds.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = CardViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = CardViewIds.contentLayout;
      LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = CardViewIds.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = CardViewIds.innerCard;
      CardView innerCard = ViewBindings.findChildViewById(rootView, id);
      if (innerCard == null) {
        break missingId;
      }

      id = CardViewIds.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = CardViewIds.outerCard;
      MaterialCardView outerCard = ViewBindings.findChildViewById(rootView, id);
      if (outerCard == null) {
        break missingId;
      }

      id = CardViewIds.footer;
      TextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a MaterialCardView.
      return new ChartItemBinding((MaterialCardView) rootView, icon, title, contentLayout, subtitle,
          innerCard, value, outerCard, footer);
    }
    // getResourceName gives the full package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a StringTable string with that resource name appended.
    throw new NullPointerException(StringTable.decodeString(46638).concat(missingId));
  }
}
