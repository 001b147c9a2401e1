/*
 * Keeps a doubly linked list of key/value nodes that can lose nodes while it is being iterated.
 * appendToEnd and remove keep head, tail and size in step, and remove tells every registered
 * removal listener before unlinking so iterators can move their cursor off the node. NodeIterator
 * follows the live links from the head, while iterator() returns one that stops at the tail
 * captured when it was made. equals, hashCode and toString all walk the list through iterator(),
 * so each call also registers an iterator in the weak map.
 */
package realm;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class NodeList<K, V> implements Iterable<Map.Entry<K, V>> {

    /**
     * Raised only by appendToEnd and lowered only by remove, so it matches the links only if every
     * change goes through those two methods.
     */
    public int size = 0;

    /**
     * head and tail are both null when the list is empty; with one node they are the same node.
     */
    public Node<K, V> head;
    public Node<K, V> tail;

    public interface NodeRemovalListener<K, V> {
        void onRemoved(Node<K, V> node);
    }

    // Iterators are told about removed nodes; weak keys let finished iterators be collected.
    public final WeakHashMap<NodeRemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();

    public static final class Node<K, V> implements Map.Entry<K, V> {

        public final K key;
        public final V value;

        public Node<K, V> prev;
        public Node<K, V> next;

        /**
         * Every node stores the shared sentinel as its value, so two nodes are equal exactly when
         * their keys are equal; the key must be non-null because equals and hashCode call methods
         * on it.
         */
        public Node(Object key) {
            ObserverList.Sentinel sentinel = ObserverList.Sentinel.INSTANCE;
            this.key = (K) key;
            this.value = (V) sentinel;
        }

        @Override
        public final boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof Node<?, ?>)) {
                return false;
            }
            Node<?, ?> node = (Node<?, ?>) other;
            return key.equals(node.key) && value.equals(node.value);
        }

        @Override
        public final K getKey() {
            return key;
        }

        @Override
        public final V getValue() {
            return value;
        }

        @Override
        public final int hashCode() {
            return key.hashCode() ^ value.hashCode();
        }

        @Override
        public final V setValue(V o) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return key + "=" + value;
        }

    }

    // Follows the live list from the head, so nodes appended while iterating are visited too.
    public final class NodeIterator implements Iterator<Node<K, V>>, NodeRemovalListener<K, V> {

        /**
         * true means the next call to next() returns the current head; otherwise next holds the
         * node returned last, and the one after it is read from its live next link.
         */
        public boolean started;
        public Node<K, V> next;

        public NodeIterator() {
            started = true;
        }

        @Override
        public void onRemoved(Node<K, V> node) {
            // Only removal of the node last returned matters: the iterator steps back to its
            // predecessor so the successor is still reached. E.g. after returning B in A,B,C,
            // removing B sets next to A and next() then yields C; if the removed node was the
            // head, next becomes null and started resets so the new head is returned.
            if (node != next) {
                return;
            }
            next = next.prev;
            started = next == null;
        }

        @Override
        public boolean hasNext() {
            return started ? head != null : next != null && next.next != null;
        }

        @Override
        public Node<K, V> next() {
            final Node<K, V> next;
            if (started) {
                started = false;
                next = head;
            } else next = this.next != null ? this.next.next : null;
            this.next = next;
            return this.next;
        }
    }

    // Walks from a start node up to the end node fixed when the iterator was created.
    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, NodeRemovalListener<K, V> {

        /**
         * last is the cursor, the node next() returns, and next is the end node where iteration
         * stops; iterator() passes head as last and tail as next.
         */
        public Node<K, V> next;
        public Node<K, V> last;

        public BaseIterator(Node<K, V> last, Node<K, V> next) {
            this.next = next;
            this.last = last;
        }

        @Override
        public void onRemoved(Node<K, V> node) {
            // Cursor and end are the same removed node, so nothing is left to visit. Otherwise a
            // removed end moves back to its predecessor, and a removed cursor moves to its
            // successor unless it was already the end.
            if (next == node && node == last) {
                last = null;
                next = null;
            }
            if (next == node) {
                next = next.prev;
            }
            if (last == node) {
                last = last != next && next != null ? last.next : null;
            }
        }

        @Override
        public boolean hasNext() {
            return last != null;
        }

        @Override
        public Node<K, V> next() {
            Node<K, V> next = last;
            // Stops after returning the end node. E.g. A,B,C with cursor A and end C returns A, B,
            // C and then hasNext is false; a D appended meanwhile is not visited.
            last = last != this.next && this.next != null ? last.next : null;
            return next;
        }
    }

    public static final class ForwardIterator<K, V> extends BaseIterator<K, V> {

        public ForwardIterator(Node<K, V> last, Node<K, V> next) {
            super(last, next);
        }
    }

    /**
     * The node must not already be linked into a list; duplicate keys are screened out by
     * ObserverList.add, not here.
     */
    void appendToEnd(Node<K, V> newTail) {
        size++;
        if (tail == null) {
            head = newTail;
        } else {
            tail.next = newTail;
            newTail.prev = tail;
        }
        tail = newTail;
    }

    void remove(Node<K, V> node) {
        size--;
        // Listeners run before the links are cut, so they can still read node.prev and node.next
        // to move their cursors. The node must belong to this list for size, head and tail to stay
        // right.
        if (!iterators.isEmpty()) {
            for (NodeRemovalListener<K, V> listener : iterators.keySet()) {
                listener.onRemoved(node);
            }
        }
        Node<K, V> next = node.next;
        Node<K, V> prev = node.prev;
        if (prev != null) {
            prev.next = next;
        } else {
            head = next;
        }
        if (node.next != null) {
            node.next.prev = prev;
        } else {
            tail = prev;
        }
        node.next = null;
        node.prev = null;
    }

    Node<K, V> getHead() {
        return head;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NodeList)) {
            return false;
        }
        NodeList<?, ?> nodeList = (NodeList<?, ?>) o;
        // Different sizes rule out equality early; otherwise entries are compared pairwise in
        // order, so the same entries in another order are unequal.
        if (size != nodeList.size) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator = iterator();
        Iterator<?> iterator1 = nodeList.iterator();
        while (iterator.hasNext() && iterator1.hasNext()) {
            Map.Entry<K, V> next = iterator.next();
            Object next1 = iterator1.next();
            if (!(next == null ? next1 == null : next.equals(next1))) {
                return false;
            }
        }
        return !iterator.hasNext() && !iterator1.hasNext();
    }

    @Override
    public final int hashCode() {
        // Sum of entry hashes, so lists equal under equals give the same value.
        int h = 0;
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            h += iterator.next().hashCode();
        }
        return h;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        // ForwardIterator takes (last, next), so head becomes the cursor and tail the fixed end;
        // registering it lets removals made during iteration adjust it.
        ForwardIterator<K, V> iterator = new ForwardIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("[");
        Iterator<Map.Entry<K, V>> forwardIterator = iterator();
        while (forwardIterator.hasNext()) {
            builder.append(forwardIterator.next().toString());
            if (forwardIterator.hasNext()) {
                builder.append(", ");
            }
        }
        return builder.append("]").toString();
    }
}
