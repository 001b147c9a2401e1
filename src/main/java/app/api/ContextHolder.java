/*
 * Holds one AppContextProvider, created along with the holder, for callers that need the app
 * context.
 */
package app.api;

import app.context.AppContextProvider;

public final class ContextHolder {

    public final AppContextProvider context;

    public ContextHolder() {
        this.context = new AppContextProvider();
    }
}
