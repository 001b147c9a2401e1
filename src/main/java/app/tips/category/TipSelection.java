/*
 * Holds the selected tip id; the tip lambdas set it to an id or to null.
 */
package app.tips.category;

public interface TipSelection {
    void selectTip(String p0);

    String getSelectedTip();
}
