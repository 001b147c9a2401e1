/*
 * Submits the stored feedback state through the presenter, shows the resulting record, saves it,
 * and dismisses the view only when isEnabled.
 */
package feedback

internal suspend operator fun FeedbackPresenter.invoke(forceGetRemoteRecord: Boolean) {
    (store.tipModels.get() as feedback2.FeedbackState).let { feedback ->
        modelBuilder.submit(
            feedback.like,
            feedback.comment,
            forceGetRemoteRecord
        ).let { record ->
            view.showFeedback(record.id,
                    feedback.like)
            dispatcher.save(record)
            if (isEnabled) view.onDismiss()
        }
    }
}
