/*
 * Base presenter for a two-tab logs screen that keeps one router per LogsTab in two maps inherited
 * from MvpView: routers for the tabs currently shown, and pendingRouters for tabs that were
 * created or hidden but are kept for reuse. onTypeChanged moves a tab's router into the active
 * map, attaches it and queues a tab selection, while onTypeSelected moves it back to pending and
 * detaches its presenter. Each tab change also pushes or replaces a progress label on
 * ScreenHistory, and log selection and retry are passed on to the Callbacks.
 */
package logs;

import android.util.Log;

import java.util.Set;

import app.content.ContentViewModels;
import app.content.free.CardKind;
import app.mvp.BasePresenter;
import app.mvp.MvpRouter;
import app.mvp.MvpView;
import app.profile.WorkoutsPresenter.LogSessionCallbacks;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class TabRouterPresenter extends MvpView<LogsTab, LogsCountLoader, LogsTabsPresenter> implements LogsCountLoader.LogsTypeListener, LogsTabsPresenter.LogsTabsHost, LogsPresenter2.LogsPresenterListener {

    public final ScreenNavigator notifier;

    public final Callbacks callbacks;

    public TabRouterPresenter(LogSessionCallbacks callbacks) {
        super();
        // The navigator is the static ScreenHistory.instance rather than one passed in.
        ScreenHistory history = ScreenHistory.instance;

        this.callbacks = callbacks;
        this.notifier = history;
    }

    @Override
    public final void onClose() {
        // Only the first active tab's label is removed, and onLastTabRemoved runs even when no tab
        // was active.
        Set tabs = routers.keySet();
        Intrinsics.checkNotNullExpressionValue(tabs, "activeRouters.keys");
        
        if (!tabs.isEmpty()) {
            Object tab = tabs.iterator().next();
            Intrinsics.checkNotNullExpressionValue(tab, "activeTabs.iterator().next()");
            notifier.remove(buildProgressLabel((LogsTab) tab));
        }
        
        this.callbacks.onLastTabRemoved();
    }

    @Override
    public final void onTypeChanged(LogsTab type) {
        Intrinsics.checkNotNullParameter(type, "tab");
        Set tabs = this.routers.keySet();
        Intrinsics.checkNotNullExpressionValue(tabs, "activeRouters.keys");
        
        // With no active tab the label is pushed; otherwise the tab switch uses replace.
        if (tabs.isEmpty()) {
            notifier.push(buildProgressLabel(type));
        } else {
            notifier.replace(buildProgressLabel(type));
        }
        
        MvpRouter router = this.routers.get(type);
        String tag = tagSupplier.invoke();
        String msg = "addToActive: " + type + " " + (router != null ? String.valueOf(router) : "");
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        
        // Routers are looked up in the active map first, then in pending, and otherwise created
        // with createRouter; whichever one is found goes into the active map so later calls reuse
        // it.
        if (router == null) {
            router = this.pendingRouters.remove(type);
            if (router == null) {
                router = this.createRouter(type);
            }
            this.routers.put(type, router);
        }
        
        // The router and its presenter are attached before SelectTabAction is queued on this
        // presenter's binding actions.
        router.attach();
        this.getPresenter().attachChild(router.getPresenter());
        LogsTabsPresenter myPresenter = this.getPresenter();
        myPresenter.addBindingAction(null, new SelectTabAction(myPresenter, type));
    }

    @Override
    public final void onPageSelected(LogsTab tab) {
        LogsCountLoader loader = getInteractor();
        // Nothing happens unless the loader's loading flag is set; when it is, the selected tab is
        // stored through the reminder models before the loader restarts with a new update
        // coroutine.
        if (loader.loading) {
            SetTypeAction action = new SetTypeAction(tab);
            ContentViewModels viewModels = loader.contentViewModels;
            TypeHolderAction holderAction = new TypeHolderAction(action);
            viewModels.reminderModels.update(holderAction);
            loader.load(new PracticeTabsUpdateDataCoroutine(false, loader, null));
        }
    }

    @Override
    public final void onTypeSelected(LogsTab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        MvpRouter router = this.routers.remove(tab);
        String tag = tagSupplier.invoke();
        String msg = "removeFromActive: " + tab + " (" + router + ")";
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d(tag, msg);
        
        // A hidden tab's router is kept in pendingRouters, so onTypeChanged can restore it without
        // creating a new one.
        if (router != null) {
            this.pendingRouters.put(tab, router);
            this.getPresenter().detachChild(router.getPresenter());
        }
    }

    @Override
    public final BasePresenter<?> createChildPresenter(LogsTab tab) {
        MvpRouter router = this.routers.get(tab);
        if (router == null) {
            router = this.pendingRouters.get(tab);
            // A router created here goes into pendingRouters, not routers; it becomes active only
            // when onTypeChanged runs for that tab.
            if (router == null) {
                router = this.createRouter(tab);
                this.pendingRouters.put(tab, router);
            }
        }
        return router.getPresenter();
    }

    public abstract String getPracticeType();

    @Override
    public final void onLogSelected(String logId, CardKind type) {
        Intrinsics.checkNotNullParameter(logId, "logId");
        Intrinsics.checkNotNullParameter(type, "logsType");
        callbacks.onLogSelected(logId, type);
    }

    /**
     * Builds "Progress: <practice type> " followed by a word chosen from a CardKind ordinal, where
     * 0 gives Programs and 1 gives Singles; the PROGRAM tab uses CardKind.PROGRAM and the SINGLE
     * tab uses CardKind.SINGLE. For practice type Yoga and a kind with ordinal 0, the result is
     * "Progress: Yoga Programs". A null practice type throws.
     */
    public final String buildProgressLabel(LogsTab tab) {
        String label;
        String type;
        
        switch (tab.ordinal()) {
            case 0:
                type = getPracticeType();
                CardKind kind = CardKind.PROGRAM;
                Intrinsics.checkNotNullParameter(type, "practiceType");
                label = "Progress: " + type + " ";
                switch (kind.ordinal()) {
                    case 0:
                        type = "Programs";
                        break;
                    case 1:
                        type = "Singles";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                label += type;
                break;
            case 1:
                type = getPracticeType();
                CardKind kind2 = CardKind.SINGLE;
                Intrinsics.checkNotNullParameter(type, "practiceType");
                label = "Progress: " + type + " ";
                switch (kind2.ordinal()) {
                    case 0:
                        type = "Programs";
                        break;
                    case 1:
                        type = "Singles";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                label += type;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return label;
    }

    @Override
    public final void onRetry() {
        // A retry does not reload anything here; it only notifies the callbacks through onEmpty.
        this.callbacks.onEmpty();
    }

    public interface Callbacks {

        void onLastTabRemoved();

        void onLogSelected(String logId, CardKind type);

        void onEmpty();
    }
}
