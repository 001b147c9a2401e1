@file:JvmName("OnboardingLists")

package app.onboarding2

// The Kotlin forms of the two list models' constructors, with their defaults: the Java classes
// keep only the compiled form, whose last argument is the mask of the defaults used.

/** A step's options and title; not expanded (no skip row) and no limit unless given. */
fun SummaryState(items: List<SelectableItem>, titleRes: Int, expanded: Boolean = false, limit: Int? = null): SummaryState =
    SummaryState(items, titleRes, expanded, limit, 0)

/** One option of a step; emoji, icon and subtitle are optional. */
fun SelectableItem(id: Int, selected: Boolean, title: String, emoji: String? = null, iconRes: Int? = null, subtitle: String? = null): SelectableItem =
    SelectableItem(id, selected, title, emoji, iconRes, subtitle, 0)
