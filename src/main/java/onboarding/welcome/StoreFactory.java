/*
 * Supplier that returns a new WelcomeStateRecord on every call; the view model hands it to its
 * state holder as the factory argument.
 */
package onboarding.welcome;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.WelcomeStateRecord;

public final class StoreFactory extends Lambda implements Function0 {
    public static final StoreFactory instance = new StoreFactory();

    public StoreFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new WelcomeStateRecord();
    }
}
