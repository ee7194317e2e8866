/*
 * Forward iterator over a LinkedDeque from head to tail that fails fast: it records the deque's
 * modCount at creation and throws ConcurrentModificationException from next if any add or unlink
 * has happened since.
 */
package com.google.android.libraries.navigation.internal.taskqueue;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class DequeIterator<T> implements Iterator<T> {
    /**
     * LinkedList of elements to iterator over.
     */
    private final LinkedDeque<T> deque;

    /**
     * The expected modCount of the linked list.
     */
    private final int expectedModCount;

    /** The node that is returned */
    private DequeNode<T> nextNode;

    public DequeIterator(LinkedDeque<T> deque) {
        this.deque = deque;
        expectedModCount = deque.modCount;
        nextNode = deque.head;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public T next() {
        DequeNode<T> current = nextNode;
        if (current == null) {
            throw new NoSuchElementException();
        }
        // Checked after the end test, so once the iterator is exhausted a change goes unnoticed
        // and NoSuchElementException is thrown instead.
        if (deque.modCount != expectedModCount) {
            throw new ConcurrentModificationException();
        }

        T result = current.value;
        nextNode = current.next;
        return result;
    }
}
