package app.training

import app.practice.StageVisibility

/**
 * The feedback screen's congratulation info as the gait feedback loader (GdprService) builds it:
 * the practice's stage visibility, the progress in percent and whether the practice counts as
 * completed.
 */
fun CongratInfo(previousProgressPercent: Int, tasksProgress: Boolean) =
    StageVisibility(previousProgressPercent, tasksProgress)
