package app.tip.interactor

/**
 * The names TipInteractor gives its host and its page factory: the tip router is the host it
 * shows the page through (TipPresenter implements it), and the default page factory is the HTML one
 * the tips screen hands it (app/tips/category/TipsCoordinator).
 */
typealias TipRouter = TipInteractor.FragmentHost

typealias DefaultTipFragmentFactory = HtmlTipFragmentFactory
