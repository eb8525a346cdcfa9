/*
 * Routes media browser subscribe and unsubscribe calls. With no service binder, or a service
 * version below 2, it calls the platform browser directly; otherwise it defers to
 * BrowserClientBase.
 */
package app.ui;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;

public class ConnectedBrowserClient extends BrowserClientBase {

    public ConnectedBrowserClient(
        Context context,
        ComponentName serviceComponent,
        ConnectionCallback callback,
        Bundle rootHints
    ) {
        super(context, serviceComponent, callback, rootHints);
    }

    @Override
    public void subscribe(
        String parentId, 
        Bundle options, 
        MediaServiceBase callback
    ) {
        if (serviceBinder == null || serviceVersion < 2) {
            // A null options bundle goes through LegacyBrowserCalls and a non-null one through
            // MediaBrowserSubscriber; both pass callback.compatImpl, so callback must be non-null
            // here.
            if (options == null) {
                LegacyBrowserCalls.subscribe(browser, parentId, callback.compatImpl);
            } else {
                MediaBrowserSubscriber.subscribeBrowser(
                        browser, parentId, options, callback.compatImpl);
            }
        } else {
            super.subscribe(parentId, options, callback);
        }
    }

    @Override
    public void unsubscribe(
        String parentId, 
        MediaServiceBase callback
    ) {
        if (serviceBinder == null || serviceVersion < 2) {
            // With no callback, LegacyBrowserCalls.unsubscribeAll is called for parentId;
            // otherwise only the given callback's compatImpl is unsubscribed.
            if (callback == null) {
                LegacyBrowserCalls.unsubscribeAll(browser, parentId);
            } else {
                MediaBrowserSubscriber.unsubscribeBrowser(browser, parentId, callback.compatImpl);
            }
        } else {
            super.unsubscribe(parentId, callback);
        }
    }
}
