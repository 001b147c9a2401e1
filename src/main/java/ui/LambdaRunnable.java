package ui;

import kotlin.jvm.functions.Function0;

/**
 * A Runnable over a Kotlin lambda (R8 merged such wrappers under a mode number; mode 0 runs the
 * lambda, the only mode called).
 */
public final class LambdaRunnable implements Runnable {
    public final int mode;
    public final Function0<?> block;

    public LambdaRunnable(int mode, Function0<?> block) {
        this.mode = mode;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
