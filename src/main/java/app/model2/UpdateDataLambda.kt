/*
 * Refreshes the program screen by showing loaded details, then detaches the webpage when the
 * purchase portrait's value is true, otherwise shows placement for a non-null program id.
 */
package app.model2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class UpdateDataLambda(
  private val interactor: ProgramViewModel
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    val purchaseUserPortrait = scope.async {
      interactor.dataFlow.getPurchaseUserPortrait()
    }.await()
    interactor.loader.load()?.run {
      interactor.view.showDetails(this)
    }
    if (purchaseUserPortrait?.value == true)
      interactor.view.detachWebpage()
    else interactor.programId?.run {
      interactor.view.showPlacement(this)
    }
  }
}
