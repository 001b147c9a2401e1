/*
 * Renders the membership page. The base presenter inflates MembershipBinding through the factory
 * given in the constructor, onViewCreated wires the toolbar's navigation button to router.close,
 * and showMembership queues a binding action that fills the state text.
 */
package subscriptions;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import app.mvp.BasePresenter;
import app.mvp.ScreenHost;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.R;

/**
 * The view of the manage-membership page (layout/membership): the membership type, and the
 * toolbar's back button that closes the page.
 */
public final class SubscriptionPresenter extends BasePresenter<ViewBinding> {
    public final SubscriptionRouter router;

    public SubscriptionPresenter(SubscriptionRouter router, ScreenHost viewAccessor) {
        // MembershipBinding::inflate fits the three-argument factory the base presenter takes.
        super(viewAccessor, MembershipBinding::inflate);
        this.router = router;
    }

    @Override
    public void onViewCreated(ViewBinding viewBinding) {
        // Fails fast on a null binding before the cast below.
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        ((MembershipBinding) viewBinding).toolbar.setNavigationOnClickListener(v -> router.close());
    }

    /**
     * premium chooses the premium or basic account-type string, which is substituted into the
     * membership_state format. For example, false puts the basic type's text into that sentence.
     */
    public void showMembership(boolean premium) {
        addBindingAction("membership", value -> {
            MembershipBinding binding = (MembershipBinding) value;
            // Strings are resolved from the root view's context, so they follow that view's locale
            // and configuration.
            Context context = binding.getRoot().getContext();
            String type = context.getString(premium ? R.string.settings_membership_account_type_premium
                    : R.string.settings_membership_account_type_basic);
            binding.membershipState.setText(context.getString(R.string.membership_state, type));
            return Unit.INSTANCE;
        });
    }
}
