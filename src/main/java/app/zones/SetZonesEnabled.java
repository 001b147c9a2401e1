/*
 * Profile update driven by the switcher state. When enabled, it passes every MuscleGroup value, as
 * a list in declaration order, to addAllMapped on the profile's energy-unit collection. When
 * disabled, it clears that collection. Either way it returns Unit.
 */
package app.zones;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;

import data.local.RealmMappedCollection;

public final class SetZonesEnabled extends Lambda implements Function1 {
    public final boolean $enabled;

    public SetZonesEnabled(boolean z) {
        super(1);
        this.$enabled = z;
    }

    @Override
    public final Object invoke(Object obj) {
        MuscleGroup[] values;
        OnboardingProfile userInfo = (OnboardingProfile) obj;
        Intrinsics.checkNotNullParameter(userInfo, "userInfo");
        boolean z = this.$enabled;
        RealmMappedCollection energyUnit = userInfo.getEnergyUnit();
        // Enabling hands over all groups at once rather than one at a time. Disabling drops every
        // entry, including ones added earlier one by one through AddZoneByCode.
        if (z) {
            values = MuscleGroup.values();
            energyUnit.addAllMapped(kotlin.collections.ArraysKt.toList(values));
        } else {
            energyUnit.clear();
        }
        return kotlin.Unit.INSTANCE;
    }
}
