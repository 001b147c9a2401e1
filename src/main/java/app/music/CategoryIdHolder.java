/*
 * Category id access that SetCategoryAction fills with a value and ClearCategoryAction resets to
 * null.
 */
package app.music;

public interface CategoryIdHolder {
    String getCategoryId();

    void setCategoryId(String id);
}
