package app.tips.categories

suspend fun TipCategoriesInteractor.updateData() {
    val titleHolder = repository.chartModels.get() as TitleHolder

    val data = dataSource.fetchPrograms()
    view.showContent(content.mapCategories(data))
    started = false

    val tipsTitle: String? = titleHolder.title
    // Matches the stored title against category ids; no match clears the selection.
    val analyticsName = data.find { it.id == tipsTitle }?.value?.analyticsName
    if (tipsTitle != null && analyticsName != null) {
        view.openCategory(tipsTitle, analyticsName, eventSource)
    } else {
        view.clear()
    }

    // Stays true for any saved title, even when no category matched it.
    backPressPending = tipsTitle != null
}

/** The tips categories' presenter, as its load body names it. */
typealias TipCategoriesInteractor = TipsCategoryPresenter

/** The load body as the tips categories' screens launch it: TipCategoriesUpdateCoroutine(presenter, null). */
class TipCategoriesUpdateCoroutine(
    private val interactor: TipsCategoryPresenter,
    completion: kotlin.coroutines.Continuation<*>? = null,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = interactor.updateData()
}
