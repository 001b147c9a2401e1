package app.unitsystem

import app.content.StringResolver
import app.onboarding4.UserRepository
import app.units.UnitSystem

// The unit-system page's interactor (UnitSystemPresenter) under the names its Kotlin jobs use.

typealias UnitSystemInteractor = UnitSystemPresenter

/** The user's answers, where the chosen unit system is stored. */
val UnitSystemPresenter.state: UserRepository
    get() = repository

/** The row titles: each unit system's localized label. */
val UnitSystemPresenter.formatter: UnitSystemFormatter
    get() = UnitSystemFormatter(stringResolver)

class UnitSystemFormatter(private val resolver: StringResolver) {
    fun format(system: UnitSystem): String = resolver.getLocalizedLabel(system)
}

fun UnitSystemPresenter.UnitSystemPresenterView.showUnitSystems(items: List<UnitSystemItem>) = showUnits(items)
