/*
 * Binds an inflated dialog layout to typed view references. inflate builds the view tree from
 * RadioRowLayoutIds.actionDialog and hands it to bind. bind looks up six children by id and passes
 * them, with the root, to the private constructor. If a child is missing, bind throws a
 * NullPointerException that names that child's resource, so a binding object exists only when all
 * six views were found. Nothing is cached: every inflate or bind call returns a new binding.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final StyledButton badgeBinding;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final TextView footerText;

  private ActionDialogBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView headerText,
      @NonNull StyledButton badgeBinding, @NonNull Guideline topGuideline,
      @NonNull Button actionButton, @NonNull Guideline bottomGuideline,
      @NonNull TextView footerText) {
    this.rootLayout = rootLayout;
    this.headerText = headerText;
    this.badgeBinding = badgeBinding;
    this.topGuideline = topGuideline;
    this.actionButton = actionButton;
    this.bottomGuideline = bottomGuideline;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params generated from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from the parent without
    // attaching; attaching is done by addView next, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(RadioRowLayoutIds.actionDialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if bind fails the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActionDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = RadioRowIds.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = RadioRowIds.badge;
      StyledButton badgeBinding = ViewBindings.findChildViewById(rootView, id);
      if (badgeBinding == null) {
        break missingId;
      }

      id = RadioRowIds.topGuideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
        break missingId;
      }

      id = RadioRowIds.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = RadioRowIds.bottomGuideline;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = RadioRowIds.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActionDialogBinding((ConstraintLayout) rootView, headerText, badgeBinding,
          topGuideline, actionButton, bottomGuideline, footerText);
    }
    // id still holds the lookup that failed. For example, a missing footer leaves it at
    // RadioRowIds.footerText, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringTable.decodeString(13019).concat(missingId));
  }
}
