/*
 * Doubly linked node for LinkedDeque; the value is fixed while prev and next are rewired by the
 * deque.
 */
package com.google.android.libraries.navigation.internal.taskqueue;

public final class DequeNode<T> {
    public DequeNode<T> next;
    public DequeNode<T> prev;
    public final T value;

    public DequeNode(T value) {
        this.next = null;
        this.prev = null;
        this.value = value;
    }
}
