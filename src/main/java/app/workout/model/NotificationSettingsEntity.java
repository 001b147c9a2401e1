/*
 * Realm-stored record of a label, a version, an int mode code and the notification state held as a
 * JSON string. The short-named methods are the plain field getters and setters, and the typed
 * NotificationSettingsModel accessors go through them rather than the fields, so a
 * RealmObjectProxy subclass overriding them sees every access. Notification state converts with
 * JsonUtils, and getMode maps the stored code to an AppMode.
 */
package app.workout.model;

import reporting.ErrorReporter;
import app.root.AppMode;
import kotlin.jvm.internal.Intrinsics;
import app.storage.JsonUtils;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.s1_2;

public class NotificationSettingsEntity extends RealmObject implements NotificationSettingsModel, s1_2 {
    public String label;
    public int version;
    public int modeValue;
    public String notificationsJson;

    public NotificationSettingsEntity() {
        // Lets a Realm proxy set up its object context before the defaults below are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A new entity starts with version 1 and mode code 1, which getMode reads as STANDARD.
        this.b(1);
        this.H0(1);
    }

    public void J0(final String label) {
        this.label = label;
    }

    public String Y1() {
        return this.label;
    }

    public void b(final int version) {
        this.version = version;
    }

    public int a() {
        return this.version;
    }

    public void H0(final int modeValue) {
        this.modeValue = modeValue;
    }

    public int l3() {
        return this.modeValue;
    }

    public void X0(final String notificationsJson) {
        this.notificationsJson = notificationsJson;
    }

    public String g2() {
        return this.notificationsJson;
    }

    public final String getLabel() {
        return this.Y1();
    }

    public final void setLabel(final String label) {
        this.J0(label);
    }

    public final NotificationsState getNotificationsState() {
        // Returns null both when no JSON is stored and when parsing fails; a failure is reported
        // with the raw JSON and not rethrown.
        try {
            final String json = this.g2();
            if (json != null) {
                return (NotificationsState) JsonUtils.fromJson(NotificationsState.class, json);
            }
        }
        catch (Exception o) {
            final ErrorReporter reporter = ErrorReporter.INSTANCE;
            ErrorReporter.report(new Exception("Failed to deserialize " + this.g2(), o));
        }
        return null;
    }

    public final void setNotificationsState(final NotificationsState o) {
        String json;
        if (o != null) {
            json = JsonUtils.toJson(o);
        }
        else {
            json = null;
        }
        // A null state stores null, which getNotificationsState reads back as null.
        this.X0(json);
    }

    /**
     * Code 2 maps to LOCK; 1 and every other code map to STANDARD.
     */
    public final AppMode getMode() {
        final int l3 = this.l3();
        if (l3 != 1) {
            AppMode value;
            if (l3 == 2) {
                value = AppMode.LOCK;
            }
            else {
                value = AppMode.STANDARD;
            }
            return value;
        }
        return AppMode.STANDARD;
    }

    public final void setMode(final AppMode appMode) {
        Intrinsics.checkNotNullParameter(appMode, "value");
        // Stores AppMode.value, so only a value of 2 reads back as LOCK.
        this.H0(appMode.value);
    }
}
