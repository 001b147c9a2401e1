/*
 * Applies the pending item state held in the interactor's store to the view, either returning to a
 * freshly built list or opening one category. Invoking the object as a suspend function of a
 * CoroutineScope runs updateData.
 */
package app.library

internal class LibraryInteractorUpdateData(
    private val interactor: LibraryInteractor,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = updateData()

    suspend fun updateData() {
        val pending = interactor.store.settingsModels.get() as ItemState
        val contentType = pending.contentType
        val contentId = pending.contentId
        val position = pending.position

        // A category can be opened only with both a type and an id, so a missing one clears the
        // back-press flag and shows the list instead.
        if (contentType == null || contentId == null) {
            interactor.backPressPending = false
            interactor.view.dismiss()
            interactor.view.showList(interactor.navigator.buildModel())
            return
        }

        interactor.backPressPending = true
        interactor.view.openCategory(
            contentType = contentType,
            name = contentId,
            position = position,
        )
    }
}
