/*
 * Binds a detail screen layout whose root is a ConstraintLayout, exposing its child views as final
 * fields: fourteen labels, five IncludedControls, a StyledButton and a nested ChartLayoutBinding.
 * The inflate overloads inflate the layout resource and hand the view to bind. bind looks up every
 * child by id in a fixed order and builds the binding only when all of them are found. If any
 * lookup returns null, bind stops there and throws a NullPointerException whose message ends with
 * the resource name of that id, so only the first missing view is reported. Once built, the
 * binding never changes, since all fields are final.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DetailViewBinding implements ViewBinding {
    /**
     * The inflated root view itself, kept private and exposed only through getRoot.
     */
    private final ConstraintLayout rootLayout;
    /**
     * Each IncludedControls field is found by id and cast directly to IncludedControls, so the
     * layout must declare that view type at that id or bind throws ClassCastException.
     */
    public final IncludedControls firstControls;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final IncludedControls secondControls;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final StyledButton styledButton;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    /**
     * Built from the included view by ChartLayoutBinding.bind rather than held as a plain view.
     */
    public final ChartLayoutBinding chartLayout;
    public final IncludedControls thirdControls;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final IncludedControls fourthControls;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final IncludedControls fifthControls;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null; the parameter order matches the order of the lookups there.
     */
    private DetailViewBinding(ConstraintLayout rootLayout, IncludedControls firstControls, TextView firstLabel, TextView secondLabel, TextView thirdLabel, IncludedControls secondControls, TextView fourthLabel, TextView fifthLabel, StyledButton styledButton, TextView sixthLabel, TextView seventhLabel, ChartLayoutBinding chartLayout, IncludedControls thirdControls, TextView eighthLabel, TextView ninthLabel, IncludedControls fourthControls, TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel, IncludedControls fifthControls, TextView thirteenthLabel, TextView fourteenthLabel) {
        this.rootLayout = rootLayout;
        this.firstControls = firstControls;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.secondControls = secondControls;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.styledButton = styledButton;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.chartLayout = chartLayout;
        this.thirdControls = thirdControls;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.fourthControls = fourthControls;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.fifthControls = fifthControls;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater applies no
     * parent-based layout parameters to the root, so these come from wherever the caller later
     * adds the view.
     */
    public static DetailViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes attachToRoot false to the inflater and adds the view by hand only when attachToParent
     * is true; the parent still lets the inflater build fitting layout parameters either way. A
     * null parent with attachToParent true fails with a NullPointerException at addView.
     */
    public static DetailViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(LayoutIds5.detailView, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Both paths hand the inflated root to bind, which checks its children.
        return bind(view);
    }

    /**
     * Returns only when every child is present. The view passed in must be the layout's
     * ConstraintLayout root, or the final cast throws ClassCastException.
     */
    public static DetailViewBinding bind(View view) {
        // Before each lookup, i is set to the id being looked up, so when a check fails and
        // control falls out of the nested ifs, i names the missing view. Example: if firstControls
        // and firstLabel are found but secondLabel is not, i equals ItemIds.secondLabel when the
        // exception is built.
        int i = ItemIds.firstControls;
        IncludedControls firstControls = (IncludedControls) ViewBindings.findChildViewById(view, i);
        if (firstControls != null) {
            i = ItemIds.firstLabel;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, i);
            if (firstLabel != null) {
                i = ItemIds.secondLabel;
                TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, i);
                if (secondLabel != null) {
                    i = ItemIds.thirdLabel;
                    TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, i);
                    if (thirdLabel != null) {
                        i = ItemIds.secondControls;
                        IncludedControls secondControls = (IncludedControls) ViewBindings.findChildViewById(view, i);
                        if (secondControls != null) {
                            i = ItemIds.fourthLabel;
                            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                            if (fourthLabel != null) {
                                i = ItemIds.fifthLabel;
                                TextView fifthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                if (fifthLabel != null) {
                                    i = ItemIds.styledButton;
                                    StyledButton styledButton = (StyledButton) ViewBindings.findChildViewById(view, i);
                                    if (styledButton != null) {
                                        i = ItemIds.sixthLabel;
                                        TextView sixthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (sixthLabel != null) {
                                            i = ItemIds.seventhLabel;
                                            TextView seventhLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (seventhLabel != null) {
                                                i = ItemIds.chartLayout;
                                                // Only the presence of the included chart view is
                                                // checked here before ChartLayoutBinding.bind wraps
                                                // it.
                                                View chartLayoutView = ViewBindings.findChildViewById(view, i);
                                                if (chartLayoutView != null) {
                                                    ChartLayoutBinding chartLayout = ChartLayoutBinding.bind(chartLayoutView);
                                                    i = ItemIds.thirdControls;
                                                    IncludedControls thirdControls = (IncludedControls) ViewBindings.findChildViewById(view, i);
                                                    if (thirdControls != null) {
                                                        i = ItemIds.eighthLabel;
                                                        TextView eighthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (eighthLabel != null) {
                                                            i = ItemIds.ninthLabel;
                                                            TextView ninthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (ninthLabel != null) {
                                                                i = ItemIds.fourthControls;
                                                                IncludedControls fourthControls = (IncludedControls) ViewBindings.findChildViewById(view, i);
                                                                if (fourthControls != null) {
                                                                    i = ItemIds.tenthLabel;
                                                                    TextView tenthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (tenthLabel != null) {
                                                                        i = ItemIds.eleventhLabel;
                                                                        TextView eleventhLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (eleventhLabel != null) {
                                                                            i = ItemIds.twelfthLabel;
                                                                            TextView twelfthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                            if (twelfthLabel != null) {
                                                                                i = ItemIds.fifthControls;
                                                                                IncludedControls fifthControls = (IncludedControls) ViewBindings.findChildViewById(view, i);
                                                                                if (fifthControls != null) {
                                                                                    i = ItemIds.thirteenthLabel;
                                                                                    TextView thirteenthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (thirteenthLabel != null) {
                                                                                        i = ItemIds.fourteenthLabel;
                                                                                        TextView fourteenthLabel = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                        if (fourteenthLabel != null) {
                                                                                            // Reached only when all twenty-one lookups
                                                                                            // succeeded.
                                                                                            return new DetailViewBinding((ConstraintLayout) view, firstControls, firstLabel, secondLabel, thirdLabel, secondControls, fourthLabel, fifthLabel, styledButton, sixthLabel, seventhLabel, chartLayout, thirdControls, eighthLabel, ninthLabel, fourthControls, tenthLabel, eleventhLabel, twelfthLabel, fifthControls, thirteenthLabel, fourteenthLabel);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null. The message joins a prefix decoded by
        // StringTable to the full resource name of id i, which has the form package:type/entry.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException(StringTable.decodeString(9587).concat(resourceName));
    }
}
