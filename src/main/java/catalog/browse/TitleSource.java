/*
 * Supplies one string resource id used as a title, such as the switch-programs title.
 */
package catalog.browse;

public interface TitleSource {

    int getTitleResource();
}
