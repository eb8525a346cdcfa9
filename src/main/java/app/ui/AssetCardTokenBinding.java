/*
 * Inflates or binds the asset_card_token layout and holds its root plus ten child views. inflate
 * always inflates detached, then attaches if asked and passes the root to bind. bind checks each
 * id in order and throws NullPointerException for the first missing one, so a returned binding
 * always has every view set.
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
 * Binding for the layout asset_card_token: the views it binds.
 */
public final class AssetCardTokenBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout. getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageUrlText;

  @NonNull
  public final MaterialCardView labelCard;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout tagsLayout;

  @NonNull
  public final TextView textVariation;

  /**
   * Private, so only bind builds instances, and only after every lookup below returned a view.
   */
  private AssetCardTokenBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView card, @NonNull TextView categoryText, @NonNull ImageView image, @NonNull TextView imageUrlText, @NonNull MaterialCardView labelCard, @NonNull TextView nameText, @NonNull TextView noteText, @NonNull TextView subtitleText, @NonNull LinearLayout tagsLayout, @NonNull TextView textVariation) {
    this.rootView = rootView;
    this.card = card;
    this.categoryText = categoryText;
    this.image = image;
    this.imageUrlText = imageUrlText;
    this.labelCard = labelCard;
    this.nameText = nameText;
    this.noteText = noteText;
    this.subtitleText = subtitleText;
    this.tagsLayout = tagsLayout;
    this.textVariation = textVariation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with attachToParent false, so bind searches the new root and not the
   * parent. With attachToParent true, parent must be non-null, since addView is then called on it.
   */
  @NonNull
  public static AssetCardTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.asset_card_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssetCardTokenBinding bind(@NonNull View rootView) {
    // Each step stores its id before the lookup, so when a check breaks out, id still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.category_text;
      TextView categoryText = ViewBindings.findChildViewById(rootView, id);
      if (categoryText == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.image_url_text;
      TextView imageUrlText = ViewBindings.findChildViewById(rootView, id);
      if (imageUrlText == null) {
        break missingId;
      }
      id = R.id.label_card;
      MaterialCardView labelCard = ViewBindings.findChildViewById(rootView, id);
      if (labelCard == null) {
        break missingId;
      }
      id = R.id.name_text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }
      id = R.id.note_text;
      TextView noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }
      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }
      id = R.id.tags_layout;
      LinearLayout tagsLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagsLayout == null) {
        break missingId;
      }
      id = R.id.text_variation;
      TextView textVariation = ViewBindings.findChildViewById(rootView, id);
      if (textVariation == null) {
        break missingId;
      }
      // All ten views were found. A root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new AssetCardTokenBinding((LinearLayout) rootView, card, categoryText, image, imageUrlText, labelCard, nameText, noteText, subtitleText, tagsLayout, textVariation);
    }
    // Only a break from the block above reaches here. The message carries the resource name of the
    // first absent id; for example, a missing tags_layout is reported even when text_variation is
    // missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
