package app.model2

/**
 * An equipment item of a program's exercises, as the content names it (the exercises' `equipment`
 * lists hold strings).
 */
typealias Equipment = String
