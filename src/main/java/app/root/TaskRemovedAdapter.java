/*
 * Wraps RootView's onTaskRemoved as a no-argument function. It logs "onTaskRemoved" under the
 * view's identity tag and finishes the activity if one is present. RootView registers it as a
 * pause listener, and RootPresenter.close adds it as a resume listener.
 */
package app.root;

import android.app.Activity;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import app.storage.JsonUtils;

public final /* synthetic */ class TaskRemovedAdapter extends FunctionReference implements Function0 {
    public TaskRemovedAdapter(Object obj) {
        super(0, obj, RootView.class, "onTaskRemoved", "onTaskRemoved()V", 0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        RootView rootView = (RootView) this.receiver;
        rootView.getClass();
        String tag = JsonUtils.identityString(rootView);
        Intrinsics.checkNotNullParameter(tag, "tag");
        Log.i(tag, "onTaskRemoved");
        Activity activity = rootView.viewAccessor.getActivity();
        // With no activity available, only the log line is written.
        if (activity != null) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
