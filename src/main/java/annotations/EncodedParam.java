/*
 * Documented parameter annotation, kept at run time, with a boolean encoded element that is false
 * when omitted.
 */
package annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target( ElementType.PARAMETER)
public @interface EncodedParam {

    boolean encoded() default false;
}
