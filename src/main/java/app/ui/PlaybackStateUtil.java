/*
 * Static wrappers that read fields of, and build, framework PlaybackState objects passed around as
 * plain Object. Each reader casts its argument, so an object of another type fails with
 * ClassCastException and null fails with NullPointerException. buildPlaybackState goes the other
 * way, assembling all nine values through PlaybackState.Builder.
 */
package app.ui;

import android.media.session.PlaybackState;

import java.util.List;

public class PlaybackStateUtil {
    private PlaybackStateUtil() {
    }

    public static int getState2(Object playbackState) {
        return ((PlaybackState) playbackState).getState();
    }

    public static long getPosition2(Object playbackState) {
        return ((PlaybackState) playbackState).getPosition();
    }

    public static long getBufferedPosition2(Object playbackState) {
        return ((PlaybackState) playbackState).getBufferedPosition();
    }

    public static float getPlaybackSpeed2(Object playbackState) {
        return ((PlaybackState) playbackState).getPlaybackSpeed();
    }

    public static long getActions2(Object playbackState) {
        return ((PlaybackState) playbackState).getActions();
    }

    public static CharSequence getErrorMessage2(Object playbackState) {
        return ((PlaybackState) playbackState).getErrorMessage();
    }

    public static long getLastPositionUpdateTime2(Object playbackState) {
        return ((PlaybackState) playbackState).getLastPositionUpdateTime();
    }

    public static List<Object> getCustomActions2(Object playbackState) {
        // The double cast changes the list's declared element type without checking any of its
        // elements.
        return (List<Object>) (List) ((PlaybackState) playbackState).getCustomActions();
    }

    public static long getActiveQueueItemId2(Object playbackState) {
        return ((PlaybackState) playbackState).getActiveQueueItemId();
    }

    /**
     * Returns the built PlaybackState typed as Object. Position, speed and update time go into one
     * setState call. customActions must not be null, and each element must be a
     * PlaybackState.CustomAction, or the loop throws.
     */
    public static Object buildPlaybackState(int state, long position, long bufferedPosition, float playbackSpeed, long actions, CharSequence errorMessage, long lastPositionUpdateTime, List<Object> customActions, long activeQueueItemId) {
        PlaybackState.Builder builder = new PlaybackState.Builder();
        builder.setState(state, position, playbackSpeed, lastPositionUpdateTime);
        builder.setBufferedPosition(bufferedPosition);
        builder.setActions(actions);
        builder.setErrorMessage(errorMessage);
        for (PlaybackState.CustomAction customAction : (List<PlaybackState.CustomAction>) (List) customActions) {
            builder.addCustomAction(customAction);
        }
        builder.setActiveQueueItemId(activeQueueItemId);
        return builder.build();
    }
}
