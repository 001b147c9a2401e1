/*
 * Contract for the web screen's data side: a view accessor, a log tag, a suspending
 * install-metadata load and a clear hook.
 */
package ads.interactor;

import androidx.annotation.NonNull;
import app.install.InstallMetadata;
import app.mvp.Describable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface WebViewModel {

    @NonNull Describable getViewAccessor();

    @NonNull
    String getLogTag();

    @NonNull
    Object loadData(@NonNull Continuation<? super InstallMetadata> cont);

    void clear();

}
