/*
 * Acting as a task completion listener, it runs the payload as a no-argument callback. Acting as a
 * Realm transaction, it deletes all stored objects of the payload class. Each role reads the
 * payload in its own way, so an instance must be built with the payload matching the role it is
 * registered for.
 */
package app.storage;

import io.realm.Realm;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

// One class serving several callbacks; the payload is a callback or a model class, depending on the use.
public final class RealmTransactionAdapter implements OnCompleteListener, Realm.Transaction {
    public final int type;
    public final Object payload;

    public RealmTransactionAdapter(int type, Object payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task task) {
        final Function0 unhandledCallback = (Function0) this.payload;
        Intrinsics.checkNotNullParameter(unhandledCallback, "$unhandledCallback");
        Intrinsics.checkNotNullParameter(task, "<anonymous parameter 0>");
        // The task's outcome is ignored, so the callback runs on success and failure alike.
        unhandledCallback.invoke();
    }

    @Override
    public final void execute(final Realm realm) {
        // Realm calls execute inside a write transaction, which the delete requires.
        realm.where((Class) this.payload).findAll().deleteAllFromRealm();
    }
}
