/*
 * A Runnable that always throws IllegalStateException when run, with a message built from two
 * decoded strings around the stored request's key.
 */
package app.ui;

public final class FailingTask implements Runnable {
    final StoredRequest request;

    FailingTask(StoredRequest storedRequest) {
        request = storedRequest;
    }

    @Override
    public void run() {
        throw new IllegalStateException(new StringBuilder(StringTable.decodeString(41416)).append(request.key()).append(StringTable.decodeString(41417)).toString());
    }
}
