package app.onboarding4

import app.data.DataSource
import app.data.StateStore
import data.local.LocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import realm.ObservableValue

class UserRepository {
    companion object {
        // Static, so one repository and one store are shared by every caller.
        @Deprecated("One repository for every caller")
        @JvmField
        val instance = LocalRepository<OnboardingProfile>(
            // Produces a fresh, unfilled UserRealm, which the repository uses when it needs a new
            // profile.
            { UserRealm() }, UserRealmStore() as DataSource<OnboardingProfile>, StateStore(), ObservableValue())
    }

    suspend fun runWithRepository(coroutineBlock: (OnboardingProfile) -> Unit) =
        withContext(Dispatchers.Main) { instance.change(coroutineBlock) }

    suspend fun getUser(): OnboardingProfile {
        // Suspends until the repository returns the profile.
        return instance.get()
    }
}
