/*
 * Wraps the yield report sheet's layout so callers get its root, four texts, loading view and two
 * buttons as typed fields. The inflate overloads create the view tree and pass it to bind. bind
 * looks up each child by id, builds the binding only when all seven are found, and otherwise
 * throws, naming the first id it could not find.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

/** View binding of layout/yield_report_bottom_sheet.xml: the texts, the loading view and the two buttons. */
public final class YieldReportBottomSheetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView period;

    @NonNull
    public final TextView footnote;

    @NonNull
    public final ProgressBar loadingView;

    @NonNull
    public final MaterialButton termsButton;

    @NonNull
    public final MaterialButton reportButton;

    /**
     * Private, so only bind creates a binding, and only after every view has been found.
     */
    private YieldReportBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull TextView subtitle, @NonNull TextView period, @NonNull TextView footnote, @NonNull ProgressBar loadingView, @NonNull MaterialButton termsButton, @NonNull MaterialButton reportButton) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.period = period;
        this.footnote = footnote;
        this.loadingView = loadingView;
        this.termsButton = termsButton;
        this.reportButton = reportButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static YieldReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // The view gets no parent, so it has no layout params from one, and it is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static YieldReportBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the sheet's own root rather than the parent, and bind
        // needs that root.
        View root = inflater.inflate(R.layout.yield_report_bottom_sheet, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static YieldReportBottomSheetBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it still names the view that was missing.
        int id;
        // The labeled block lets any failed lookup jump straight to the error below; the return
        // inside runs only when all seven lookups succeed.
        missingId: {
            id = R.id.title;
            // Lookups run in this order, so when several views are absent the first one in this
            // order is the one reported.
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.subtitle;
            TextView subtitle = ViewBindings.findChildViewById(rootView, id);
            if (subtitle == null) {
                break missingId;
            }

            id = R.id.period;
            TextView period = ViewBindings.findChildViewById(rootView, id);
            if (period == null) {
                break missingId;
            }

            id = R.id.footnote;
            TextView footnote = ViewBindings.findChildViewById(rootView, id);
            if (footnote == null) {
                break missingId;
            }

            id = R.id.loading_view;
            ProgressBar loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.terms_button;
            MaterialButton termsButton = ViewBindings.findChildViewById(rootView, id);
            if (termsButton == null) {
                break missingId;
            }

            id = R.id.report_button;
            MaterialButton reportButton = ViewBindings.findChildViewById(rootView, id);
            if (reportButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new YieldReportBottomSheetBinding((LinearLayout) rootView, title, subtitle, period, footnote, loadingView, termsButton, reportButton);
        }
        // Turns the numeric id into its package:id/name form, so the message reads as a resource
        // name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
