/*
 * Applies a CooldownOption state to the zones step binding. It sets the switcher first, then picks
 * a layout from the gender value's ordinal. Ordinals 0 and 1 show the body-image zone view bound
 * with that state's zone map. Ordinal 2 hides it and fills a vertical recycler instead. For any
 * other ordinal, only the switcher is updated.
 */
package app.zones;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.state.CooldownOption;

import app.onboarding4.Gender;
import app.onboarding4.MuscleGroup;

import app.onboarding2.SelectableItem;
import app.onboarding2.SelectableListAdapter;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.onboarding.stage.zones.ProblemZoneView;

import viewbinding.ZoneStepViewBinding;

public final class ZonesStateUpdater extends Lambda implements Function1 {
    public final CooldownOption state;
    public final ZonesPresenter presenter;

    public ZonesStateUpdater(CooldownOption cooldownOption, ZonesPresenter zonesPresenter) {
        super(1);
        this.state = cooldownOption;
        this.presenter = zonesPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectableListAdapter selectableListAdapter;
        ZoneStepViewBinding it = (ZoneStepViewBinding) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        // The switcher is updated before the gender branch, so it is refreshed for every gender
        // value, including ones that leave both zone views unchanged.
        it.switcher.setSwitcherSelected(this.state.switcherSelected);
        Gender gender = (Gender) this.state.gender;
        int ordinal = gender.ordinal();
        // The first two values get the body image, the third one a plain list
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal == 2) {
                ZonesPresenter zonesPresenter = this.presenter;
                Map zones = (Map) this.state.zones;
                zonesPresenter.getClass();
                // The constants 8 and 0 are View.GONE and View.VISIBLE, so only one of the zone
                // view and the recycler takes up space.
                it.problemZone.setVisibility(8);
                RecyclerView recycler = it.recycler;
                recycler.setVisibility(0);
                RecyclerView.Adapter adapter = recycler.getAdapter();
                if (adapter instanceof SelectableListAdapter) {
                    selectableListAdapter = (SelectableListAdapter) adapter;
                } else {
                    selectableListAdapter = null;
                }
                // The adapter is created only on the first bind, when the recycler has none or
                // holds another type. Later calls reuse it and only swap its items, so the layout
                // manager and the AdapterZoneListener are set up just once.
                if (selectableListAdapter == null) {
                    selectableListAdapter = new SelectableListAdapter(new AdapterZoneListener(zonesPresenter));
                    recycler.getContext();
                    // Orientation 1 is vertical, and the last argument turns off reversed layout.
                    recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
                    recycler.setAdapter(selectableListAdapter);
                }
                // The list follows MuscleGroup declaration order, not map order, and skips any
                // group the map has no item for. Example: a map holding only the second and first
                // groups yields [first, second].
                ArrayList<SelectableItem> arrayList = new ArrayList<>();
                for (MuscleGroup muscleGroup : MuscleGroup.values()) {
                    SelectableItem selectableItem = (SelectableItem) zones.get(muscleGroup);
                    if (selectableItem != null) {
                        arrayList.add(selectableItem);
                    }
                }
                selectableListAdapter.setItems(arrayList);
            }
        } else {
            ZonesPresenter zonesPresenter2 = this.presenter;
            Map zones2 = (Map) this.state.zones;
            zonesPresenter2.getClass();
            it.recycler.setVisibility(8);
            ProblemZoneView problemZone = it.problemZone;
            problemZone.setVisibility(0);
            Intrinsics.checkNotNullParameter(zones2, "zones");
            // Ordinal 0 binds the male drawable and ordinal 1 the female one, each with the same
            // zone map.
            int ordinal2 = gender.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    problemZone.hideChildren();
                } else {
                    problemZone.bindZones(R.drawable.onboarding_zones_female, zones2);
                }
            } else {
                problemZone.bindZones(R.drawable.onboarding_zones_male, zones2);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
