/*
 * Single activity hosting the app's MVP router. onCreate applies the theme, publishes the content
 * view and this activity to the shared AppViewAccessor through weak references, then creates,
 * attaches and starts the router. The other lifecycle callbacks report launch, foreground,
 * background and terminated states to the root interactor. Activity and permission results are
 * fanned out to observers registered on AppViewAccessor. Intents are checked for a promo code, one
 * deep-link value and a reminder id. The router is assigned only in onCreate, so any callback
 * reading it before then throws an uninitialized-property exception.
 */
package verv.health.fitness.workout.weight.loss.root;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import login.LoginEvents;

import reporting.ErrorReporter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import app.install.LifecycleState;

import app.storage.JsonUtils;

import app.mvp.AppViewAccessor;

import promocode.PromoCodeHandler;

import app.context.AppContextProvider;

import reminders.Reminders;

import app.mvp.MvpRouter;
import app.root.RootInteractor;
import app.root.RootPresenterProvider;
import app.root.ThemeResolver;

import app.content.LocaleManager;
import app.content.WorkoutViewModel;

import app.history.AppHistoryRepository;

import kotlin.Unit;

import verv.health.fitness.workout.weight.loss.reminders.receivers.NotificationClickedReceiver;

public final class RootActivity extends AppCompatActivity {
    /**
     * Set in onCreate; the other callbacks read it through a check that throws if it is still
     * null.
     */
    public MvpRouter router;
    public final RootPresenterProvider routerFactory = new RootPresenterProvider();
    /**
     * Its theme resource is applied in onCreate before super.onCreate.
     */
    public final ThemeResolver themeResolver = new ThemeResolver(new WorkoutViewModel(new AppContextProvider()));
    public final PromoCodeHandler promoCodeHandler = new PromoCodeHandler();
    public final LoginEvents deepLinkHandler = new LoginEvents();
    /**
     * Produces the log tag from this activity's identity string each time logLifecycle runs.
     */
    public final TagProvider tagProvider;

    public RootActivity() {
        new LinkedHashMap<>();
        this.tagProvider = new TagProvider();
    }

