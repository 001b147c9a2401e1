package onboarding.stepname

import app.onboarding4.UserRepository
import kotlin.math.abs
import kotlin.random.Random

/**
 * Clears the name and stores a random age.
 */
suspend fun skipName(userRepository: UserRepository) {
    userRepository.runWithRepository {
        it.setNickname(null)
        // abs of a remainder by 10 keeps the stored age within 0 to 9, since nextInt() % 10 runs
        // from -9 to 9.
        it.setAge(abs(Random(System.currentTimeMillis()).nextInt() % 10))
    }
}
