/*
 * Immutable value holding what a single-content card shows, with value equality and hashing over
 * its five fields in declaration order.
 */
package catalog;

import app.content.free.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogSingleModel {
	public final ContentItem contentItem;
	public final String title;
	public final String category;
	public final String imageUrl;
	public final String description;

	public CatalogSingleModel(ContentItem contentItem, String title, String category, String imageUrl, String description) {
		super();
		// Only title and imageUrl are rejected when null; contentItem, category and description
		// are stored as given.
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		this.contentItem = contentItem;
		this.title = title;
		this.category = category;
		this.imageUrl = imageUrl;
		this.description = description;
	}

	@Override
	public String toString() {
		// Prints all five fields in declaration order, nulls included.
		return "CatalogSingleModel(contentItem=" + this.contentItem + ", title=" + this.title + ", category=" + this.category + ", imageUrl=" + this.imageUrl + ", description=" + this.description + ')';
	}

	@Override
	public int hashCode() {
		// Folds each field with multiplier 31 in declaration order, matching the fields compared
		// in equals.
		int result = this.contentItem == null ? 0 : this.contentItem.hashCode();
		result = result * 31 + this.title.hashCode();
		// A null contentItem or category counts as 0.
		result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
		result = result * 31 + this.imageUrl.hashCode();
		result = result * 31 + this.description.hashCode();
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CatalogSingleModel)) {
			return false;
		} else {
			CatalogSingleModel model = (CatalogSingleModel) other;
			// Fields are compared in declaration order with Intrinsics.areEqual, which treats two
			// nulls as equal; the first mismatch returns false.
			if (!Intrinsics.areEqual(this.contentItem, model.contentItem)) {
				return false;
			} else if (!Intrinsics.areEqual(this.title, model.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.category, model.category)) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
				return false;
			} else {
				return Intrinsics.areEqual(this.description, model.description);
			}
		}
	}
}
