/*
 * Contract for reading and replacing the name of the currently selected group.
 */
package app.recipe.categories;

public interface GroupSelection {
    String getSelectedGroup();
    void setSelectedGroup(String group);
}
