/*
 * Turns fixed content keys (program levels, fitness categories, workout intensities and language
 * codes) into display strings, and resource ids into localized text, quantity strings and
 * android.resource URIs. Each resource lookup goes through getResources, which reads the static
 * appContext, so that field must be assigned before those methods run. The key maps are built once
 * at class load and only read afterwards.
 */
package app.content;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.NoWhenBranchMatchedException;
import app.units.UnitSystem;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.R;

public final class ContentStringResolver implements StringResolver {
    /**
     * Shared by all instances; while it is null, getResources throws.
     */
    public static Context appContext;
    public static final LinkedHashMap languageNames;
    /**
     * Each of these four maps goes from a content key to a string resource id; a key missing here
     * falls to the empty-string or null branch of the method that reads it.
     */
    public static final Map<String, Integer> fitnessCategoryStrings = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("cardio", Integer.valueOf(R.string.fitness_single_category_cardio)), new Pair("core", Integer.valueOf(R.string.fitness_single_category_core)), new Pair("strength", Integer.valueOf(R.string.fitness_single_category_strength)), new Pair("hiit", Integer.valueOf(R.string.fitness_single_category_hiit)), new Pair("sculpt", Integer.valueOf(R.string.fitness_single_category_sculpt)), new Pair("fullBody", Integer.valueOf(R.string.fitness_single_category_full_body)), new Pair("abs", Integer.valueOf(R.string.fitness_single_category_abs)), new Pair("yoga", Integer.valueOf(R.string.fitness_single_category_yoga)), new Pair("tabata", Integer.valueOf(R.string.fitness_single_category_tabata)), new Pair("lit", Integer.valueOf(R.string.fitness_single_category_lit))});
    public static final Map<String, Integer> mealTimeStrings = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("breakfast", Integer.valueOf(R.string.recipe_meal_plan_meal_time_breakfast_title)), new Pair("snack1", Integer.valueOf(R.string.recipe_meal_plan_meal_time_snack1_title)), new Pair("dinner", Integer.valueOf(R.string.recipe_meal_plan_meal_time_dinner_title)), new Pair("snack2", Integer.valueOf(R.string.recipe_meal_plan_meal_time_snack2_title)), new Pair("lunch", Integer.valueOf(R.string.recipe_meal_plan_meal_time_lunch_title))});
    public static final Map<String, Integer> programLevelStrings = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("newbie", Integer.valueOf(R.string.program_level_newbie)), new Pair("lowIntermediate", Integer.valueOf(R.string.program_level_low_intermediate)), new Pair("intermediate", Integer.valueOf(R.string.program_level_intermediate)), new Pair("upperIntermediate", Integer.valueOf(R.string.program_level_upper_intermediate)), new Pair("expert", Integer.valueOf(R.string.program_level_expert)), new Pair("allLevels", Integer.valueOf(R.string.program_level_all_levels))});
    public static final Map<String, Integer> workoutIntensityStrings = kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair("low", Integer.valueOf(R.string.workout_intensity_hint_low)), new Pair("moderate", Integer.valueOf(R.string.workout_intensity_hint_moderate)), new Pair("high", Integer.valueOf(R.string.workout_intensity_hint_high))});

    static {
        int[] ids = LanguageNames.languageIds();
        int capacity = kotlin.collections.MapsKt.mapCapacity(ids.length);
        // Sizes the map from the id count with a floor of 16; if two ids share a code, the later
        // display name replaces the earlier one but keeps the first position.
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (int i : ids) {
            linkedHashMap.put(LanguageNames.code(i), LanguageNames.displayName(i));
        }
        languageNames = linkedHashMap;
    }

    public static Resources getResources() {
        Context context = appContext;
        if (context != null) {
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            return resources;
        }
        // Throws UninitializedPropertyAccessException naming context, so the next line is never
        // reached.
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public final String capitalize(String str) {
        Intrinsics.checkNotNullParameter(str, "level");
        // For example "expert" gives the program_level_expert text; an unknown level gives "".
        Integer num = programLevelStrings.get(str);
        return num != null ? getString(num.intValue()) : "";
    }

    @Override
    public final String formatRange(int i, int i2) {
        // The quantity both picks the plural form for the current locale and is the single format
        // argument, so quantity 3 yields the resource's form for 3 with 3 substituted.
        String quantityString = getResources().getQuantityString(i, i2, Integer.valueOf(i2));
        Intrinsics.checkNotNullExpressionValue(quantityString, "getResources().getQuanti…esId, quantity, quantity)");
        return quantityString;
    }

    @Override
    public final String getLabel(String str) {
        Integer num = fitnessCategoryStrings.get(str);
        return num != null ? getString(num.intValue()) : "";
    }

    @Override
    public final String getLocalizedLabel(UnitSystem unitSystem) {
        int i;
        // Null is treated like the first UnitSystem constant; labels follow declaration order, so
        // reordering the enum swaps metric and imperial, and a third constant throws
        // NoWhenBranchMatchedException.
        if (unitSystem == null || unitSystem.ordinal() == 0) {
            i = R.string.unit_system_metric;
        } else if (unitSystem.ordinal() == 1) {
            i = R.string.unit_system_imperial;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return getString(i);
    }

    @Override
    public final String getPluralForm(int i) {
        Resources resources = getResources();
        Uri build = new Uri.Builder().scheme("android.resource").authority(resources.getResourcePackageName(i)).appendPath(resources.getResourceTypeName(i)).appendPath(resources.getResourceEntryName(i)).build();
        Intrinsics.checkNotNullExpressionValue(build, "Builder()\n    .scheme(Co…Name(resId))\n    .build()");
        String uri = build.toString();
        Intrinsics.checkNotNullExpressionValue(uri, "uriFor(resId).toString()");
        return uri;
    }

    @Override
    public final String getString(int i) {
        String string = getResources().getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "getResources().getString(resId)");
        return string;
    }

    @Override
    public final String normalize(String str) {
        Intrinsics.checkNotNullParameter(str, "intensity");
        Integer num = workoutIntensityStrings.get(str);
        // Unlike the other key lookups, an unknown intensity gives null rather than "", so callers
        // must handle null.
        return num != null ? getString(num.intValue()) : null;
    }

    @Override
    public final String translateKey(String str) {
        Intrinsics.checkNotNullParameter(str, "languageCode");
        String str2 = (String) languageNames.get(str);
        // Reads only the prebuilt map and never calls getResources; unknown codes give "".
        return str2 == null ? "" : str2;
    }
}
