package units

/** A length in milliseconds as seconds (the post-run event's pace is seconds a kilometre). */
fun Long.toFloatValue(): Float = this / 1000f
