/*
 * Base iterator that walks a LinkedHashTreeMap's nodes in linked order, following next links from
 * the header sentinel until it comes back to the header. It records the map's modCount at
 * construction and after each of its own removals. nextNode throws ConcurrentModificationException
 * when the map has changed by any other route.
 */
package app.ui;

import com.airbnb.lottie.parser.moshi.LinkedHashTreeMap;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class LinkedTreeIterator<T> implements Iterator<T> {
    final LinkedHashTreeMap map;
    TreeNode next;
    TreeNode lastReturned;
    int expectedModCount;

    LinkedTreeIterator(LinkedHashTreeMap map) {
        this.map = map;
        this.next = map.header.next;
        this.lastReturned = null;
        this.expectedModCount = map.modCount;
    }

    @Override
    public final boolean hasNext() {
        return this.next != this.map.header;
    }

    final TreeNode nextNode() {
        TreeNode node = this.next;
        // The exhausted check comes first, so a finished iteration reports NoSuchElementException
        // even if the map was changed.
        if (node == this.map.header) {
            throw new NoSuchElementException();
        }
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        this.next = node.next;
        return this.lastReturned = node;
    }

    @Override
    public final void remove() {
        // remove is allowed once per nextNode call; clearing lastReturned makes a second call
        // throw IllegalStateException.
        if (this.lastReturned == null) {
            throw new IllegalStateException();
        }
        this.map.removeInternal(this.lastReturned, true);
        this.lastReturned = null;
        // Resyncs with the map after this iterator's own removal, so the next nextNode call does
        // not report it as a concurrent change.
        this.expectedModCount = this.map.modCount;
    }
}
