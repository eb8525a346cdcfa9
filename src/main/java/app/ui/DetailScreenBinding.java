/*
 * View binding for the detail_screen layout that holds a typed reference to each view the screen
 * uses. inflate builds the layout from R.layout.detail_screen and always passes the result to
 * bind. bind looks up every required child by id, wraps the maps_container child in a
 * ChartLayoutBinding, and only then builds the instance through the private constructor. If any id
 * is absent, bind throws NullPointerException with that id's resource name, so no instance ever
 * has a null field. The root must be a ConstraintLayout because bind casts it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailScreenBinding implements ViewBinding {
  /**
   * The inflated root, and the same object as the constraintLayout field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from bind's lookups, so none is null after
   * construction.
   */
  @NonNull
  public final Button buttonPrimary;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final Button buttonSecondary;

  @NonNull
  public final ConstraintLayout dimmingBar;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it duplicates getRoot().
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final StyledButton layoutContainer;

  /**
   * A ComposeView, so its content is supplied as composable content rather than as child views
   * declared in the layout.
   */
  @NonNull
  public final ComposeView chromeBar;

  /**
   * A nested binding rather than a view: bind finds the maps_container child and binds it with
   * ChartLayoutBinding, so that layout's children are reached through this object.
   */
  @NonNull
  public final ChartLayoutBinding mapsContainer;

  @NonNull
  public final ConstraintLayout offlineBar;

  @NonNull
  public final TextView networkLabel;

  @NonNull
  public final ImageView flagIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView trackArtist;

  @NonNull
  public final TextView trackTitle;

  @NonNull
  public final StyledButton actionButton;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Button messageButton;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LabeledTextField newsCard;

  /**
   * Private so every instance comes from bind, which has already rejected any missing view; it
   * only stores its arguments.
   */
  private DetailScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonPrimary,
      @NonNull ImageView feedbackIcon, @NonNull Button buttonSecondary,
      @NonNull ConstraintLayout dimmingBar, @NonNull ConstraintLayout constraintLayout,
      @NonNull StyledButton layoutContainer, @NonNull ComposeView chromeBar,
      @NonNull ChartLayoutBinding mapsContainer, @NonNull ConstraintLayout offlineBar,
      @NonNull TextView networkLabel, @NonNull ImageView flagIcon,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView trackArtist,
      @NonNull TextView trackTitle, @NonNull StyledButton actionButton,
      @NonNull ImageView playIcon, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineEnd, @NonNull TextView titleText,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView subtitleText,
      @NonNull TextView descriptionText, @NonNull TextView statusText,
      @NonNull ConstraintLayout footerLayout, @NonNull TextView infoText,
      @NonNull TextView errorText, @NonNull ProgressBar progressBar,
      @NonNull Guideline guidelineTop, @NonNull Guideline guidelineBottom,
      @NonNull NestedScrollView scrollView, @NonNull Button messageButton,
      @NonNull TextView captionText, @NonNull TextView labelText,
      @NonNull TextView footerText, @NonNull LabeledTextField newsCard) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.feedbackIcon = feedbackIcon;
    this.buttonSecondary = buttonSecondary;
    this.dimmingBar = dimmingBar;
    this.constraintLayout = constraintLayout;
    this.layoutContainer = layoutContainer;
    this.chromeBar = chromeBar;
    this.mapsContainer = mapsContainer;
    this.offlineBar = offlineBar;
    this.networkLabel = networkLabel;
    this.flagIcon = flagIcon;
    this.contentLayout = contentLayout;
    this.trackArtist = trackArtist;
    this.trackTitle = trackTitle;
    this.actionButton = actionButton;
    this.playIcon = playIcon;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.footerLayout = footerLayout;
    this.infoText = infoText;
    this.errorText = errorText;
    this.progressBar = progressBar;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.scrollView = scrollView;
    this.messageButton = messageButton;
    this.captionText = captionText;
    this.labelText = labelText;
    this.footerText = footerText;
    this.newsCard = newsCard;
  }

  /**
   * Returns the view given to bind, which is the view inflate created when it was the caller.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Standalone form: with no parent, the root's layout parameters are not resolved against a
   * container and the view is not attached.
   */
  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so parent only supplies layout parameters; with
    // true, inflate would return parent instead of the new root, and bind would search the wrong
    // view.
    View root = inflater.inflate(R.layout.detail_screen, parent, false);
    // A caller passing attachToParent true must also pass a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up the children in field order and sets id before each lookup, so on the first null the
   * labeled block is exited with id still naming the missing view.
   */
  @NonNull
  public static DetailScreenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can be turned into
    // a resource name.
    int id;
    // Every break missingId jumps to the error path after this block; the return at its end is the
    // only normal exit.
    missingId: {
      id = R.id.button_primary;
      // findChildViewById searches among rootView's children and returns null when no view has the
      // id; the result type is inferred from the assignment, so a view of another class under this
      // id fails with ClassCastException.
      Button buttonPrimary = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrimary == null) {
        break missingId;
      }

      id = R.id.feedback_icon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.button_secondary;
      Button buttonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecondary == null) {
        break missingId;
      }

      id = R.id.dimming_bar;
      ConstraintLayout dimmingBar = ViewBindings.findChildViewById(rootView, id);
      if (dimmingBar == null) {
        break missingId;
      }

      // No lookup here: the root fills the constraintLayout slot, and this cast throws
      // ClassCastException if the root is another view type.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.layout_container;
      StyledButton layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.chrome_bar;
      ComposeView chromeBar = ViewBindings.findChildViewById(rootView, id);
      if (chromeBar == null) {
        break missingId;
      }

      id = R.id.maps_container;
      // Found as a plain View and then handed to ChartLayoutBinding.bind; a failure inside that
      // call propagates from there rather than through missingId.
      View mapsContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapsContainer == null) {
        break missingId;
      }
      ChartLayoutBinding binding_mapsContainer = ChartLayoutBinding.bind(mapsContainer);

      id = R.id.offline_bar;
      ConstraintLayout offlineBar = ViewBindings.findChildViewById(rootView, id);
      if (offlineBar == null) {
        break missingId;
      }

      id = R.id.network_label;
      TextView networkLabel = ViewBindings.findChildViewById(rootView, id);
      if (networkLabel == null) {
        break missingId;
      }

      id = R.id.flag_icon;
      ImageView flagIcon = ViewBindings.findChildViewById(rootView, id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.track_artist;
      TextView trackArtist = ViewBindings.findChildViewById(rootView, id);
      if (trackArtist == null) {
        break missingId;
      }

      id = R.id.track_title;
      TextView trackTitle = ViewBindings.findChildViewById(rootView, id);
      if (trackTitle == null) {
        break missingId;
      }

      id = R.id.action_button;
      StyledButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.play_icon;
      ImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.header_layout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.footer_layout;
      ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.info_text;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.message_button;
      Button messageButton = ViewBindings.findChildViewById(rootView, id);
      if (messageButton == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.news_card;
      LabeledTextField newsCard = ViewBindings.findChildViewById(rootView, id);
      if (newsCard == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the root is passed twice, as rootView and as
      // constraintLayout.
      return new DetailScreenBinding((ConstraintLayout) rootView, buttonPrimary, feedbackIcon,
          buttonSecondary, dimmingBar, constraintLayout, layoutContainer, chromeBar,
          binding_mapsContainer, offlineBar, networkLabel, flagIcon, contentLayout, trackArtist,
          trackTitle, actionButton, playIcon, guidelineStart, guidelineEnd, titleText,
          headerLayout, subtitleText, descriptionText, statusText, footerLayout, infoText,
          errorText, progressBar, guidelineTop, guidelineBottom, scrollView, messageButton,
          captionText, labelText, footerText, newsCard);
    }
    // Converts the failing id into its package:type/entry resource name so the exception says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a fixed string-table prefix followed by that name.
    throw new NullPointerException(StringTable.decodeString(4896).concat(missingId));
  }
}
