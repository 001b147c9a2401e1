/*
 * A stateless singleton; OnboardingViewBinder shows the touch interceptor for it.
 */
package app.onboarding2;

public final class LoadingState extends a1.a_2 {
    public static final LoadingState INSTANCE = new LoadingState();
}
