package app.practice

/**
 * The stage a practice screen is at. The order is the one the stored records imply
 * (PracticeStateRecord.StageIndexMapper maps these ordinals to stored codes 0, 1, 2, 4, 3, which
 * PracticeNavigationStateLocalDataSource reads back as COMPLETED, STARTED, STAND_BY,
 * ERROR_TIMEOUT, ERROR).
 */
enum class PracticeStage {
    COMPLETED,
    STARTED,
    STAND_BY,
    ERROR,
    ERROR_TIMEOUT
}
