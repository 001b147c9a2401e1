/*
 * Converts a repository Tip into the f0_2 value that TipPresenter shows.
 */
package app.tip.interactor;

import androidx.fragment.app.f0_2;

import verv.health.fitness.workout.weight.loss.repository.model.generated.Tip;

public interface TipFragmentFactory {
    f0_2 createFragment(Tip tip);
}
