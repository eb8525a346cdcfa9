package app.ui;

/**
 * Interface used to map a {@link FetchRequest} to another one.
 */
public interface Mapper3 {

    /**
     * DEFAULT is one shared instance, created when the interface is first initialised.
     */
    Mapper3 DEFAULT = new DefaultMapper();

    /**
     * Maps the given request.
     *
     * @param request the request to be mapped.
     * @return the resulting request.
     */
    FetchRequest transform(FetchRequest request);
}
