/*
 * Holder for a mutable, nullable title that the set-title and clear-title actions act on.
 */
package app.tips.categories;

public interface TitleHolder {
    String getTitle();

    void setTitle(String str);
}
