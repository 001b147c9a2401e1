/*
 * Keeps distinct observers in insertion order on a NodeList, comparing them with equals. add and
 * remove both scan linearly from the head; add appends only when no equal entry exists, and remove
 * unlinks the first equal entry or does nothing.
 */
package realm;

public final class ObserverList<V> {
    public final NodeList<V, Object> nodes = new NodeList<>();

    // Shared placeholder stored as the value of every entry.
    public static final class Sentinel {
        public static final Sentinel INSTANCE = new Sentinel();
    }

    public final void add(V value) {
        NodeList<V, Object> nodes = this.nodes;
        NodeList.Node<V, Object> node = nodes.getHead();
        while (node != null && !node.getKey().equals(value)) {
            node = node.next;
        }
        if (node == null) {
            nodes.appendToEnd(new NodeList.Node<>(value));
        }
    }


    public final void remove(V value) {
        NodeList<V, Object> nodes = this.nodes;
        NodeList.Node<V, Object> node = nodes.getHead();
        while (node != null && !node.getKey().equals(value)) {
            node = node.next;
        }
        if (node != null) {
            nodes.remove(node);
        }
    }
}
