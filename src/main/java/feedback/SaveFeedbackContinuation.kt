package feedback

internal suspend operator fun FeedbackInteractor.invoke(forceGetRemoteRecord: Boolean) {
    store.state.value.let { feedback ->
        modelBuilder.submit(
            feedback.like,
            feedback.comment,
            forceGetRemoteRecord
        ).let { record ->
            view.showFeedback(record.id,
                    feedback.like)
            // The record is shown before it is saved, and dismissal happens only after the save
            // returns.
            dispatcher.save(record)
            if (isEnabled) view.onDismiss()
        }
    }
}
