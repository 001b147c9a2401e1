/*
 * Receives the height chosen in the measure dialog with its unit system. It logs HEIGHT as
 * selected through onActivityLevelSelected, then passes the value to onHeightChanged, which the
 * presenter saves through a SetProfileHeightTask.
 */
package onboarding.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.units.UnitSystem;

public final class HeightChangedLambda extends Lambda<Unit> implements Function2<Float, UnitSystem, Unit> {
    public final ProfileScreen fragment;

    public HeightChangedLambda(ProfileScreen profileScreen) {
        super(2);
        this.fragment = profileScreen;
    }

    @Override
    public Unit invoke(Float f, UnitSystem unitSystem) {
        // Unboxing the Float here means a null height throws before any logging.
        invoke(f.floatValue(), unitSystem);
        return Unit.INSTANCE;
    }

    public final void invoke(float f, UnitSystem system) {
        Intrinsics.checkNotNullParameter(system, "unitsSystem");
        this.fragment.listener.onActivityLevelSelected(ProfileField.HEIGHT);
        this.fragment.listener.onHeightChanged(f, system);
    }
}
