/*
 * Lists the states a download can be in. States without data are shared singletons and are checked
 * with instanceof or ==. CachedState and StrategyState carry a value, and none of the classes
 * overrides equals.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

public abstract class DownloadState {

    public static final class CachedState extends DownloadState {
        /**
         * The location of the cached copy, stored unchecked and possibly null.
         */
        public final String path;

        public CachedState(String path) {
            this.path = path;
        }
    }

    public static final class CompletedState extends DownloadState {
        /**
         * Use this shared instance; a new CompletedState would not be == to it.
         */
        public static final CompletedState instance = new CompletedState();
    }

    public static final class ExpiredState extends DownloadState {
        public static final ExpiredState instance = new ExpiredState();
    }

    public static final class FailedState extends DownloadState {
        public static final FailedState instance = new FailedState();
    }

    public static final class IdleState extends DownloadState {
        public static final IdleState instance = new IdleState();
    }

    public static final class LoadingState extends DownloadState {
        public static final LoadingState instance = new LoadingState();
    }

    public static final class StrategyState extends DownloadState {
        /**
         * The plan type chosen for this state.
         */
        public final PlanType strategy;

        public StrategyState(PlanType performanceStrategy) {
            this.strategy = performanceStrategy;
        }
    }
}
