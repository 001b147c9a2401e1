/*
 * Holds the screen's dependencies: a string resolver, which the presenter reads for the catalog
 * titles, along with a converter, localized text, a value of type f_2 and an AppContainer built
 * here.
 */
package app.meditation.catalog;

import container.AppContainer;
import app.content.ContentStringResolver;
import app.content.LocalizedText;
import app.content.StringResolver;
import app.codec2.LongToIntConverter;

public final class MeditationsScreenDependencies {
    public final StringResolver resources;
    public final cc.f_2 config;
    public final LongToIntConverter viewFactory;
    public final LocalizedText sessionState;
    public final AppContainer cache;

    public MeditationsScreenDependencies(ContentStringResolver vervContentStringResolver, cc.f_2 lazyFactory, LongToIntConverter flowerServiceFactory, LocalizedText localizedText) {
        this.resources = vervContentStringResolver;
        this.config = lazyFactory;
        this.viewFactory = flowerServiceFactory;
        this.sessionState = localizedText;
        this.cache = new AppContainer(28);
    }

}
