package app.training;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The run screen's phase state before the first update (TrainingPresenter.phaseState): an empty
 * list of phase summaries.
 */
public final class InitialStateFactory extends Lambda<ArrayList<TrainingUiState.GaitIntervalSummary>> implements Function0<ArrayList<TrainingUiState.GaitIntervalSummary>> {
    public static final InitialStateFactory INSTANCE = new InitialStateFactory();

    public InitialStateFactory() {
        super(0);
    }

    @Override
    public ArrayList<TrainingUiState.GaitIntervalSummary> invoke() {
        return new ArrayList<>();
    }
}
