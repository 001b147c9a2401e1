/*
 * Supplies the browse screen's section settings, its title resource and the source of the switch
 * title.
 */
package catalog.browse;

public interface BrowseConfig {


    SectionConfig getSectionConfig();

    int getTitleResource();



    TitleSource getSwitchConfig();



}
