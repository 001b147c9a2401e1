/*
 * Immutable data for a category card: it hands id, code name, position, title and image to
 * CardItem and keeps its own copies plus a description.
 */
package ui.category;

public final class Category extends app.cards.CardItem {
    public final String categoryId;
    public final String codeName;
    public final String title;
    public final String imageUrl;
    public final String description;
    public final int position;

    public Category(String categoryId, String codeName, String title, String image, int position, String description) {
        // CardItem takes position before title and image.
        super(categoryId, codeName, position, title, image);
        this.categoryId = categoryId;
        this.codeName = codeName;
        this.title = title;
        this.imageUrl = image;
        this.description = description;
        this.position = position;
    }
}
