/*
 * Action state that reports whether it is enabled; bounds the navigation types' T.
 */
package app.practice;

public interface ActionCheck {

    Boolean isEnabled();
}
