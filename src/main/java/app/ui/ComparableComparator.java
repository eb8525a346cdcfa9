/*
 * Orders two Comparable values by delegating to the first one's compareTo.
 */
package app.ui;

import java.util.Comparator;

@SuppressWarnings("unchecked")
public class ComparableComparator implements Comparator<Comparable> {
    @Override
    public int compare(Comparable o1, Comparable o2) {
        return o1.compareTo(o2);
    }
}
