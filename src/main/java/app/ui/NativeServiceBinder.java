package app.ui;

/** NativeService's binder: holds the service it was created with. */
public class NativeServiceBinder extends ServiceBinder {

    final NativeService service;

    NativeServiceBinder(NativeService service) {
        this.service = service;
    }
}
