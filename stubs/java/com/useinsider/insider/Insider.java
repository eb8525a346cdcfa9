// Stand-in for the Insider marketing SDK (com.useinsider.insider, not served): receives the app's Insider push messages.
package com.useinsider.insider;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class Insider {

    public static final Insider Instance = new Insider();

    private RemoteMessage lastMessage;

    private Insider() {
    }

    /** Takes a push message meant for Insider; the stand-in logs its data and keeps it. */
    public void handleFCMNotification(Context context, RemoteMessage message) {
        lastMessage = message;
        Log.i("Insider", "push message " + message.getMessageId() + ": " + message.getData());
    }

    /** The last push message handed to the stand-in, or null before any. */
    public RemoteMessage getLastMessage() {
        return lastMessage;
    }
}
