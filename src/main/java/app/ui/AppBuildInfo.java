/*
 * Compile-time constants giving a build type, a debug flag and a package name.
 */
package app.ui;

public final class AppBuildInfo {

    public static final String buildType = "release";
    public static final boolean debugEnabled = false;
    public static final String packageName = "com.airbnb.lottie.compose";

}
