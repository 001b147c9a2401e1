/*
 * Updates the in-memory buffer first, then persists the state as a PracticeStateRecord.
 */
package app.practice

import app.storage.JsonUtils

internal suspend fun setNavigationState(
    interactor: PracticeNavigationRepository<ActionCheck>,
    state: PracticeNavigationState<ActionCheck>
) {
    interactor.buffer.cached = state
    val dataSource = interactor.stateFlow
    // The stage becomes ordinal + 1, or 0 when null, before StageIndexMapper; a null actionState
    // stays null.
    val item = state.let { x ->
        PracticeStateRecord(
            PracticeStateRecord.StageIndexMapper.toIndex(x.stage?.let { it.ordinal + 1 } ?: 0),
            x.actionState?.let { JsonUtils.toJson(it) }
        )
    }
    dataSource.save(item)
}
