/*
 * View binding for the player_controls layout, a ConstraintLayout root with sixteen bound
 * children. These are text views, material and plain buttons, a progress bar, an image, a
 * constraint Group, two IncludedControls panels and a TagEditText. inflate builds the layout and
 * optionally attaches it. bind resolves each child by id in a fixed order and builds the binding
 * only when every child is found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PlayerControlsBinding implements ViewBinding {
	public final MaterialButton actionButton;

	public final MaterialButton closeButton;

	private final ConstraintLayout rootLayout;

	/**
	 * A ConstraintLayout Group draws nothing itself; its visibility and elevation apply to the
	 * views it references.
	 */
	public final Group controlsGroup;

	public final TextView detailText;

	public final Button tertiaryButton;

	/**
	 * The panel is found as a single view by id, so the layout must hold an IncludedControls view
	 * under this id.
	 */
	public final IncludedControls rightPanel;

	public final TextView footerText;

	public final ImageView iconView;

	public final IncludedControls leftPanel;

	public final TextView statusText;

	public final MaterialButton primaryButton;

	public final ProgressBar progressBar;

	public final MaterialButton secondaryButton;

	public final TagEditText infoPanel;

	public final TextView subtitleText;

	public final TextView titleText;

	/**
	 * Parameters follow the lookup order in bind rather than the field order. A new view must be
	 * added at the matching position in both the constructor and the call at the end of bind.
	 */
	private PlayerControlsBinding(ConstraintLayout rootLayout,
			TextView titleText, TextView subtitleText,
			Group controlsGroup, IncludedControls leftPanel,
			TextView detailText, MaterialButton primaryButton,
			MaterialButton secondaryButton, ProgressBar progressBar,
			MaterialButton closeButton, TextView statusText, MaterialButton actionButton,
			IncludedControls rightPanel, Button tertiaryButton, TagEditText infoPanel,
			ImageView iconView, TextView footerText) {
		this.rootLayout = rootLayout;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.controlsGroup = controlsGroup;
		this.leftPanel = leftPanel;
		this.detailText = detailText;
		this.primaryButton = primaryButton;
		this.secondaryButton = secondaryButton;
		this.progressBar = progressBar;
		this.closeButton = closeButton;
		this.statusText = statusText;
		this.actionButton = actionButton;
		this.rightPanel = rightPanel;
		this.tertiaryButton = tertiaryButton;
		this.infoPanel = infoPanel;
		this.iconView = iconView;
		this.footerText = footerText;
	}

	/**
	 * id is reassigned just before each lookup. If, for example, titleText and subtitleText are
	 * found but controlsGroup is missing, the nested ifs fall through with id still set to
	 * R.id.controlsGroup.
	 */
	public static PlayerControlsBinding bind(View rootView) {
		int id;
		id = R.id.titleText;
		TextView titleText = ViewBindings.findChildViewById(rootView, id);
		if (titleText != null) {
			id = R.id.subtitleText;
		TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
		if (subtitleText != null) {
			id = R.id.controlsGroup;
		Group controlsGroup = ViewBindings.findChildViewById(rootView, id);
		if (controlsGroup != null) {
			id = R.id.leftPanel;
		IncludedControls leftPanel = ViewBindings.findChildViewById(rootView, id);
		if (leftPanel != null) {
			id = R.id.detailText;
		TextView detailText = ViewBindings.findChildViewById(rootView, id);
		if (detailText != null) {
			id = R.id.primaryButton;
		MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
		if (primaryButton != null) {
			id = R.id.secondaryButton;
		MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
		if (secondaryButton != null) {
			id = R.id.progressBar;
		ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
		if (progressBar != null) {
			id = R.id.closeButton;
		MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
		if (closeButton != null) {
			id = R.id.statusText;
		TextView statusText = ViewBindings.findChildViewById(rootView, id);
		if (statusText != null) {
			id = R.id.actionButton;
		MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
		if (actionButton != null) {
			id = R.id.rightPanel;
		IncludedControls rightPanel = ViewBindings.findChildViewById(rootView, id);
		if (rightPanel != null) {
			id = R.id.tertiaryButton;
		Button tertiaryButton = ViewBindings.findChildViewById(rootView, id);
		if (tertiaryButton != null) {
			id = R.id.infoPanel;
		TagEditText infoPanel = ViewBindings.findChildViewById(rootView, id);
		if (infoPanel != null) {
			id = R.id.iconView;
		ImageView iconView = ViewBindings.findChildViewById(rootView, id);
		if (iconView != null) {
			id = R.id.footerText;
		TextView footerText = ViewBindings.findChildViewById(rootView, id);
		if (footerText != null) {
			// The cast requires the root to be a ConstraintLayout; any other root type throws
			// ClassCastException.
			return new PlayerControlsBinding((ConstraintLayout) rootView, titleText, subtitleText, controlsGroup, leftPanel, detailText, primaryButton, secondaryButton, progressBar, closeButton, statusText, actionButton, rightPanel, tertiaryButton, infoPanel, iconView, footerText);
		}
		} }
		} }
		} }
		} }
		} }
		} }
		} }
		}
		// getResourceName turns the failed id into its full resource name, which is appended to
		// the decoded message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(StringTable.decodeString(2394).concat(missingId));
	}

	public static PlayerControlsBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, (ViewGroup) null, false);
	}

	public static PlayerControlsBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// Inflating with false and adding the view afterward gives it parent-generated layout
		// params. When attachToParent is true, parent must be non-null.
		View root = inflater.inflate(R.layout.player_controls, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@Override
	public ConstraintLayout getRoot() {
		return rootLayout;
	}
}
