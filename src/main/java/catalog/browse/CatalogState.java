/*
 * Mutable selection state holding two ids, changed by actions passed to
 * CatalogRepository.updateState.
 */
package catalog.browse;

public interface CatalogState {
    String getSelectedId();
    void setFirstId(String firstId);
    String getSecondId();
    void setSecondId(String secondId);
}
