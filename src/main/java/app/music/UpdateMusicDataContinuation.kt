/*
 * Loads the favorite playlists and shows them as a category list. It then shows the playlist whose
 * id matches the stored category id, or an empty state if there is no match. Flags on the shared
 * interactor are set between these view calls.
 */
package app.music

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import app.mvp.SuspendBlock

class UpdateMusicDataContinuation(private val interactor: SoundsModel, completion: Any?) : SuspendBlock() {

    override suspend fun run(scope: CoroutineScope) {
        val profile = interactor.contentViewModels.programModels.get() as CategoryIdHolder
        // The async is awaited at once, so this behaves like a plain suspending call.
        val playlists = scope.async { interactor.contentRepository.getFavorites() }.await()
        interactor.view.showPlaylist(interactor.converter.toCategoryResult(playlists))
        // This is true whenever a category id is stored, even when no playlist matches it.
        interactor.backPressPending = profile.categoryId != null
        interactor.firstLoad = false
        val playlist = playlists.firstOrNull { it.id == profile.categoryId }?.value
        val tracks = playlist?.sections
        // Both the matching playlist and its sections must be non-null. A missing id or null
        // sections leads to showEmpty.
        if (playlist != null && tracks != null) {
            interactor.view.showCategory(
                playlist.title,
                playlist.analyticsName,
                tracks
            )
        } else {
            interactor.view.showEmpty()
        }
    }
}
