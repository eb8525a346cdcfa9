package app.ui;

import java.util.List;

/** Chart data of one kind of data set, kept in the order given. */
public class TweenCollection<T> extends ChartData3<T> {

    public TweenCollection() {
    }

    @SafeVarargs
    public TweenCollection(T... dataSets) {
        super(dataSets);
    }

    public TweenCollection(List<T> dataSets) {
        super(dataSets);
    }
}
