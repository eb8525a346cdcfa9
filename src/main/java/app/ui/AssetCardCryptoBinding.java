/*
 * Inflates or binds the asset_card_crypto layout and holds its root plus eleven child views. Both
 * entry points end in bind, which looks the views up in a fixed order inside a labelled block. On
 * the first lookup that returns null it breaks out of the block and throws NullPointerException
 * naming that view's id, so a binding exists only when every view was found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for the layout asset_card_crypto: the views it binds.
 */
public final class AssetCardCryptoBinding implements ViewBinding {
  /**
   * The view that bind was given, cast to LinearLayout. getRoot hands this back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTrend;

  @NonNull
  public final TextView textVariation;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final LinearLayout layoutTags;

  @NonNull
  public final MaterialCardView cardFirstTag;

  @NonNull
  public final TextView textFirstTag;

  @NonNull
  public final MaterialCardView cardSecondTag;

  @NonNull
  public final TextView textSecondTag;

  private AssetCardCryptoBinding(@NonNull LinearLayout rootView, @NonNull TextView textTrend, @NonNull TextView textVariation, @NonNull ImageView icon, @NonNull TextView textName, @NonNull TextView textSubtitle, @NonNull TextView textNote, @NonNull LinearLayout layoutTags, @NonNull MaterialCardView cardFirstTag, @NonNull TextView textFirstTag, @NonNull MaterialCardView cardSecondTag, @NonNull TextView textSecondTag) {
    this.rootView = rootView;
    this.textTrend = textTrend;
    this.textVariation = textVariation;
    this.icon = icon;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.textNote = textNote;
    this.layoutTags = layoutTags;
    this.cardFirstTag = cardFirstTag;
    this.textFirstTag = textFirstTag;
    this.cardSecondTag = cardSecondTag;
    this.textSecondTag = textSecondTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToParent false so that bind works on the new layout's own root rather than
   * on the parent. When attachToParent is true the root is added afterwards, so parent must then
   * be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AssetCardCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_card_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetCardCryptoBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left as it is when that lookup fails, so after a break it
    // holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.text_trend;
      TextView textTrend = ViewBindings.findChildViewById(rootView, id);
      if (textTrend == null) {
        break missingId;
      }
      id = R.id.text_variation;
      TextView textVariation = ViewBindings.findChildViewById(rootView, id);
      if (textVariation == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }
      id = R.id.text_subtitle;
      TextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }
      id = R.id.text_note;
      TextView textNote = ViewBindings.findChildViewById(rootView, id);
      if (textNote == null) {
        break missingId;
      }
      id = R.id.layout_tags;
      LinearLayout layoutTags = ViewBindings.findChildViewById(rootView, id);
      if (layoutTags == null) {
        break missingId;
      }
      id = R.id.card_first_tag;
      MaterialCardView cardFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (cardFirstTag == null) {
        break missingId;
      }
      id = R.id.text_first_tag;
      TextView textFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (textFirstTag == null) {
        break missingId;
      }
      id = R.id.card_second_tag;
      MaterialCardView cardSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (cardSecondTag == null) {
        break missingId;
      }
      id = R.id.text_second_tag;
      TextView textSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (textSecondTag == null) {
        break missingId;
      }
      // Reached only when all eleven lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AssetCardCryptoBinding((LinearLayout) rootView, textTrend, textVariation, icon, textName, textSubtitle, textNote, layoutTags, cardFirstTag, textFirstTag, cardSecondTag, textSecondTag);
    }
    // Reached only through a break. getResourceName turns the stored id into its resource name for
    // the message; for example, a layout lacking text_note stops the search at that lookup, and
    // the exception names text_note even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
