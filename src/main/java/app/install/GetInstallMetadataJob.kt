package app.install

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The block that `ads.interactor.WebViewModelImpl.loadData` runs on the background dispatcher: it
 * gives the install metadata (attribution id, media source, channel) of
 * [InstallMetadataRepository2]. The completion argument of the compiled lambda's constructor is
 * not used.
 */
class GetInstallMetadataJob(
    private val repository: InstallMetadataRepository2,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> InstallMetadata? {
    override suspend fun invoke(scope: CoroutineScope): InstallMetadata? = repository.get()
}
