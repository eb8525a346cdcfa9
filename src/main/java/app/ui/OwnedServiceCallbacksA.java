package app.ui;

/**
 * ServiceCallbacks subclass that keeps a final reference to the MediaQueueSource given at
 * construction.
 */
public class OwnedServiceCallbacksA extends ServiceCallbacks {
  OwnedServiceCallbacksA(MediaQueueSource service) {
    super();
    this.owner = service;
  }

  final MediaQueueSource owner;
}
