/*
 * Binds one layout to typed view references. inflate builds the view tree from
 * LayoutItem.viewBindingLayout, and bind looks up each required child by id, wraps the included
 * section with ChartLayoutBinding.bind, and hands everything to the private constructor. Every
 * child is required: when a lookup returns null, bind stops and throws a NullPointerException
 * naming that id's resource. The root must be a ConstraintLayout, because bind casts it before
 * construction.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ViewBindingLayout implements ViewBinding {
    /**
     * Private and reached only through getRoot, unlike the child views, which are public fields.
     */
    private final ConstraintLayout rootLayout;

    public final ImageView iconView;

    /**
     * A binding object for a nested layout rather than a View. The views inside the include are
     * reached through it.
     */
    public final ChartLayoutBinding includedSection;

    public final MaterialCardView cardView;

    public final ProgressBar primaryProgress;

    public final ProgressBar secondaryProgress;

    public final TextInputLayout emailLayout;

    public final TextInputLayout passwordLayout;

    public final TextInputEditText inputField;

    public final TextInputLayout phoneLayout;

    public final TextView titleText;

    public final TextView subtitleText;

    public final Group groupView;

    public final TextInputLayout nameLayout;

    /**
     * StyledButton is a project view type. The view under ViewIdsItem.headerView must be of that
     * class for bind to succeed.
     */
    public final StyledButton headerView;

    public final TextInputLayout addressLayout;

    public final NestedScrollView scrollView;

    public final TextInputLayout notesLayout;

    public final TextInputEditText confirmField;

    public final TextView statusText;

    public final CheckBox checkBox;

    public final TextInputLayout codeLayout;

    public final View divider;

    /**
     * Only bind calls this, after every lookup has returned non-null, so each field built this way
     * refers to an existing view.
     */
    private ViewBindingLayout(ConstraintLayout rootLayout,
            ImageView iconView,
            ChartLayoutBinding includedSection,
            MaterialCardView cardView,
            ProgressBar primaryProgress,
            ProgressBar secondaryProgress,
            TextInputLayout emailLayout,
            TextInputLayout passwordLayout,
            TextInputEditText inputField,
            TextInputLayout phoneLayout,
            TextView titleText,
            TextView subtitleText,
            Group groupView,
            TextInputLayout nameLayout,
            StyledButton headerView,
            TextInputLayout addressLayout,
            NestedScrollView scrollView,
            TextInputLayout notesLayout,
            TextInputEditText confirmField,
            TextView statusText,
            CheckBox checkBox,
            TextInputLayout codeLayout,
            View divider) {
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.includedSection = includedSection;
        this.cardView = cardView;
        this.primaryProgress = primaryProgress;
        this.secondaryProgress = secondaryProgress;
        this.emailLayout = emailLayout;
        this.passwordLayout = passwordLayout;
        this.inputField = inputField;
        this.phoneLayout = phoneLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.groupView = groupView;
        this.nameLayout = nameLayout;
        this.headerView = headerView;
        this.addressLayout = addressLayout;
        this.scrollView = scrollView;
        this.notesLayout = notesLayout;
        this.confirmField = confirmField;
        this.statusText = statusText;
        this.checkBox = checkBox;
        this.codeLayout = codeLayout;
        this.divider = divider;
    }

    /**
     * Returns the root that was passed to bind, already narrowed to ConstraintLayout. This
     * satisfies ViewBinding.getRoot.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent. The root's layout_* attributes are therefore not turned into
     * LayoutParams, and the view is not attached anywhere.
     */
    public static ViewBindingLayout inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewBindingLayout inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The third argument is false here, so inflate returns the new root rather than the
        // parent. The parent still supplies LayoutParams during inflation, and attachment is done
        // separately by addView.
        View root = inflater.inflate(LayoutItem.viewBindingLayout, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null, or this line throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewBindingLayout bind(View rootLayout) {
        // Holds the id of the lookup in progress, so that after a failed lookup it still names the
        // missing view.
        int id;
        // A labeled block: each failed lookup breaks straight to the error path below and skips
        // construction. The order of the checks decides which id is reported when several views
        // are absent.
        missingId:
        {
            id = ViewIdsItem.iconView;
            // findChildViewById returns null when no view has the id. Its generic result is cast
            // to the declared type at this assignment, so a view of another class under this id
            // throws ClassCastException here.
            ImageView iconView = ViewBindings.findChildViewById(rootLayout, id);
            if (iconView == null) break missingId;
            id = ViewIdsItem.includedSection;
            View viewIncludedSection = ViewBindings.findChildViewById(rootLayout, id);
            if (viewIncludedSection == null) break missingId;
            // Only the include's root is null-checked here. The field stores the binding built
            // from it, not the raw view.
            ChartLayoutBinding includedSection = ChartLayoutBinding.bind(viewIncludedSection);
            id = ViewIdsItem.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootLayout, id);
            if (cardView == null) break missingId;
            id = ViewIdsItem.primaryProgress;
            ProgressBar primaryProgress = ViewBindings.findChildViewById(rootLayout, id);
            if (primaryProgress == null) break missingId;
            id = ViewIdsItem.secondaryProgress;
            ProgressBar secondaryProgress = ViewBindings.findChildViewById(rootLayout, id);
            if (secondaryProgress == null) break missingId;
            id = ViewIdsItem.emailLayout;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (emailLayout == null) break missingId;
            id = ViewIdsItem.passwordLayout;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (passwordLayout == null) break missingId;
            id = ViewIdsItem.inputField;
            TextInputEditText inputField = ViewBindings.findChildViewById(rootLayout, id);
            if (inputField == null) break missingId;
            id = ViewIdsItem.phoneLayout;
            TextInputLayout phoneLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (phoneLayout == null) break missingId;
            id = ViewIdsItem.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootLayout, id);
            if (titleText == null) break missingId;
            id = ViewIdsItem.subtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(rootLayout, id);
            if (subtitleText == null) break missingId;
            id = ViewIdsItem.groupView;
            Group groupView = ViewBindings.findChildViewById(rootLayout, id);
            if (groupView == null) break missingId;
            id = ViewIdsItem.nameLayout;
            TextInputLayout nameLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (nameLayout == null) break missingId;
            id = ViewIdsItem.headerView;
            StyledButton headerView = ViewBindings.findChildViewById(rootLayout, id);
            if (headerView == null) break missingId;
            id = ViewIdsItem.addressLayout;
            TextInputLayout addressLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (addressLayout == null) break missingId;
            id = ViewIdsItem.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootLayout, id);
            if (scrollView == null) break missingId;
            id = ViewIdsItem.notesLayout;
            TextInputLayout notesLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (notesLayout == null) break missingId;
            id = ViewIdsItem.confirmField;
            TextInputEditText confirmField = ViewBindings.findChildViewById(rootLayout, id);
            if (confirmField == null) break missingId;
            id = ViewIdsItem.statusText;
            TextView statusText = ViewBindings.findChildViewById(rootLayout, id);
            if (statusText == null) break missingId;
            id = ViewIdsItem.checkBox;
            CheckBox checkBox = ViewBindings.findChildViewById(rootLayout, id);
            if (checkBox == null) break missingId;
            id = ViewIdsItem.codeLayout;
            TextInputLayout codeLayout = ViewBindings.findChildViewById(rootLayout, id);
            if (codeLayout == null) break missingId;
            id = ViewIdsItem.divider;
            View divider = ViewBindings.findChildViewById(rootLayout, id);
            if (divider == null) break missingId;

            // Reached only when all lookups succeeded. The cast throws ClassCastException if the
            // root passed to bind is not a ConstraintLayout.
            return new ViewBindingLayout((ConstraintLayout) rootLayout, iconView, includedSection, cardView,
                    primaryProgress, secondaryProgress, emailLayout, passwordLayout,
                    inputField, phoneLayout, titleText,
                    subtitleText, groupView, nameLayout,
                    headerView, addressLayout, scrollView,
                    notesLayout, confirmField, statusText,
                    checkBox, codeLayout, divider);
        }
        // Reached only through a break, so id still holds the failed lookup's id. getResourceName
        // turns that id into its resource name for the message, and it throws
        // Resources.NotFoundException if the id is unknown.
        String missingId = rootLayout.getResources().getResourceName(id);
        // The message prefix comes from the string table, and concat appends the resource name to
        // it.
        throw new NullPointerException(StringTable.decodeString(2714).concat(missingId));
    }
}
