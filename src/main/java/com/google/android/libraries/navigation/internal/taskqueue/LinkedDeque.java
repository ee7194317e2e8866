package com.google.android.libraries.navigation.internal.taskqueue;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Doubly linked list used as a deque. addHead inserts at head, so tail holds the oldest entry. It
 * has no locking of its own, so callers must serialize access.
 */
public final class LinkedDeque<T> implements Iterable<T> {
    public int size;
    /**
     * Every add and unlink increments this, which lets DequeIterator detect changes made while it
     * iterates.
     */
    public int modCount;
    public DequeNode<T> head;
    private DequeNode<T> tail;

    /**
     * Unlinks the given node and returns its value.
     *
     * @throws NoSuchElementException if there no list nodes to unlink
     */
    private T unlink(DequeNode<T> node) {
        // A null node means an empty end was requested. It throws before size or modCount change.
        if (node == null) {
            throw new NoSuchElementException();
        }
        size--;
        modCount++;

        DequeNode<T> prev = node.prev;
        DequeNode<T> next = node.next;
        if (prev != null) {
            prev.next = next;
        } else {
            // Unlinking the first node moves head. When the last node is unlinked, head and tail
            // both end up null.
            head = next;
        }
        if (next != null) {
            next.prev = prev;
        } else {
            tail = prev;
        }
        // Cleared links let isUnlinked recognise this node later, so removing it a second time has
        // no effect.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    public DequeNode<T> addHead(T value) {
        size++;
        modCount++;

        DequeNode<T> newHead = new DequeNode<>(value);
        newHead.prev = null;
        newHead.next = head;
        if (head != null) {
            head.prev = newHead;
        }
        head = newHead;
        if (tail == null) {
            tail = newHead;
        }
        return newHead;
    }

    /**
     * Removes the value from the linked list head.
     *
     * @throws NoSuchElementException if there no list nodes to remove
     */
    public T removeHead() {
        return unlink(head);
    }

    /**
     * Checks if a node is not in the linked list.
     */
    public boolean isUnlinked(DequeNode<T> node) {
        // A node in a one-element list also has null links, so head and tail are compared too.
        return node.prev == null && head != node && node.next == null && tail != node;
    }

    /**
     * Removes the value from the linked list tail.
     *
     * @throws NoSuchElementException if there no list nodes to remove
     */
    public T removeTail() {
        return unlink(tail);
    }

    /**
     * If the given node isn't already removed, unlinks the given list node.  Returns true
     * if the node was removed, or false if it was already unlinked.
     */
    public boolean removeNode(DequeNode<T> node) {
        if (isUnlinked(node)) {
            return false;
        }
        unlink(node);
        return true;
    }

    /**
     * Returns true if there are no nodes in the deque.
     */
    public boolean isEmpty() {
        // head and tail become null together, so checking head alone is enough.
        return head == null;
    }

    @Override
    public Iterator<T> iterator() {
        return new DequeIterator<>(this);
    }
}
