package app.ui;

/**
 * Where a chart legend sits horizontally (AngularChartBase, EnumSwitchMaps).
 */
public enum HorizontalAlignment {
    LEFT,
    RIGHT,
    CENTER
}
