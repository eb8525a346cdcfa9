/*
 * Paint subclass whose constructors can also install a PorterDuff transfer mode. It drops text
 * locale changes and clamps alpha to 0..255, writing it through the color on older platforms.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Build;
import android.os.LocaleList;
import androidx.core.math.MathUtils;

public class CompatPaint extends Paint {

    public CompatPaint() {
        super();
    }

    public CompatPaint(int flags) {
        super(flags);
    }

    public CompatPaint(PorterDuff.Mode mode) {
        super();
        setXfermode(new PorterDuffXfermode(mode));
    }

    public CompatPaint(int flags, PorterDuff.Mode mode) {
        super(flags);
        setXfermode(new PorterDuffXfermode(mode));
    }

    @Override
    public void setTextLocales(LocaleList locales) {
        // Locale changes are ignored.
    }

    @Override
    public void setAlpha(int a) {
        // Below API 30 the clamped alpha is written into the color's top byte.
        if (Build.VERSION.SDK_INT < 30) {
            // Example: color 0x80FF0000 with setAlpha(300) clamps to 255, keeps 0xFF0000 and sets
            // 0xFFFF0000, while setAlpha(-5) gives 0x00FF0000.
            int col = getColor();
            col &= 0xffffff;
            col |= MathUtils.clamp(a, 0, 255) << 24;
            setColor(col);
        } else {
            super.setAlpha(MathUtils.clamp(a, 0, 255));
        }
    }
}
