/*
 * Declares three content lookups in their JVM suspend form: each takes a Continuation last, and
 * fetchContent and getTip also take a String.
 */
package app.content;

import java.io.Serializable;
import kotlin.coroutines.Continuation;
import verv.health.fitness.workout.weight.loss.repository.model.generated.Tip;

public interface ContentDataSource {
    Serializable fetchContent(String str, Continuation continuation);

    Serializable fetchPrograms(Continuation continuation);

    Object getTip(String str, Continuation<? super Tip> continuation);
}
