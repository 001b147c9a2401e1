package app.fitness

import app.content.free.AvailabilityRule

/** The details provider's lock rule of a workout by its index (the factory's QuantityItemMapper). */
typealias BaseRealm = (Int) -> AvailabilityRule
