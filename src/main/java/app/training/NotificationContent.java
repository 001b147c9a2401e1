/*
 * Holds a notification's title and message; only the message is checked for null, so the title may
 * be null.
 */
package app.training;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationContent {
    public final String message;
    public final String title;

    public NotificationContent(String str, String str2) {
        Intrinsics.checkNotNullParameter(str2, "message");
        this.title = str;
        this.message = str2;
    }
}
