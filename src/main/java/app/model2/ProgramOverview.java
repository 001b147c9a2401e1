/*
 * Immutable snapshot of one program for ProgramView.showDetails: category, text fields, image,
 * lock flag, and the ordered workday list with the current workday singled out.
 */
package app.model2;

import java.util.List;

public final class ProgramOverview {
		
		public final String category;
	
	/**
	 * Stored as passed, so later changes to the caller's list show through.
	 */
	public final List<Exercise> workdays;
	
		public final Exercise currentWorkday;
	
		public final String title;
	
		public final String description;
	
		public final String imageUrl;
	
		/**
		 * subtitle and footnote are the only reference fields not null-checked, so only they may
		 * be null.
		 */
		public final String subtitle;
	
		public final String workoutsInfo;
	
		public final String durationInfo;
	
	public final boolean isLocked;
	
	public final String footnote;

	public ProgramOverview(String category, List<Exercise> workdays, Exercise currentWorkday,
			String title, String description, String imageUrl, String subtitle, String workoutsInfo,
			String durationInfo, boolean isLocked, String footnote) {
		// Eight parameters go through checkNotNullParameter, which throws on null before any field
		// is assigned.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(category, "category");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workdays, "workdays");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWorkday, "currentWorkday");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(title, "title");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(description, "description");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(workoutsInfo, "workoutsInfo");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationInfo, "durationInfo");
		this.category = category;
		this.workdays = workdays;
		this.currentWorkday = currentWorkday;
		this.title = title;
		this.description = description;
		this.imageUrl = imageUrl;
		this.subtitle = subtitle;
		this.workoutsInfo = workoutsInfo;
		this.durationInfo = durationInfo;
		this.isLocked = isLocked;
		this.footnote = footnote;
	}
}
