package onboarding.stepname

import app.onboarding4.UserRepository

/**
 * Writes the given name through setNickname inside the repository's runWithRepository block.
 */
suspend fun saveName(userRepository: UserRepository, name: String) {
    userRepository.runWithRepository {
        it.setNickname(name)
    }
}
