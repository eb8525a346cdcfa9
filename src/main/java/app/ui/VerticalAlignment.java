package app.ui;

/**
 * Where a chart legend sits vertically (AngularChartBase, EnumSwitchMaps).
 */
public enum VerticalAlignment {
    TOP,
    BOTTOM,
    CENTER
}
