/*
 * Holds a nullable title that the title functions set and clear.
 */
package app.browse;

public interface Titled {
    String getTitle();

    void setTitle(String title);
}
