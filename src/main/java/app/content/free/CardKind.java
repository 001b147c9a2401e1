/*
 * Whether a ContentDescription stands for a program card or a single card.
 */
package app.content.free;

public enum CardKind {
    PROGRAM,
    SINGLE;
}
