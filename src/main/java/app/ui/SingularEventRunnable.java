/*
 * Holds a Singular BaseApi call and, when run, submits it to the apiDispatcher of the static
 * PlaybackController2.shared instance.
 */
package app.ui;

import com.singular.sdk.internal.BaseApi;

public class SingularEventRunnable implements Runnable {

    final PlaybackController2 owner;

    final BaseApi singularApi;

    SingularEventRunnable(PlaybackController2 owner, BaseApi singularApi) {

        this.owner = owner;
        this.singularApi = singularApi;
    }

    @ Override
    public void run() {
        PlaybackController2.shared.apiDispatcher.submit(singularApi);
    }
}
