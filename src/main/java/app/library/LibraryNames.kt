package app.library

import app.content.free.ContentType

/** The library's presenter, as its load body names it. */
typealias LibraryInteractor = ProgramPresenter

/** Opens a program's screen, as the library's load body names its arguments. */
internal fun ProgramPresenter.ProgramView.openCategory(contentType: ContentType, name: String, position: Int?) =
    openCategory(contentType, name, position)
