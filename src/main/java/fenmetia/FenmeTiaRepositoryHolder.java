package fenmetia;

import data.local.LocalRepository;

/**
 * Single local repository for the purchase scenario, falling back to a default scenario when
 * nothing is stored.
 */
public final class FenmeTiaRepositoryHolder {
    @Deprecated
    public static final LocalRepository<FenmeTia> instance;

    @hc.e(c = "verv.health.fitness.workout.weight.loss.fenmetia.FenmeTiaRepository$Companion$instance$1", f = "FenmeTiaRepository.kt", l = {}, m = "invokeSuspend")
    static final class InstanceLoader extends hc.i_2 implements mc.l_2 {
        public InstanceLoader(fc.d_2<? super InstanceLoader> continuation) {
            super(1, (fc.d_2) continuation);
        }

        @Override
        public final Object b(Object obj) {
            fc.d_2 continuation = (fc.d_2) obj;
            return new InstanceLoader(continuation).n(cc.l_2.a);
        }

        @Override
        public final Object n(Object obj) {
            // Rethrows a failure result before building the default value.
            fn.c_2.z(obj);
            return new FenmeTia();
        }
    }

    static {
        InstanceLoader loader = new InstanceLoader(null);
        instance = new LocalRepository<>(loader, new FenmeTiaLocalDataSource(), null, 12);
    }
}
