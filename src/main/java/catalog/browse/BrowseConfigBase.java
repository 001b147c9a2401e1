/*
 * Fixes the section and switch parts of BrowseConfig and leaves the title resource to subclasses;
 * each getter call creates a fresh config object.
 */
package catalog.browse;

import catalog.CatalogAdapter;

import verv.health.fitness.workout.weight.loss.R;

public abstract class BrowseConfigBase implements BrowseConfig {


    /**
     * Single sessions use the single-sessions title string and the SEPARATE singles mode of
     * CatalogAdapter.
     */
    public static final class SingleSessionsConfig implements SectionConfig {
        @Override
        public final int getTitleResource() {
            return R.string.browse_section_single_sessions_title;
        }

        @Override
        public final CatalogAdapter.SinglesMode getSectionMode() {
            return CatalogAdapter.SinglesMode.SEPARATE;
        }
    }

    public static final class SwitchProgramsConfig implements TitleSource {

        @Override
        public final int getTitleResource() {
            return R.string.workout_logs_list_switch_programs_title;
        }
    }


    @Override
    public final SectionConfig getSectionConfig() {
        return new SingleSessionsConfig();
    }

    @Override
    public final TitleSource getSwitchConfig() {
        return new SwitchProgramsConfig();
    }
}
