package app.ui;

/**
 * A change applied to a loaded image, named by its key; the requests that carry one
 * ({@link ImageRequestBuilder}) and the tasks that report its failure ({@link ErrorRethrower},
 * {@link FailingTask}) name it by that key.
 */
public interface StoredRequest {
    String key();
}
