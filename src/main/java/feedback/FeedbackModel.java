/*
 * Immutable snapshot of what the feedback screen shows. like has three states and drives
 * BindFeedbackModel's button and visibility choices. Equality and hashing cover all four fields,
 * so two models built from the same state compare equal.
 */
package feedback;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackModel {

	/**
	 * TRUE is liked, FALSE is disliked, and null means no choice, which hides the done button and
	 * the comment input.
	 */
	public final Boolean like;

	public final String comment;
	public final String hint;
	public final String title;

	public FeedbackModel(final String theTitle, final Boolean theLike,
			final String theHint, final String theComment) {
		// Only title must be non-null; hashCode depends on this when it calls title.hashCode()
		// without a check.
		Intrinsics.checkNotNullParameter(theTitle, "title");

		title = theTitle;
		like = theLike;
		hint = theHint;
		comment = theComment;
	}

	@Override
	public final boolean equals(final Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof FeedbackModel)) {
			return false;
		}
		FeedbackModel otherModel = (FeedbackModel) other;
		if (!Intrinsics.areEqual(title, otherModel.title)) {
			return false;
		} else if (!Intrinsics.areEqual(like, otherModel.like)) {
			return false;
		} else if (!Intrinsics.areEqual(hint, otherModel.hint)) {
			return false;
		}
		return Intrinsics.areEqual(comment, otherModel.comment);
	}

	@Override
	public final int hashCode() {
		// Each field is folded in with a multiplier of 31 and nulls count as 0; for example, with
		// like, hint and comment all null, the result is title.hashCode() times 29791, wrapping on
		// overflow.
		int result = title.hashCode() * 31;
		Boolean like = this.like;
		result = (result + (like == null ? 0 : like.hashCode())) * 31;
		String hint = this.hint;
		result = (result + (hint == null ? 0 : hint.hashCode())) * 31;
		String comment = this.comment;
		result += comment != null ? comment.hashCode() : 0;
		return result;
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("FeedbackModel(title=");
		sb.append(title);
		sb.append(", like=").append(like);
		sb.append(", hint=").append(hint);
		sb.append(", comment=");
		return sb.append(comment).append(')').toString();
	}
}
