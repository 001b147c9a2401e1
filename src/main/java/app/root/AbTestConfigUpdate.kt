package app.root

class AbTestConfigUpdate(private val supervisor: SupervisorInteractor) {

    suspend fun run() {
        // Refreshes the state held by the A/B test repository.
        supervisor.abTestRepository.refreshState()
    }
}
