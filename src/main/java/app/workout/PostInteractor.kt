/*
 * Drives the post-training screen. A placeholder model is rendered at start, then metrics are
 * loaded in the background. When metrics arrive, they are rendered with a plural exercise-count
 * string. A back press closes the view.
 */
package app.workout

import a1.PostTrainingModel
import app.content.StringResolver
import app.loading.BaseLoadingInteractor
import app.mvp.BackPressable
import gait.model.GaitMetrics
import verv.health.fitness.workout.weight.loss.R

class PostInteractor(view: PostView, private val source: PostSource, private val resources: StringResolver) : BaseLoadingInteractor(), BackPressable {

    private val view: PostView = view

    override fun start() {
        // The placeholder goes out before loading, so the screen keeps it if fetchPost returns
        // null.
        view.render(NoPostTrainingModel.INSTANCE)
        load {
            val metrics = source.fetchPost()
            // A null result renders nothing further.
            if (metrics != null) {
                view.render(
                    NormalPostTrainingModel(
                        metrics.dayIndex,
                        metrics.pace.toInt(),
                        metrics.durationMillis,
                        resources.formatRange(
                            R.plurals.number_of_exercises,
                            metrics.dayIndex
                        )
                    )
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        view.close()
        // This always reports the back press as consumed after closing.
        return true
    }

    interface PostView {

        fun render(model: PostTrainingModel)

        fun close()
    }

    interface PostSource {

        suspend fun fetchPost(): GaitMetrics?
    }
}
