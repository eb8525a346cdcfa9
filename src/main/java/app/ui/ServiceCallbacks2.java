/*
 * Callback contract for a messenger-based client: connect with a root, token and extras, receive
 * children for a parent id, and disconnect.
 */
package app.ui;

import android.os.Bundle;
import android.os.Messenger;

import java.util.List;

public interface ServiceCallbacks2 {
    void onDisconnect(Messenger messenger);

    void onConnect(Messenger messenger, String root, MediaQueue.Token token, Bundle extras);

    void onLoadChildren(Messenger messenger, String parentId, List list, Bundle options, Bundle notifyChildrenChangedOptions);
}
