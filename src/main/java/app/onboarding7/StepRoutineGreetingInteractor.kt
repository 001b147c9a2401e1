/*
 * Loads the current user and passes the view a greeting item with a fixed day of 4, all inside the
 * base class's load block.
 */
package app.onboarding7

import app.content.StringResolver
import greeting.GreetingItem
import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository
import app.workout.model.IncognitoNameProvider

internal class StepRoutineGreetingInteractor(
    private val view: GreetingView,
    private val stringResolver: StringResolver,
    private val userRepository: UserRepository
) : BaseLoadingInteractor() {

    override fun start() {
        load {
            val user = userRepository.getUser()
            // When the user has no name, a fallback name is built from the user's age through the
            // string resolver.
            val name = user.name
                ?: IncognitoNameProvider.getIncognitoName(user.age, stringResolver)
            view.showRoutineGreeting(
                GreetingItem(
                    name = name,
                    day = 4
                )
            )
        }
    }

    interface GreetingView {
        fun showRoutineGreeting(item: GreetingItem)
    }
}
