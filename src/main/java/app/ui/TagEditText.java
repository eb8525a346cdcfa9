/*
 * EditText that draws its String tag as a prefix in front of the typed text. The constructor reads
 * the hint, the padding flag and a hint color resource from styled attributes. On the first
 * measure with a non-empty tag, applyTagPadding records the original left padding in leftPadding
 * and widens the padding by the tag's width; onDraw then paints the tag at that x on the first
 * line's baseline. The tag must be a String, or the casts throw ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

public class TagEditText extends AppCompatEditText {
    private String hint;
    private int hintColor;
    private float leftPadding;
    private Paint paint;
    private boolean paddingEnabled;

    public TagEditText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // -1 marks padding as not yet applied; applyTagPadding checks this value so the widening
        // happens at most once.
        this.leftPadding = -1.0f;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableRes.tagEditText, 0, 0);
        String string = obtainStyledAttributes.getString(StyleableRes.tagEditTextHint);
        this.hint = string;
        // A missing or empty hint attribute falls back to the default hint string resource.
        if (string == null || string.length() == 0) {
            this.hint = context.getString(StringIds.defaultHint);
        }
        this.paddingEnabled = obtainStyledAttributes.getBoolean(StyleableRes.tagEditTextPaddingEnabled, true);
        // A color resource id is stored, not a color; onDraw resolves it through
        // ContextCompat.getColor.
        this.hintColor = obtainStyledAttributes.getResourceId(StyleableRes.tagEditTextHintColor, ColorRes.defaultHintColor);
        // The TypedArray is recycled only after every attribute has been read.
        obtainStyledAttributes.recycle();
    }

    @Override // android.widget.TextView, android.view.View
    protected void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        // Runs after super.onMeasure on each pass, but acts only until leftPadding is set, so the
        // tag set before the first measure decides the width.
        applyTagPadding();
    }

    // Moves the text right by the width of the tag drawn in front of it, once
    private void applyTagPadding() {
        if (this.paddingEnabled && this.leftPadding == -1.0f) {
            String str = (String) getTag();
            // An empty tag returns early without setting leftPadding, so a later measure can still
            // apply the padding.
            if (TextUtils.isEmpty(str)) {
                return;
            }
            float[] fArr = new float[str.length()];
            getPaint().getTextWidths(str, fArr);
            getPaint().setColor(ContextCompat.getColor(getContext(), ColorRes.accent));
            float f = 0.0f;
            // Summing per-glyph widths gives the tag width; for "ab" with widths 10 and 12, f is
            // 22.
            for (float f2 : fArr) {
                f += f2;
            }
            float compoundPaddingLeft = getCompoundPaddingLeft();
            this.leftPadding = compoundPaddingLeft;
            // With a compound left padding of 16 and f of 22, the new left padding is 38 while the
            // tag is later drawn at x 16.
            setPadding((int) (compoundPaddingLeft + f), getPaddingTop(), getPaddingRight(), getPaddingBottom());
        }
    }

    @Override // android.widget.TextView, android.view.View
    protected void onDraw(Canvas canvas) {
        // The tag is drawn after the normal text pass, so it paints on top of it.
        super.onDraw(canvas);
        String str = (String) getTag();
        if (TextUtils.isEmpty(str)) {
            return;
        }
        Paint paint = getPaint();
        this.paint = paint;
        // The shared text paint is switched to the hint color here, which overrides the accent
        // color set in applyTagPadding.
        paint.setColor(ContextCompat.getColor(getContext(), this.hintColor));
        canvas.drawText(str, this.leftPadding, getLineBounds(0, null), this.paint);
    }

    public void updateTint(boolean z) {
        ColorStateList colorStateList;
        // Both branches use the same three state sets, and ColorStateList picks the first one that
        // matches; true tints all three with the accent color, while false gives the first two the
        // inactive color and the third the enabled color.
        if (z) {
            int[][] iArr = {new int[]{16842908}, new int[]{16842914}, new int[]{16842910}};
            int color = ContextCompat.getColor(getContext(), ColorRes.accent);
            colorStateList = new ColorStateList(iArr, new int[]{color, color, color});
        } else {
            int[][] iArr2 = {new int[]{16842908}, new int[]{16842914}, new int[]{16842910}};
            int[] iArr3 = {ContextCompat.getColor(getContext(), ColorRes.inactiveTint), ContextCompat.getColor(getContext(), ColorRes.inactiveTint), ContextCompat.getColor(getContext(), ColorRes.enabledTint)};
            colorStateList = new ColorStateList(iArr2, iArr3);
        }
        setBackgroundTintList(colorStateList);
    }

    public void moveCursor(int i) {
        // setSelection throws IndexOutOfBoundsException when the index lies outside the current
        // text.
        setSelection(i);
    }

    public void showKeyboard() {
        // Focus comes first so the soft keyboard has a focused view to attach to; flag 1 is
        // InputMethodManager.SHOW_IMPLICIT.
        requestFocus();
        ((InputMethodManager) getContext().getSystemService(StringTable.decodeString(12740))).showSoftInput(this, 1);
    }
}
