package app.training

import app.content.free.CardKind
import app.physical.PhysicalPracticeProgressRepository
import feedback.FeedbackPresenter

/**
 * The progress of the run being done (for the finish dialog's and the run's events): the log the
 * practice's state names, read as PhysicalPracticeProgressRepository reads it.
 */
class GaitPracticeRepository(router: RouterSuspendFunction, logType: CardKind) :
    FeedbackPresenter.FeedbackLoader by PhysicalPracticeProgressRepository({ router.invokeSuspend() }, logType)
