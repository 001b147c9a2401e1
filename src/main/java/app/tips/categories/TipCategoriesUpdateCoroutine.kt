package app.tips.categories

suspend fun TipCategoriesInteractor.updateData() {
    val titleHolder = repository.selectedCategory.get() as TitleHolder

    val data = dataSource.fetchPrograms()
    view.showCategories(content.mapCategories(data))
    started = false

    val tipsTitle: String? = titleHolder.title
    // Matches the stored title against category ids; no match clears the selection.
    val analyticsName = data.find { it.id == tipsTitle }?.value?.analyticsName
    if (tipsTitle != null && analyticsName != null) {
        view.selectCategory(tipsTitle, analyticsName, eventSource)
    } else {
        view.clearSelection()
    }

    // Stays true for any saved title, even when no category matched it.
    hasSelectedCategory = tipsTitle != null
}
