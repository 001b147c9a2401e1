/*
 * Pairs a feedback event repository with a coroutine scope that runs work on the I/O dispatcher.
 */
package content2;

import kotlinx.coroutines.CoroutineScope;

import coroutine.CoroutineDispatchers;

import holder.HolderBase;


public final class ContentHolder extends HolderBase {
    public final FeedbackEventModelRepository source;
    public final CoroutineScope viewModel;

    public ContentHolder(FeedbackEventModelRepository feedbackEventModelRepository) {
        this.source = feedbackEventModelRepository;
        // Each holder gets its own scope, so work launched in it runs off the main thread on the
        // shared I/O dispatcher.
        this.viewModel = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(CoroutineDispatchers.ioDispatcher);
    }
}
