/*
 * Loads the user and shows a greeting with their name, or with an incognito name built from their
 * age and the router when the name is null.
 */
package app.plangeneration

import app.workout.model.IncognitoNameProvider
import greeting.GreetingItem

suspend fun UpdateDataPresenter.updateData() {
                        val userDataList = userRepository.getUser()
                        val newIncognitoName = if (userDataList.name == null) {
                            IncognitoNameProvider.getIncognitoName(userDataList.age, router)
                        } else {
                            userDataList.name
                        }
                        view.showGreeting(GreetingItem(newIncognitoName, 3))
    }
