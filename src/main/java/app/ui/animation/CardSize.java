/*
 * Pixel width and height of a card, as computed by the size classes.
 */
package app.ui.animation;

public interface CardSize {
    int getHeight();
    int getWidth();
}
