/*
 * Forwards a volume change to the owning session as a ParcelableVolumeInfo. The info combines the
 * session's volume type and audio stream with the provider's control mode, maximum and current
 * volume.
 */
package app.ui;

import android.support.v4.media.session.ParcelableVolumeInfo;

import androidx.media.VolumeProviderCompat;

public class VolumeCallbackForwarder extends VolumeProviderCompat.Callback {
    final MediaSessionImplBase session;

    VolumeCallbackForwarder(MediaSessionImplBase session) {
        this.session = session;
    }

    @Override
    public void onVolumeChanged(VolumeProviderCompat volumeProvider) {
        // Updates from any provider other than the session's current one are dropped. The
        // comparison is by reference, not equality.
        if (this.session.volumeProvider != volumeProvider) {
            return;
        }
        this.session.sendVolumeInfo(new ParcelableVolumeInfo(this.session.volumeType, this.session.audioStream, volumeProvider.getVolumeControl(), volumeProvider.getMaxVolume(), volumeProvider.getCurrentVolume()));
    }
}
