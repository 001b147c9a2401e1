/*
 * Base broadcast receiver that logs each received intent and its extras at debug level and then
 * passes the intent to the subclass's handleIntent; onReceive is final, so subclasses cannot skip
 * the log.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import app.storage.JsonUtils;

public abstract class LoggingReceiver extends BroadcastReceiver {
    public abstract void handleIntent(Context context, Intent intent);

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // The log tag comes from this receiver instance.
        String tag = JsonUtils.identityString(this);
        StringBuilder builder = new StringBuilder().append("onReceive: ").append(intent).append(", extras=");
        Bundle extras = intent.getExtras();
        String extrasText;
        if (extras != null) {
            // Reading the key set unparcels the bundle so its contents show up in toString()
            extras.keySet();
            extrasText = extras.toString();
        } else {
            // With no extras the builder appends the text null, so the log line ends in
            // "extras=null".
            extrasText = null;
        }
        Log.d(tag, builder.append(extrasText).toString());
        handleIntent(context, intent);
    }
}
