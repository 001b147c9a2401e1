package app.zones;

import mc.l_2;

import nc.j_2;
import nc.k_2;

import app.onboarding4.MuscleGroup;
import app.onboarding4.OnboardingProfile;

import data.local.RealmMappedCollection;

public final class SetZonesEnabled extends k_2 implements l_2 {
    public final boolean $enabled;

    public SetZonesEnabled(boolean z) {
        super(1);
        this.$enabled = z;
    }

    @Override
    public final Object b(Object obj) {
        MuscleGroup[] values;
        OnboardingProfile userInfo = (OnboardingProfile) obj;
        j_2.f(userInfo, "userInfo");
        boolean z = this.$enabled;
        RealmMappedCollection energyUnit = userInfo.getEnergyUnit();
        // Enabling selects every muscle group at once; disabling empties the selection entirely.
        if (z) {
            values = MuscleGroup.values();
            energyUnit.addAllMapped(dc.e.m0(values));
        } else {
            energyUnit.clear();
        }
        return cc.l_2.a;
    }
}
