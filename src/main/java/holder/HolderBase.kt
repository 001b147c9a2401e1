package holder

/**
 * Base of the holders that keep a screen's data source and coroutine scope for as long as the
 * screen's flow lasts (content2/ContentHolder).
 */
abstract class HolderBase
