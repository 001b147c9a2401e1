/*
 * Greets the user on start. Inside the base class's load block it reads the stored user and hands
 * the view a GreetingItem. When no name is stored, it substitutes an incognito name built from the
 * user's age and the string resources.
 */
package onboarding2

import app.content.ContentStringResolver
import app.content.StringResolver
import app.loading.BaseLoadingInteractor
import app.onboarding4.UserRepository
import app.workout.model.IncognitoNameProvider
import greeting.GreetingItem

class StepGreetingInteractor(
    view: View2,
    resources: ContentStringResolver,
    private val profileRepository: UserRepository
) : BaseLoadingInteractor() {

    val view: View2 = view
    private val resources: StringResolver = resources

    override fun start() {
        load {
            val user = profileRepository.getUser()
            // Users without a stored name are greeted with an incognito one
            val name = user.name ?: (IncognitoNameProvider.incognitoNameIds).run {
                IncognitoNameProvider.getIncognitoName(
                    user.age, resources
                )
            }
            // The view is only called here, after getUser has returned.
            view.showGreeting(GreetingItem(name, 2))
        }
    }


    interface View2 {
        fun showGreeting(greeting: GreetingItem)
    }

}
