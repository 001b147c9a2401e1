/*
 * Turns content types and descriptions into user-facing text through a StringResolver. titleFor
 * looks the type up in a fixed map of string resources. descriptionFor branches on the concrete
 * Description subtype and produces either a plural day count or a formatted line combining level
 * and weeks.
 */
package catalog.browse;

import java.util.Map;

import app.content.ContentStringResolver;
import app.content.IndexedState;
import app.content.LevelState;
import app.content.StringResolver;
import description.Description;
import kotlin.NoWhenBranchMatchedException;
import app.content.free.ContentType;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public abstract class ActivityTitleFormatter {
    public final StringResolver resources;

    /**
     * Only five content types are mapped, so any other type finds no entry and titleFor returns
     * null rather than throwing.
     */
    @Deprecated
    public static final Map<ContentType, Integer> TYPE_TITLES = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(ContentType.FITNESS, R.string.activity_type_fitness), new Pair(ContentType.YOGA, R.string.activity_type_yoga), new Pair(ContentType.MEDITATION, R.string.activity_type_meditation), new Pair(ContentType.RUNNING, R.string.activity_type_running), new Pair(ContentType.WALKING, R.string.activity_type_walking)});

    public ActivityTitleFormatter(ContentStringResolver resources) {
        this.resources = resources;
    }

    public final String titleFor(ContentType contentType) {
        Intrinsics.checkNotNullParameter(contentType,"contentType");
        Number number = (Number)TYPE_TITLES.get(contentType);
        return number != null ? resources.getString(number.intValue()) : null;
    }

    public final String descriptionFor(Description description) {
        Intrinsics.checkNotNullParameter(description,"description");
        // LevelState and IndexedState are the only accepted subtypes; any other Description throws
        // NoWhenBranchMatchedException, so a new subtype needs its own branch here.
        if (!(description instanceof LevelState)) {
            if (description instanceof IndexedState) {
                return resources.formatRange(R.plurals.number_of_days, ((IndexedState)description).level);
            }
            throw new NoWhenBranchMatchedException();
        }
        StringResolver resources = this.resources;
        LevelState levelState = (LevelState)description;

        String level = resources.capitalize(levelState.level);
        String range = this.resources.formatRange(R.plurals.number_of_weeks, levelState.index);
        String text = this.resources.getString(R.string.program_description);

        // The program_description resource must hold two format slots in this order: the
        // capitalized level first, then the week-range text.
        Object[] args$iv = new Object[]{level, range};
        return String.format(text, args$iv);

    }
}
