/*
 * Immutable value holding what a program card shows: its content item, texts, image address,
 * action button texts, label and an optional pending day index. Two constructors feed one field
 * set, one of them filling fixed nulls under a bit mask, and getters expose some fields under the
 * names the card adapter reads. equals, hashCode and toString compare, hash and print all nine
 * fields in the same order, so a field added to one must be added to all three.
 */
package catalog;

import app.content.free.ContentItem;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogProgramModel {
	public final ContentItem contentItem;
	public final String title;
	public final String category;
	public final String description;
	public final String imageUrl;
	public final String actionBtnTitle;
	public final String actionBtnDescription;
	public final String label;
	/**
	 * Nullable; stays null when the mask constructor is used.
	 */
	public final Integer pendingDayIndex;

	/**
	 * Only title, description and imageUrl are null-checked. hashCode counts a null contentItem
	 * as 0.
	 */
	public CatalogProgramModel(ContentItem contentItem, String title, String category, String description, String imageUrl, String actionBtnTitle, String actionBtnDescription, String label, Integer pendingDayIndex) {
		super();
		// These three throw at construction when null, which lets hashCode call their hashCode
		// directly.
		Intrinsics.checkNotNullParameter(title, "title");
		Intrinsics.checkNotNullParameter(description, "description");
		Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		this.contentItem = contentItem;
		this.title = title;
		this.category = category;
		this.description = description;
		this.imageUrl = imageUrl;
		this.actionBtnTitle = actionBtnTitle;
		this.actionBtnDescription = actionBtnDescription;
		this.label = label;
		this.pendingDayIndex = pendingDayIndex;
	}

	// Bit 128 of the mask leaves the label unset.
	public CatalogProgramModel(ContentItem contentItem, String title, String category, String description, String imageUrl, String actionBtnTitle, String label, int mask) {
		// Besides the label rule, this path always passes null for actionBtnDescription and
		// pendingDayIndex; for example mask 128 with label "New" yields a null label, while mask 0
		// or mask 1 keeps "New", since only bit 128 is tested.
		this(contentItem, title, category, description, imageUrl, actionBtnTitle, (String) null, (mask & 128) != 0 ? null : label, (Integer) null);
	}

	/**
	 * The names the program card adapter (catalog/ProgramCardAdapter.kt) reads: the subtitle is the
	 * category, the text the label, the start button's title and its description (complexStart,
	 * complexStartGoal) the action button's title and description.
	 */
	public final String getSubtitle() {
		return this.category;
	}

	public final String getText() {
		return this.label;
	}

	public final String getComplexStart() {
		return this.actionBtnTitle;
	}

	public final String getComplexStartGoal() {
		return this.actionBtnDescription;
	}

	@Override
	public String toString() {
		// Prints every field, nulls included, in declaration order.
		return "CatalogProgramModel(contentItem=" + this.contentItem + ", title=" + this.title + ", category=" + this.category + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", actionBtnTitle=" + this.actionBtnTitle + ", actionBtnDescription=" + this.actionBtnDescription + ", label=" + this.label + ", pendingDayIndex=" + this.pendingDayIndex + ')';
	}

	@Override
	public int hashCode() {
		// Standard 31-multiplier fold in declaration order; nullable fields contribute 0 when
		// null, so equal models hash equal.
		int result = this.contentItem == null ? 0 : this.contentItem.hashCode();
		result = result * 31 + this.title.hashCode();
		result = result * 31 + (this.category == null ? 0 : this.category.hashCode());
		result = result * 31 + this.description.hashCode();
		result = result * 31 + this.imageUrl.hashCode();
		result = result * 31 + (this.actionBtnTitle == null ? 0 : this.actionBtnTitle.hashCode());
		result = result * 31 + (this.actionBtnDescription == null ? 0 : this.actionBtnDescription.hashCode());
		result = result * 31 + (this.label == null ? 0 : this.label.hashCode());
		result = result * 31 + (this.pendingDayIndex == null ? 0 : this.pendingDayIndex.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof CatalogProgramModel)) {
			return false;
		} else {
			CatalogProgramModel model = (CatalogProgramModel) other;
			// Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, matching
			// the null handling in hashCode.
			if (!Intrinsics.areEqual(this.contentItem, model.contentItem)) {
				return false;
			} else if (!Intrinsics.areEqual(this.title, model.title)) {
				return false;
			} else if (!Intrinsics.areEqual(this.category, model.category)) {
				return false;
			} else if (!Intrinsics.areEqual(this.description, model.description)) {
				return false;
			} else if (!Intrinsics.areEqual(this.imageUrl, model.imageUrl)) {
				return false;
			} else if (!Intrinsics.areEqual(this.actionBtnTitle, model.actionBtnTitle)) {
				return false;
			} else if (!Intrinsics.areEqual(this.actionBtnDescription, model.actionBtnDescription)) {
				return false;
			} else if (!Intrinsics.areEqual(this.label, model.label)) {
				return false;
			} else {
				// Reached only after the first eight fields match.
				return Intrinsics.areEqual(this.pendingDayIndex, model.pendingDayIndex);
			}
		}
	}
}
