/*
 * Gson deserializer that turns a JSON object into an Action. It reads the object's "type" member
 * and hands the object to the context with a concrete class. A null element, an absent "type", a
 * null context or any unhandled type name makes the method return null.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import androidx.annotation.Keep;

import java.lang.reflect.Type;

@Keep
final class ActionDeserializer implements com.google.gson.JsonDeserializer<Action> {
    // Picks the concrete action class from the "type" member
    @Override
    public Action deserialize(com.google.gson.JsonElement element, Type type, com.google.gson.JsonDeserializationContext context) {
        Action result = null;
        String typeName = null;
        com.google.gson.JsonObject jsonObject = null;
        if (element != null) {
            // Gson's getAsJsonObject throws if the element is not a JSON object, for example an
            // array.
            jsonObject = element.getAsJsonObject();
        }

        com.google.gson.JsonPrimitive typeValue;
        // The "type" member must be a JSON primitive. If the member is absent, typeName stays null
        // and the method returns null.
        if (jsonObject != null && (typeValue = (com.google.gson.JsonPrimitive) jsonObject.get("type")) != null) {
            typeName = typeValue.getAsString();
        }

        if (typeName != null) {
            Class targetClass;
            // Each case first matches typeName's hash and then confirms the exact string with
            // equals, so an unlisted name that shares a hash still falls through.
            switch(typeName.hashCode()) {
                case -1321217453:
                    // Recognised names like this one discard the equals result and break, so they
                    // also return null.
                    typeName.equals("oneTime");
                    break;
                case -1038130864:
                    typeName.equals("undefined");
                    break;
                case -949400630:
                    typeName.equals("oneTimePerScenarioChange");
                    break;
                case -549274262:
                    typeName.equals("firstSuccessful");
                    break;
                case 2762738:
                    typeName.equals("sendEvent");
                    break;
                case 3213227:
                    // Only html, sequence and fenmeTiaDictionary map to a class.
                    if (typeName.equals("html") && context != null) {
                        targetClass = HtmlAction2.class;
                        // Passes the whole object, "type" included, to the context for the
                        // concrete class.
                        return (Action) context.deserialize(jsonObject, targetClass);
                    }
                    break;
                case 336650556:
                    typeName.equals("loading");
                    break;
                case 739117935:
                    typeName.equals("chatbot");
                    break;
                case 753767655:
                    typeName.equals("mopubInterstitial");
                    break;
                case 1208131206:
                    typeName.equals("conditional");
                    break;
                case 1349547969:
                    if (typeName.equals("sequence") && context != null) {
                        targetClass = SequenceAction.class;
                        return (Action) context.deserialize(jsonObject, targetClass);
                    }
                    break;
                case 1559064359:
                    if (typeName.equals("fenmeTiaDictionary") && context != null) {
                        // This name maps to ScenarioAction, and as the last case it needs no
                        // break.
                        targetClass = ScenarioAction.class;
                        return (Action) context.deserialize(jsonObject, targetClass);
                    }
            }
        }

        return result;
    }

    public ActionDeserializer() {}
}
