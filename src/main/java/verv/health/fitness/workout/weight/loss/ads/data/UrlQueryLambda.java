/*
 * A one-argument function applied to a Realm query. It narrows the query to records whose url
 * field equals the data source's URL at call time, and returns the first match as an
 * HtmlStatusEntity, or null when nothing matches.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UrlQueryLambda extends Lambda implements Function1 {
    public final RealmModel dataSource;

    public UrlQueryLambda(RealmModel htmlLocalDataSource) {
        super(1);
        this.dataSource = htmlLocalDataSource;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.equalTo("url", this.dataSource.getUrl());
        return (HtmlStatusEntity) realmQuery.findFirst();
    }
}
