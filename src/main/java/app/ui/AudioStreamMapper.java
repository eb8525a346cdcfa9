/*
 * Static helpers that take an untyped Object, cast it to MediaController.PlaybackInfo and read its
 * playback type, audio attributes, volume control mode and volume levels. getStreamType goes one
 * step further and turns the attributes into a legacy AudioManager stream number through
 * attributesToStreamType. Passing anything other than a PlaybackInfo fails with
 * ClassCastException.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.session.MediaController;

public class AudioStreamMapper {
    /**
     * attributesToStreamType returns these three for enforced audibility, the SCO flag and alarm
     * usage.
     */
    private static final int systemStreamType = 7;
    private static final int alarmStreamType = 4;
    private static final int bluetoothScoStreamType = 6;

    /**
     * Private constructor, because the class only offers static methods.
     */
    private AudioStreamMapper() {
    }

    public static int getPlaybackType2(Object playbackInfo) {
        return ((MediaController.PlaybackInfo) playbackInfo).getPlaybackType();
    }

    public static AudioAttributes getAudioAttributes2(Object playbackInfo) {
        return ((MediaController.PlaybackInfo) playbackInfo).getAudioAttributes();
    }

    public static int getStreamType(Object playbackInfo) {
        return attributesToStreamType(getAudioAttributes2(playbackInfo));
    }

    public static int getVolumeControl2(Object playbackInfo) {
        return ((MediaController.PlaybackInfo) playbackInfo).getVolumeControl();
    }

    public static int getMaxVolume2(Object playbackInfo) {
        return ((MediaController.PlaybackInfo) playbackInfo).getMaxVolume();
    }

    public static int getCurrentVolume2(Object playbackInfo) {
        return ((MediaController.PlaybackInfo) playbackInfo).getCurrentVolume();
    }

    /**
     * Flags are checked before usage, so a flag overrides any usage. Attributes with USAGE_MEDIA
     * plus FLAG_AUDIBILITY_ENFORCED yield systemStreamType, not STREAM_MUSIC, and enforced
     * audibility wins when both flags are set.
     */
    private static int attributesToStreamType(AudioAttributes attrs) {
        if ((attrs.getFlags() & AudioAttributes.FLAG_AUDIBILITY_ENFORCED) == AudioAttributes.FLAG_AUDIBILITY_ENFORCED) {
            return systemStreamType;
        }
        // 4 is the SCO flag, which is not public API
        if ((attrs.getFlags() & 4) == 4) {
            return bluetoothScoStreamType;
        }
        // USAGE_MEDIA, USAGE_GAME and any usage not listed here all map to STREAM_MUSIC.
        switch (attrs.getUsage()) {
            case AudioAttributes.USAGE_ASSISTANCE_SONIFICATION:
                return AudioManager.STREAM_SYSTEM;
            case AudioAttributes.USAGE_MEDIA:
            case AudioAttributes.USAGE_GAME:
                return AudioManager.STREAM_MUSIC;
            case AudioAttributes.USAGE_VOICE_COMMUNICATION:
                return AudioManager.STREAM_VOICE_CALL;
            case AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING:
                return AudioManager.STREAM_DTMF;
            case AudioAttributes.USAGE_ALARM:
                return alarmStreamType;
            case AudioAttributes.USAGE_NOTIFICATION:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_REQUEST:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_INSTANT:
            case AudioAttributes.USAGE_NOTIFICATION_COMMUNICATION_DELAYED:
            case AudioAttributes.USAGE_NOTIFICATION_EVENT:
                return AudioManager.STREAM_NOTIFICATION;
            case AudioAttributes.USAGE_NOTIFICATION_RINGTONE:
                return AudioManager.STREAM_RING;
            default:
                return AudioManager.STREAM_MUSIC;
        }
    }
}
