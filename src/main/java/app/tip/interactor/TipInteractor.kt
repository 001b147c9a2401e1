/*
 * Drives a tip screen: start logs an open event, then inside load records a health-action start,
 * fetches the tip by id and shows the fragment built from it. Pressing back logs the health
 * action.
 */
package app.tip.interactor

import analytics2.AnalyticsLogger
import androidx.fragment.app.f0_2
import app.analytics.AnalyticsTargets
import app.content.ContentDataSource
import app.content.VervContentRepository
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable

class TipInteractor(
        private val tipId: String,
        host: TipRouter,
        private val logger: TipLogger,
        repository: VervContentRepository,
        mapper: DefaultTipFragmentFactory

) : BaseLoadingInteractor(), BackPressable {

    /**
     * Constructor arguments are kept under narrower interface types, so the class uses only these
     * contracts.
     */
    private val host: FragmentHost = host
    private val repository: ContentDataSource = repository
    private val mapper: TipFragmentFactory = mapper

    override fun start() {
            AnalyticsLogger.logEvent("TIP_OPEN", AnalyticsTargets.all,
                    "content_id" to logger.tipId, "source_tab" to "browse")

        load {
            logger.logHealthActionStarted()
            val tip = repository.getTip(tipId)
            // If no tip is found, no fragment is shown.
            if (tip != null) {
                host.showFragment(mapper.createFragment(tip))
            }
        }
    }

    override fun onBackPressed(): Boolean {
        launchOnMain { logger.logHealthAction() }
        // Always returns false after scheduling the log.
        return false
    }

    interface FragmentHost {
        fun showFragment(fragment: f0_2)
    }
}
