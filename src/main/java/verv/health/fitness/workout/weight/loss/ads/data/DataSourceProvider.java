/*
 * Zero-argument Kotlin function object that, when invoked, returns JsonUtils.identityString for
 * the data source it captured.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import app.storage.JsonUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataSourceProvider extends Lambda implements Function0 {

    public final HtmlRemoteDataSource dataSource;

    public DataSourceProvider(HtmlRemoteDataSource dataSource) {
        // An arity of 0 matches Function0.
        super(0);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        return JsonUtils.identityString(dataSource);
    }
}
