package androidx.fragment.app;

import app.context.AppContextProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Not AndroidX: an app class that R8 merged under this name. One stored model of a screen or of
 * the settings: read through the getter (the factory's new model when none is stored), changed by
 * an action and written back through the setter.
 */
public final class f0_2 {
    public final Function0<?> factory;
    public final Function0<?> getter;
    public final Function1<Object, ?> setter;

    @SuppressWarnings("unchecked")
    public f0_2(Function0<?> factory, Function0<?> getter, Function1<?, ?> setter) {
        this.factory = factory;
        this.getter = getter;
        this.setter = (Function1<Object, ?>) setter;
        this.d = null;
        this.q = null;
        this.x = null;
    }

    /**
     * The tip page's role (app/tip/interactor: HtmlTipFragmentFactory builds it, TipBinder shows
     * it): its title, image URL and HTML page. The stored-model fields stay null here.
     */
    public final Object d;
    public final Object q;
    public final Object x;

    public f0_2(String title, String imageUrl, String html) {
        this.factory = null;
        this.getter = null;
        this.setter = null;
        this.d = title;
        this.q = imageUrl;
        this.x = html;
    }

    /** The stored model, or a new one from the factory when none is stored. */
    public final Object o() {
        Object model = getter.invoke();
        return model != null ? model : factory.invoke();
    }

    public final Object get() {
        return o();
    }

    /** Applies the action to the model and stores the result. */
    @SuppressWarnings("unchecked")
    public final void update(Function1<?, ?> action) {
        Object model = o();
        ((Function1<Object, ?>) action).invoke(model);
        setter.invoke(model);
    }

    /**
     * Applies the change to the model and stores it, then hands the stored model to the sync
     * callback (the audio player's state store: the view is re-synced from the changed state).
     */
    @SuppressWarnings("unchecked")
    public final void observeState(Function1<?, ?> change, Function1<?, ?> sync) {
        update(change);
        ((Function1<Object, ?>) sync).invoke(o());
    }

    /**
     * The run's connection to the tracking service (GaitActionFactory builds it for
     * GaitTrainingInteractor): the context that starts the service and the two observers
     * StartTrackingAction subscribes to its location and elapsed-time events, kept so that they
     * can be unsubscribed.
     */
    public AppContextProvider contextProvider;
    public Function1<?, ?> trackerDataListener;
    public Function1<?, ?> durationListener;

    public f0_2(AppContextProvider contextProvider) {
        this.factory = null;
        this.getter = null;
        this.setter = null;
        this.d = null;
        this.q = null;
        this.x = null;
        this.contextProvider = contextProvider;
    }
}
