/*
 * Recomputes the onboarding sequence whenever subscription, user info or onboarding state changes.
 * The constructor makes one observer for each source, and each observer calls load with a new
 * SequenceUpdateCoroutine. start registers the three observers with their stores and then loads
 * once. stop unregisters the same three instances and then calls the base stop, so start and stop
 * are meant to be called as a pair.
 */
package app.onboarding3;

import app.history.AppHistoryRepository;
import app.loading.BaseLoadingInteractor;
import analytics2.LogTagProvider;
import kotlin.jvm.internal.Intrinsics;
import onboarding3.OnboardingStateRepository;
import subscription.SubscriptionRepository;
import app.onboarding4.UserRepository;

public final class OnboardingViewModel extends BaseLoadingInteractor {
    public final OnboardingRegistry flowHolder;
    public final SubscriptionRepository subscriptionStore;
    public final UserRepository userInfoStore;
    public final OnboardingStateRepository onboardingStateStore;
    public final SubscriptionObserver subscriptionObserver;
    public final UserInfoObserver userInfoObserver;
    /**
     * The observers are kept as fields so that stop passes exactly the instances that start
     * registered.
     */
    public final OnboardingStateObserver onboardingStateObserver;

    public OnboardingViewModel(OnboardingRegistry flowHolder, SubscriptionRepository subscriptionStore, UserRepository userInfoStore, OnboardingStateRepository onboardingStateStore, Object coroutineContextProvider, AppHistoryRepository exceptionLoggingProvider, LogTagProvider logTagProvider) {
        this.flowHolder = flowHolder;
        this.subscriptionStore = subscriptionStore;
        this.userInfoStore = userInfoStore;
        this.onboardingStateStore = onboardingStateStore;
        this.subscriptionObserver = new SubscriptionObserver(this);
        this.userInfoObserver = new UserInfoObserver(this);
        this.onboardingStateObserver = new OnboardingStateObserver(this);
    }

    @Override
    public final void stop() {
        SubscriptionRepository subscriptionRepository = this.subscriptionStore;
        SubscriptionObserver subscriptionObserver2 = this.subscriptionObserver;
        // getClass() only serves as a null check on the store. The removal itself goes through a
        // static method.
        subscriptionRepository.getClass();
        SubscriptionRepository.removeObserver(subscriptionObserver2);
        UserRepository userRepository = this.userInfoStore;
        UserInfoObserver userInfoObserver2 = this.userInfoObserver;
        userRepository.getClass();
        Intrinsics.checkNotNullParameter(userInfoObserver2, "observer");
        // The user store's shared instance receives the removal, not the injected userInfoStore
        // object.
        UserRepository.instance.removeObserver(userInfoObserver2);
        OnboardingStateRepository onboardingStateRepository = this.onboardingStateStore;
        OnboardingStateObserver onboardingStateObserver2 = this.onboardingStateObserver;
        onboardingStateRepository.getClass();
        Intrinsics.checkNotNullParameter(onboardingStateObserver2, "observer");
        OnboardingStateRepository.instance.removeObserver(onboardingStateObserver2);
        // The base class stops only after all three observers have been detached.
        super.stop();
    }

    @Override
    public final void start() {
        SubscriptionRepository subscriptionRepository = this.subscriptionStore;
        SubscriptionObserver subscriptionObserver2 = this.subscriptionObserver;
        subscriptionRepository.getClass();
        // The subscription observer is registered through a static method on
        // SubscriptionRepository.
        SubscriptionRepository.addObserver(subscriptionObserver2);
        UserRepository userRepository = this.userInfoStore;
        UserInfoObserver userInfoObserver2 = this.userInfoObserver;
        userRepository.getClass();
        Intrinsics.checkNotNullParameter(userInfoObserver2, "observer");
        UserRepository.instance.addObserver(userInfoObserver2);
        OnboardingStateRepository onboardingStateRepository = this.onboardingStateStore;
        OnboardingStateObserver onboardingStateObserver2 = this.onboardingStateObserver;
        onboardingStateRepository.getClass();
        Intrinsics.checkNotNullParameter(onboardingStateObserver2, "observer");
        // Registration uses the shared OnboardingStateRepository instance, and the injected field
        // is only null-checked.
        OnboardingStateRepository.instance.addObserver(onboardingStateObserver2);
        // This first load runs even if no store ever sends an update, so the sequence is computed
        // at start.
        load(new SequenceUpdateCoroutine(this, null));
    }
}
