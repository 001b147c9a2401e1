/*
 * Base for name-step view states; its hidden flag decides whether ViewStateApplier shows the touch
 * interceptor or removes it.
 */
package onboarding.stepname;

public abstract class ViewState {

    public final boolean hidden;

    public ViewState(final boolean hidden) {

        this.hidden = hidden;
    }
}
