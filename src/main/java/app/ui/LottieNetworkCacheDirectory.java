/*
 * Names the lottie_network_cache directory under the app's cache dir; a new File is built on each
 * call and the directory is not created here.
 */
package app.ui;

import android.content.Context;

import java.io.File;

public class LottieNetworkCacheDirectory implements FileSource {
    final Context context;

    LottieNetworkCacheDirectory(Context context) {
        this.context = context;
    }

    @Override
    public File getFile() {
        return new File(this.context.getCacheDir(), "lottie_network_cache");
    }
}
