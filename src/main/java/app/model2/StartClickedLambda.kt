/*
 * Starting a workout loads its stage by the exercise id, then closes the view.
 */
package app.model2

class StartClickedLambda(
  private val interactor: ProgramViewModel,
  private val workout: Exercise,
) {
  suspend operator fun invoke() {
      interactor.selector.loadStage(workout.id)
    interactor.view.close()
  }
}
