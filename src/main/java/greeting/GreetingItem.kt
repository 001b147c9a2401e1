package greeting

/** The greeting a greeting step shows: the user's name (or an incognito one) and the day it names. */
data class GreetingItem(val name: String, val day: Int)
