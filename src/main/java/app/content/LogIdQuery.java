package app.content;

import io.realm.RealmQuery;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Query callback that narrows to the first record whose logId equals the captured value (the
 * audio practice's stored log, looked up by the log id its practice state keeps).
 */
public final class LogIdQuery extends Lambda implements Function1 {
    public final String $logId;

    public LogIdQuery(String logId) {
        super(1);
        this.$logId = logId;
    }

    @Override
    public final Object invoke(Object obj) {
        RealmQuery realmQuery = (RealmQuery) obj;
        Intrinsics.checkNotNullParameter(realmQuery, "it");
        realmQuery.equalTo("logId", this.$logId);
        return realmQuery.findFirst();
    }
}
