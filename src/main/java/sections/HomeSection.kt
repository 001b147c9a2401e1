package sections

import screens.ScreenModel

/** What the home tab shows: its toolbar title and its list's content, as a catalog screen does. */
class HomeSection(title: String?, content: Any?) : ScreenModel(title, content)
