package app.catalog

import description.Description
import app.content.model.ContentRecord

/** A program card's entry as the gait catalogs build it; the passport id is its count. */
fun CatalogItem(
    type: ContentRecord,
    codeName: String,
    title: String,
    description: Description?,
    imageURL: String,
    passportIdentifier: Int,
) = catalog.browse.CatalogItem(type, codeName, title, description, imageURL, passportIdentifier)

/** A single's entry as the gait catalogs build it: its duration is the count, its passport id the position. */
fun SectionItem(
    type: ContentRecord,
    codeName: String,
    title: String,
    subtitle: String?,
    imageURL: String,
    duration: Int,
    passportIdentifier: Int,
) = catalog.browse.SectionItem(type, codeName, title, subtitle, duration, imageURL, passportIdentifier)
