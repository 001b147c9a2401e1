/*
 * Declares four callbacks that take no arguments, named only by their order.
 */
package callbacks;

public interface ActionCallbacks {
    void onFirst();
    void onSecond();
    void onThird();
    void onFourth();
}
