/*
 * Wraps SupervisorInteractor's onAppStateChanged as a one-argument function. On LAUNCH or
 * FOREGROUND it starts the GDPR, A/B test and ads config coroutines and snapshots notification
 * permission and channel state. It saves that snapshot to the profile and logs an analytics event
 * only when it differs from the stored one. On TERMINATED, a lock theme makes it write
 * AppMode.STANDARD back to the settings.
 */
package app.root;

import android.app.NotificationChannel;
import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import analytics2.AnalyticsLogger;
import app.content.RealmTransactionAction;
import app.content.UpdateSettingsAction;
import app.content.WorkoutViewModel;
import app.install.LifecycleState;
import app.music.catalog.CatalogTracker;
import app.context.AppContextProvider;
import app.workout.model.NotificationSettingsModel;
import app.workout.model.NotificationsState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import login.CommonUtils;
import verv.health.fitness.workout.weight.loss.R;

public final /* synthetic */ class AppStateChangedAdapter extends FunctionReference implements Function1 {
    public AppStateChangedAdapter(Object obj) {
        super(1, obj, SupervisorInteractor.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    /**
     * Bridges the untyped Function1 call to the typed overload.
     */
    public final Object invoke(Object p0) { return invoke((LifecycleState) p0); }
    public final Unit invoke(LifecycleState lifecycleState) {
        Intrinsics.checkNotNullParameter(lifecycleState, "p0");
        SupervisorInteractor supervisorInteractor = (SupervisorInteractor) this.receiver;
        // A null receiver skips all work and ends in the throw at the bottom.
        if (supervisorInteractor != null) {
            LifecycleState lifecycleState2 = LifecycleState.FOREGROUND;
            // Stays null unless the new snapshot differs from the stored one; it decides whether
            // the event is logged.
            NotificationsState notificationsState2 = null;
            // LAUNCH and FOREGROUND take the same path.
            if (lifecycleState == lifecycleState2 || lifecycleState == LifecycleState.LAUNCH) {
                CatalogTracker.track("check_acceptance");
                // The three coroutines are only launched; none is awaited here.
                supervisorInteractor.launch(new GdprCheckCoroutine(supervisorInteractor, null));
                supervisorInteractor.launch(new AbTestConfigUpdate(supervisorInteractor, null));
                supervisorInteractor.launch(new AdsConfigUpdate(supervisorInteractor, null));
                CommonUtils commonUtils = supervisorInteractor.commonUtils;
                WorkoutViewModel workoutViewModel = supervisorInteractor.workoutViewModel;
                workoutViewModel.realmProvider.getClass();
                Context appContext = AppContextProvider.getAppContext();
                androidx.core.app.NotificationManagerCompat notificationManagerCompat = androidx.core.app.NotificationManagerCompat.from(appContext);
                // App-wide switch, stored as the snapshot's on flag independently of the
                // per-channel split.
                boolean areNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled();
                List<NotificationChannel> notificationChannels = notificationManagerCompat.getNotificationChannels();
                Intrinsics.checkNotNullExpressionValue(notificationChannels, "notificationManager.notificationChannels");
                // Channels with importance NONE count as switched off
                ArrayList arrayList = new ArrayList();
                Iterator it = notificationChannels.iterator();
                // Each channel defaults to switched off and flips to on when its importance is not
                // 0.
                while (true) {
                    boolean z = true;
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((NotificationChannel) next).getImportance() != 0) {
                        z = false;
                    }
                    if (z) {
                        arrayList.add(next);
                    }
                }
                // On channels are all channels minus the off ones, kept in channel order. For
                // example, A at default importance and B at importance 0 give on = [A] and off =
                // [B].
                LinkedHashSet enabledChannels = new LinkedHashSet(notificationChannels);
                kotlin.collections.CollectionsKt.removeAll(enabledChannels, arrayList);
                ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(enabledChannels, 10));
                Iterator it2 = enabledChannels.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(((NotificationChannel) it2.next()).getId());
                }
                ArrayList arrayList3 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList3.add(((NotificationChannel) it3.next()).getId());
                }
                // Channel ids on, channel ids off, then the app-level flag.
                NotificationsState notificationsState3 = new NotificationsState(arrayList2, arrayList3, areNotificationsEnabled);
                // The previous state is read before the update. Reading it afterwards would always
                // match and suppress the event.
                NotificationsState notificationsState4 = ((NotificationSettingsModel) workoutViewModel.profileLazy.get()).getNotificationsState();
                // The new snapshot is saved whether or not it changed.
                workoutViewModel.profileLazy.update(new RealmTransactionAction(notificationsState3));
                if (!Intrinsics.areEqual(notificationsState3, notificationsState4)) {
                    notificationsState2 = notificationsState3;
                }
                commonUtils.getClass();
                if (notificationsState2 != null) {
                    LinkedHashMap linkedHashMap = AnalyticsLogger.loggers;
                    // Joins ids with ", " and no limit. On ids are labelled by
                    // ChannelLabelResolver and off ids by ChannelLabelFallback.
                    AnalyticsLogger.logEvent("NOTIFICATION_PERMISSION", AnalyticsProviders.providers, new Pair("state", notificationsState2.on ? "on" : "off"), new Pair("channels_on", kotlin.collections.CollectionsKt.joinToString(notificationsState2.channelsOn, ", ", "", "", -1, "...", ChannelLabelResolver.INSTANCE)), new Pair("channels_off", kotlin.collections.CollectionsKt.joinToString(notificationsState2.channelsOff, ", ", "", "", -1, "...", ChannelLabelFallback.INSTANCE)));
                }
            }
            if (lifecycleState == LifecycleState.TERMINATED) {
                ThemeResolver themeResolver = supervisorInteractor.themeResolver;
                // Only a lock theme resets the saved mode; any other theme leaves the settings
                // untouched.
                if (themeResolver.getThemeResId() == R.style.AppTheme_NoActionBar_Verv_Lock) {
                    WorkoutViewModel stateHolder = themeResolver.stateHolder;
                    AppMode appMode = AppMode.STANDARD;
                    stateHolder.profileLazy.update(new UpdateSettingsAction(appMode));
                }
            }
            return Unit.INSTANCE;
        }
        // Reached only with a null receiver; throwing null raises a NullPointerException.
        throw null;
    }
}
