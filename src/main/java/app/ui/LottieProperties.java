/*
 * Shared constant objects used as property keys. StrokeContent matches keys against VALUE_2 and
 * defaultColorFilter with ==, so callers must pass these exact instances, not equal values.
 * Aliases such as floatZero, floatZeroAlias and floatFifteenAlias refer to the same instances as
 * FLOAT_0 and FLOAT_15 and so compare identical to them. As interface fields, all are implicitly
 * public static final and created once when the interface initializes, including a 1×1 ALPHA_8
 * bitmap.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ColorFilter;
import android.graphics.PointF;
import android.graphics.Typeface;

public interface LottieProperties {
    Integer VALUE_1 = Integer.valueOf(1);
    Integer VALUE_2 = Integer.valueOf(2);
    Integer VALUE_3 = Integer.valueOf(3);
    Integer VALUE_4 = Integer.valueOf(4);
    Integer VALUE_5 = Integer.valueOf(5);

    /**
     * Each PointF is a separate instance, so the point keys stay distinct under == even though
     * they all start at (0,0).
     */
    PointF pointOne = new PointF();

    PointF pointTwo = new PointF();

    Float FLOAT_15 = Float.valueOf(15.0F);
    Float FLOAT_16 = Float.valueOf(16.0F);
    Float FLOAT_17 = Float.valueOf(17.0F);

    PointF pointThree = new PointF();

    PointF pointFour = new PointF();

    Float FLOAT_0 = Float.valueOf(0.0F);

    PointF pointFive = new PointF();
    Dimensions defaultHelper = new Dimensions();
    Float FLOAT_1 = Float.valueOf(1.0F);

    Float floatZero = FLOAT_0;
    Float floatZeroAlias = floatZero;
    Float FLOAT_2 = Float.valueOf(2.0F);
    Float FLOAT_3 = Float.valueOf(3.0F);
    Float FLOAT_4 = Float.valueOf(4.0F);
    Float FLOAT_5 = Float.valueOf(5.0F);

    Float FLOAT_6 = Float.valueOf(6.0F);
    Float FLOAT_7 = Float.valueOf(7.0F);
    Float FLOAT_8 = Float.valueOf(8.0F);
    Float FLOAT_9 = Float.valueOf(9.0F);
    Float FLOAT_10 = Float.valueOf(10.0F);

    Float FLOAT_11 = Float.valueOf(11.0F);
    Float FLOAT_12 = Float.valueOf(12.0F);
    Float FLOAT_12_1 = Float.valueOf(12.1F);
    Float FLOAT_13 = Float.valueOf(13.0F);
    Float FLOAT_14 = Float.valueOf(14.0F);
    Float floatFifteenAlias = FLOAT_15;
    Float floatSixteenAlias = FLOAT_16;
    Float floatSeventeenAlias = FLOAT_17;
    Float FLOAT_18 = Float.valueOf(18.0F);

    ColorFilter defaultColorFilter = new ColorFilter();

    Integer[] EMPTY_INTEGERS = new Integer[0];
    CharSequence DYNAMIC_TEXT = "dynamic_text";
    Typeface DEFAULT_TYPEFACE = Typeface.DEFAULT;
    Bitmap PLACEHOLDER_BITMAP = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
}
