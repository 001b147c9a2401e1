package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpringStartAction extends Lambda implements Function0 {
    public final androidx.dynamicanimation.animation.SpringAnimation spring;

    public SpringStartAction(androidx.dynamicanimation.animation.SpringAnimation spring) {
        // Arity 0 matches Function0; each invoke starts the spring and returns Unit.
        super(0);
        this.spring = spring;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        spring.start();
        return Unit.INSTANCE;
    }
}
