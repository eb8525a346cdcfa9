/*
 * Immutable holder of four edge insets and a padding, all in pixels and read through getters.
 */
package app.ui;

import androidx.annotation.Px;

public final class Insets {
    
    public static final int MODE_START = 2;
    
    public static final int MODE_END = 1;
    @Px
    private final int left ;
    @Px
    private final int right ;
    @Px
    private final int top ;
    @Px
    private final int bottom ;
    @Px
    private final int padding ;

    /**
     * Arguments run left, top, right, bottom, then padding, which differs from the field
     * declaration order. The constructor is package-private, so only this package creates
     * instances.
     */
    Insets(int left, int top, int right, int bottom, int padding) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
    }

    @Px
    public int getLeft() {
        return this.left;
    }

    @Px
    public int getTop() {
        return this.top;
    }

    @Px
    public int getRight() {
        return this.right;
    }

    @Px
    public int getBottom() {
        return this.bottom;
    }

    @Px
    public int getPadding() {
        return this.padding;
    }
}
