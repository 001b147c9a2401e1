package app.music

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UpdateMusicDataContinuation(private val interactor: SoundsModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val profile = interactor.repository.getProfile()
        // The favourites request is awaited right away, so it runs after the profile fetch rather
        // than alongside it.
        val playlists = scope.async { interactor.tracker.getFavorites() }.await()
        interactor.view.showPlaylist(interactor.toPlaylist(playlists))
        // This depends only on whether a category is stored, not on whether a matching playlist
        // was found below.
        interactor.firstLoad = profile.categoryId != null
        interactor.isLoading = false
        val playlist = playlists.firstOrNull { it.id == profile.categoryId }?.value
        val tracks = playlist?.sections
        // Either a missing match or null sections falls through to the empty state.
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
