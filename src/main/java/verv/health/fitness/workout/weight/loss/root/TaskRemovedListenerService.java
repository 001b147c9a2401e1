/*
 * An unbound service started from RootActivity.onCreate, used only to learn when the app's task is
 * removed. Its sticky start result asks the system to recreate it after it is killed. On removal
 * it logs the event and calls each observer registered in AppViewAccessor's taskRemovedObservers.
 */
package verv.health.fitness.workout.weight.loss.root;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import app.storage.JsonUtils;

import app.mvp.AppViewAccessor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRemovedListenerService extends Service {
    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY
        return 1;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        String tag = JsonUtils.identityString(this);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.d(tag, "onTaskRemoved");
        // Observers run in registration order on the thread that delivers this callback.
        for (Function0<Unit> invoke : AppViewAccessor.instance.taskRemovedObservers) {
            invoke.invoke();
        }
    }
}
