/*
 * Builds the run screen's GPS state view outside any activity and drives it through three signal
 * qualities. After each call it reads visibility and alpha from the inner indicator's binding.
 */
package verv.health.fitness.workout.weight.loss.ralnoDex;

import static org.junit.Assert.assertEquals;

import android.view.View;

import app.gait.SignalQuality;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bindings.GpsIndicatorLayoutBinding;

/**
 * The GPS state of the run screen: with location off only the disabled icon shows; with a signal
 * the bars show, one more of them opaque for each better level.
 */
@RunWith(RobolectricTestRunner.class)
public class GpsStateTest {

    @Test
    public void signalLevelsShowAsBars() {
        GpsStateLayout state = new GpsStateLayout(RuntimeEnvironment.getApplication(), null);
        state.setTitle("GPS");
        // The divider slot holds a GpsIndicatorLayout, whose own binding exposes the disabled icon
        // and the three bars.
        GpsIndicatorLayoutBinding bars = ((GpsIndicatorLayout) state.binding.divider).binding;
        assertEquals("GPS", state.binding.title.getText().toString());

        state.setSignalAccuracy(SignalQuality.DISABLED);
        assertEquals(View.VISIBLE, bars.signalDisabled.getVisibility());
        assertEquals(View.GONE, bars.signalGroup.getVisibility());

        state.setSignalAccuracy(SignalQuality.BAD);
        assertEquals(View.GONE, bars.signalDisabled.getVisibility());
        assertEquals(View.VISIBLE, bars.signalGroup.getVisibility());
        // A delta of 0 demands exact alphas: at BAD only the low bar is opaque, and the other two
        // stay at half.
        assertEquals(1.0f, bars.signalLow.getAlpha(), 0f);
        assertEquals(0.5f, bars.signalNormal.getAlpha(), 0f);
        assertEquals(0.5f, bars.signalGood.getAlpha(), 0f);

        // Visibility and the low bar are not rechecked here; the test checks only that the two
        // upper bars move to 1.0.
        state.setSignalAccuracy(SignalQuality.EXCELLENT);
        assertEquals(1.0f, bars.signalNormal.getAlpha(), 0f);
        assertEquals(1.0f, bars.signalGood.getAlpha(), 0f);
    }
}
