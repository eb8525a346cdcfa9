package app.ui;

import com.airbnb.lottie.L;

/**
 * Marks sections of animation work for tracing; Lottie's tracing does the work.
 */
public final class AnimationConfig {

    private AnimationConfig() {
    }

    public static void beginSection(String section) {
        L.beginSection(section);
    }

    public static float endSection(String section) {
        return L.endSection(section);
    }
}
