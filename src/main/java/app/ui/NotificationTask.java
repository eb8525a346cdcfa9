/*
 * Image-loading action whose result is shown as a notification. Besides the state the superclass
 * keeps, it stores a notification with its id and tag. showNotification posts that notification
 * through the system NotificationManager obtained from the loader's context.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.widget.RemoteViews;

public class NotificationTask extends Action2 {

    private final int notificationId;
    private final Notification notification;
    private final String tag;

    /**
     * Passes the view, size, gravity, token, model and listener arguments to the superclass in its
     * own order; only the id, tag and notification are kept here.
     */
    NotificationTask(ImageLoader manager, FetchRequest request,
            RemoteViews remoteViews, int viewWidth, int notificationId,
            Notification notification, String tag, int height, int zGravity,
            String waifu2xModel, Object callbackToken, int errorImageId,
            Callback3 requestListener) {
        super(manager, request, remoteViews, viewWidth, errorImageId, height,
                zGravity, callbackToken, waifu2xModel, requestListener);

        this.notificationId = notificationId;
        this.tag = tag;
        this.notification = notification;
    }

    /**
     * Shows the {@link Notification}.
     */
    @Override
    public void showNotification() {
        ((NotificationManager) BitmapUtils.getService(imageLoader.context,
                StringTable.decodeString(24396))).notify(tag, notificationId,
                        notification);
    }
}
