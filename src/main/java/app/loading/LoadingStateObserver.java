/*
 * Links the registry's shared liveState to a LoadingListener. start adds the LoadingStateUpdateRef
 * observer and reports the current state at once. stop removes that same observer before the base
 * stop runs.
 */
package app.loading;

import android.util.Log;

import app.storage.JsonUtils;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.BaseInteractor;

/**
 * Forwards the loading state of the {@link ComponentRegistry} to the listener. After the first
 * update that reports no loading, loading is no longer reported.
 */
public final class LoadingStateObserver extends BaseInteractor {
    public final ComponentRegistry registry;
    public final LoadingStateUpdateRef observer;
    public final LoadingListener listener;
    /**
     * Starts true and is cleared only by LoadingStateUpdateRef; once it is false, every later
     * report is false whatever liveState holds.
     */
    public boolean willHandle;

    public LoadingStateObserver(LoadingListener loadingPresenter) {
        super();
        ComponentRegistry componentRegistry = ComponentRegistry.INSTANCE;
        this.listener = loadingPresenter;
        this.registry = componentRegistry;
        this.willHandle = true;
        // The observer is created once and kept, so stop removes the same instance that start
        // added.
        this.observer = new LoadingStateUpdateRef(this);
    }

    @Override
    public final void stop() {
        this.registry.getClass();
        LoadingStateUpdateRef loadingStateUpdateRef = this.observer;
        Intrinsics.checkNotNullParameter(loadingStateUpdateRef, "observer");
        ComponentRegistry.liveState.removeObserver(loadingStateUpdateRef);
        super.stop();
    }

    @Override
    public final void start() {
        String str = JsonUtils.identityString(this);
        Intrinsics.checkNotNullParameter(str, "tag");
        Log.d(str, "onAttach");
        this.registry.getClass();
        LoadingStateUpdateRef loadingStateUpdateRef = this.observer;
        Intrinsics.checkNotNullParameter(loadingStateUpdateRef, "observer");
        ComponentRegistry.liveState.addObserver(loadingStateUpdateRef);
        // An unset liveState value counts as loading here, because only an explicit FALSE yields
        // false; for example, null with willHandle true reports true.
        this.listener.onLoadingChanged(this.willHandle && !Intrinsics.areEqual((Boolean) ComponentRegistry.liveState.value, Boolean.FALSE));
    }

    public interface LoadingListener {
        void onLoadingChanged(boolean z);
    }
}
