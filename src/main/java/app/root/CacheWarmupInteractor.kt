/*
 * Requests the progress summary, the purchase user portrait and the stored log state, in that
 * order, inside one launchAsync block, and ignores every result.
 */
package app.root

import app.log.OverallProgressSummaryRepository
import app.loading.BaseLoadingInteractor
import app.profile.LogState
import data.local.LocalRepository
import subscription.SubscriptionRepository

class CacheWarmupInteractor(
	private val progressRepository: OverallProgressSummaryRepository,
	private val profileStateRepository: LocalRepository<LogState>,
	private val profileRepository: SubscriptionRepository,
) : BaseLoadingInteractor() {

	override fun start() {
		launchAsync {
			progressRepository.getProgressSummary()

			profileRepository.getPurchaseUserPortrait()

			profileStateRepository.get()
		}
	}
}
