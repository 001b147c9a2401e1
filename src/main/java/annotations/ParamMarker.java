/*
 * Documented parameter annotation with no elements, kept at run time for reflective checks on
 * method parameters.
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
public @interface ParamMarker {}
