package animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SpringStartAction extends Lambda implements Function0 {
    public final t0.c_2 spring;

    public SpringStartAction(t0.c_2 spring) {
        // Arity 0 matches Function0; each invoke calls c() on the spring and returns Unit.
        super(0);
        this.spring = spring;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        spring.c();
        return Unit.INSTANCE;
    }
}