    /** Supplies the log tag of this activity. */
    final class TagProvider extends Lambda implements Function0 {
        TagProvider() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return JsonUtils.identityString(RootActivity.this);
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "newBase");
        LocaleManager localeManager = LocaleManager.INSTANCE;
        // The base context is wrapped with the app locale before it is attached, and its
        // configuration is then applied as an override so this activity's resources use that
        // locale.
        Context applyLocale = LocaleManager.applyLocale(context);
        super.attachBaseContext(applyLocale);
        applyOverrideConfiguration(applyLocale.getResources().getConfiguration());
    }

    @Override
    public final void finish() {
        logLifecycle("finish");
        MvpRouter mvpRouter = this.router;
        if (mvpRouter == null) {
            // This call throws, so the null assignment after it never takes effect; the same
            // pattern repeats in each callback below.
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter = null;
        }
        ((RootInteractor) mvpRouter.getInteractor()).handleAppStateChange(LifecycleState.TERMINATED);
        mvpRouter.onViewDestroyed();
        MvpRouter mvpRouter2 = this.router;
        if (mvpRouter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter2 = null;
        }
        mvpRouter2.detach();
        super.finish();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppViewAccessor viewAccessor = AppViewAccessor.instance;
        // Every registered observer receives the request code, the result code and the data, which
        // may be null.
        for (Function3<Integer, Integer, Intent, Unit> onReceive : AppViewAccessor.instance.activityResultObservers) {
            onReceive.invoke(Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
        }
    }

    @Override
    public final void onBackPressed() {
        logLifecycle("onBackPressed");
        MvpRouter mvpRouter = this.router;
        if (mvpRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter = null;
        }
        mvpRouter.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        logLifecycle("onCreate: " + bundle);
        try {
            // The service exists so task removal can be observed; a failure to start it is
            // reported and does not stop creation.
            startService(new Intent(this, TaskRemovedListenerService.class));
        } catch (Exception e) {
            ErrorReporter errorReporter = ErrorReporter.INSTANCE;
            ErrorReporter.report(e);
        }
        // The theme is set before super.onCreate so views created during creation use it.
        setTheme(this.themeResolver.getThemeResId());
        super.onCreate(bundle);
        // Only a fresh creation handles the launch intent, so a recreated activity with saved
        // state does not act on the same promo code or reminder twice.
        if (bundle == null) {
            handleIntent(getIntent());
        }
        AppViewAccessor viewAccessor = AppViewAccessor.instance;
        // The id is android.R.id.content, the activity's root content container.
        View findViewById = findViewById(16908290);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(android.R.id.content)");
        ViewGroup rootView = (ViewGroup) findViewById;
        // Weak references let the shared accessor reach the view and activity without keeping them
        // alive after destruction.
        viewAccessor.setContainerRef(new WeakReference<>(rootView));
        viewAccessor.setActivityRef(new WeakReference<>(this));
        MvpRouter mvpRouter = RootPresenterProvider.get3();
        this.router = mvpRouter;
        boolean isNewLaunch = true;
        if (bundle != null) {
            isNewLaunch = false;
        }
        RootInteractor interactor = (RootInteractor) mvpRouter.getInteractor();
        if (isNewLaunch) {
            // Record the app start time if it has not been set yet.
            if (AppHistoryRepository.Companion.getFirstLaunchTime() == Long.MIN_VALUE) {
                AppHistoryRepository.Companion.setFirstLaunchTime(System.currentTimeMillis());
            }
            // LAUNCH is reported only on a fresh creation, not when the activity is restored.
            interactor.handleAppStateChange(LifecycleState.LAUNCH);
        }
        // The router is attached before its presenter starts, and the view is reported alive last.
        mvpRouter.attach();
        ((app.root.RootView) mvpRouter.getPresenter()).start();
        mvpRouter.onViewAlive();
    }

    @Override
    public final void onDestroy() {
        logLifecycle("onDestroy");
        MvpRouter mvpRouter = this.router;
        if (mvpRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter = null;
        }
        // Only reports the view as gone; detaching the router happens in finish.
        mvpRouter.onViewDestroyed();
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        logLifecycle("onNewIntent: " + intent);
        super.onNewIntent(intent);
        // Intents delivered to the running instance go through the same parsing as the launch
        // intent.
        handleIntent(intent);
    }

    @Override
    public final void onPause() {
        logLifecycle("onPause");
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        String[] strArr = permissions;
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, strArr, grantResults);
        AppViewAccessor viewAccessor = AppViewAccessor.instance;
        AppViewAccessor viewAccessor2 = AppViewAccessor.instance;
        // Each permission observer receives the same request code and the same permissions and
        // results arrays.
        for (Function3 onPermissionsResultObservers : viewAccessor2.permissionResultObservers) {
            onPermissionsResultObservers.invoke(Integer.valueOf(requestCode), strArr, grantResults);
        }
    }

    @Override
    public final void onResume() {
        logLifecycle("onResume");
        super.onResume();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public final void onSaveInstanceState(Bundle bundle) {
        // Nothing is written into outState here; the router is asked to preserve its own view
        // state instead.
        Intrinsics.checkNotNullParameter(bundle, "outState");
        logLifecycle("onSaveInstanceState");
        MvpRouter mvpRouter = this.router;
        if (mvpRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter = null;
        }
        mvpRouter.onViewStatePreserving();
    }

    @Override
    public final void onStart() {
        logLifecycle("onStart");
        super.onStart();
        MvpRouter mvpRouter = this.router;
        if (mvpRouter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("router");
            mvpRouter = null;
        }
        ((RootInteractor) mvpRouter.getInteractor()).handleAppStateChange(LifecycleState.FOREGROUND);
    }

    @Override
    public final void onStop() {
        logLifecycle("onStop");
        super.onStop();
        // A configuration change such as rotation stops and restarts the activity, so BACKGROUND
        // is skipped to avoid reporting a brief trip to the background.
        if (!isChangingConfigurations()) {
            MvpRouter mvpRouter = this.router;
            if (mvpRouter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("router");
                mvpRouter = null;
            }
            ((RootInteractor) mvpRouter.getInteractor()).handleAppStateChange(LifecycleState.BACKGROUND);
        }
    }

    public final void logLifecycle(String message) {
        String str = (String) this.tagProvider.invoke();
        // The suffix marks callbacks that happen while the activity is being recreated for a
        // configuration change.
        String str2 = message + (isChangingConfigurations() ? " (changing configurations)" : "");
        Intrinsics.checkNotNullParameter(str, "tag");
        Intrinsics.checkNotNullParameter(str2, "msg");
        Log.d(str, str2);
    }

    /**
     * A null intent or one without data skips the promo code and deep-link checks; the reminder
     * check still needs a non-null intent.
     */
    public final void handleIntent(Intent intent) {
        String deepLinkValue = null;
        Uri data;
        if (intent != null) {
            data = intent.getData();
        } else {
            data = null;
        }
        String promoCode;
        if (data != null) {
            promoCode = data.getQueryParameter("promocode");
        } else {
            promoCode = null;
        }
        // Any promo code present in the data URI is forwarded unchanged.
        if (promoCode != null) {
            PromoCodeHandler.events.onPromoCode(promoCode);
        }
        if (data != null) {
            deepLinkValue = data.getQueryParameter("deep_link_value");
        }
        // Only this exact deep-link value is forwarded; other values, or none, are ignored.
        if (Intrinsics.areEqual(deepLinkValue, "paid-web-onboarding")) {
            LoginEvents.events.onDeepLink(deepLinkValue);
        }
        if (intent != null) {
            int requestCode = NotificationClickedReceiver.requestCode;
            // The extra defaults to -1 when absent, and only positive ids reach Reminders, so zero
            // and negative ids are ignored.
            int reminderId = intent.getIntExtra("NotificationClickedReceiver.reminderId", -1);
            if (reminderId > 0) {
                Reminders.getInstance().onNotificationClicked(reminderId);
            }
        }
    }
}
