package verv.health.fitness.workout.weight.loss.ads.data;

/**
 * Common type for the classes ActionDeserializer returns for html, sequence and
 * fenmeTiaDictionary.
 */
public interface Action {

}
