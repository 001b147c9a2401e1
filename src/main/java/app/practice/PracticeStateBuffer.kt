package app.practice

/**
 * The last navigation state a PracticeNavigationRepository read or wrote, kept in memory so that
 * stored state is read once (the first commit names it by an R8-merged class, BaseCryptoProvider).
 */
class PracticeStateBuffer {
    @JvmField
    var cached: PracticeNavigationState<*>? = null
}
