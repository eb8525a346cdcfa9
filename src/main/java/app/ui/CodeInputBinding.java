/*
 * Binds the code-input layout: inflate creates its views, and bind finds the title and six digit
 * sections under the root, binding each section through CodeDigitBinding. Lookups run in a fixed
 * order from the title to section six. The first missing view ends binding with an exception
 * naming its id, so a finished binding always holds all seven views.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of layout/code_input.xml: its title and the six included digit boxes. */
public final class CodeInputBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final CodeDigitBinding sectionOne;

    @NonNull
    public final CodeDigitBinding sectionTwo;

    @NonNull
    public final CodeDigitBinding sectionThree;

    @NonNull
    public final CodeDigitBinding sectionFour;

    @NonNull
    public final CodeDigitBinding sectionFive;

    @NonNull
    public final CodeDigitBinding sectionSix;

    private CodeInputBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText, @NonNull CodeDigitBinding sectionOne, @NonNull CodeDigitBinding sectionTwo, @NonNull CodeDigitBinding sectionThree, @NonNull CodeDigitBinding sectionFour, @NonNull CodeDigitBinding sectionFive, @NonNull CodeDigitBinding sectionSix) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.sectionFive = sectionFive;
        this.sectionSix = sectionSix;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CodeInputBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CodeInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; attaching is done below by hand, so attachToParent
        // true needs a non-null parent, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.code_input, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CodeInputBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the view that
        // was missing, and the code after the block reports that id.
        missingId: {
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.section_one;
            View sectionOneView = ViewBindings.findChildViewById(rootView, id);
            if (sectionOneView == null) {
                break missingId;
            }
            // A section that is present but lacks its own digit_field makes this call throw, and
            // the message names digit_field instead of the section.
            CodeDigitBinding sectionOne = CodeDigitBinding.bind(sectionOneView);

            id = R.id.section_two;
            View sectionTwoView = ViewBindings.findChildViewById(rootView, id);
            if (sectionTwoView == null) {
                break missingId;
            }
            CodeDigitBinding sectionTwo = CodeDigitBinding.bind(sectionTwoView);

            id = R.id.section_three;
            View sectionThreeView = ViewBindings.findChildViewById(rootView, id);
            if (sectionThreeView == null) {
                break missingId;
            }
            CodeDigitBinding sectionThree = CodeDigitBinding.bind(sectionThreeView);

            id = R.id.section_four;
            View sectionFourView = ViewBindings.findChildViewById(rootView, id);
            if (sectionFourView == null) {
                break missingId;
            }
            CodeDigitBinding sectionFour = CodeDigitBinding.bind(sectionFourView);

            id = R.id.section_five;
            View sectionFiveView = ViewBindings.findChildViewById(rootView, id);
            if (sectionFiveView == null) {
                break missingId;
            }
            CodeDigitBinding sectionFive = CodeDigitBinding.bind(sectionFiveView);

            // Section six is checked last, so it is reported as missing only when every earlier
            // view exists.
            id = R.id.section_six;
            View sectionSixView = ViewBindings.findChildViewById(rootView, id);
            if (sectionSixView == null) {
                break missingId;
            }
            CodeDigitBinding sectionSix = CodeDigitBinding.bind(sectionSixView);

            // Reached only when all seven lookups succeed; the root is cast to LinearLayout here.
            return new CodeInputBinding((LinearLayout) rootView, titleText, sectionOne, sectionTwo, sectionThree, sectionFour, sectionFive, sectionSix);
        }
        // For example, with section_three absent, id is R.id.section_three when the block is left,
        // so the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
