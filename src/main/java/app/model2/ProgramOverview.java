package app.model2;

import java.util.List;

/**
 * Screen data for one program. The subtitle and footnote may be null; the other text fields and
 * lists are required.
 */
public final class ProgramOverview {
		
		public final String category;
	
	public final List<WorkoutItem> workdays;
	
		public final WorkoutItem currentWorkday;
	
		public final String title;
	
		public final String description;
	
		public final String imageUrl;
	
		public final String subtitle;
	
		public final String workoutsInfo;
	
		public final String durationInfo;
	
	public final boolean isLocked;
	
	public final String footnote;

	public ProgramOverview(String category, List<WorkoutItem> workdays, WorkoutItem currentWorkday,
			String title, String description, String imageUrl, String subtitle, String workoutsInfo,
			String durationInfo, boolean isLocked, String footnote) {
		// Passing null for a required field fails immediately rather than at display time.
		nc.j_2.f(category, "category");
		nc.j_2.f(workdays, "workdays");
		nc.j_2.f(currentWorkday, "currentWorkday");
		nc.j_2.f(title, "title");
		nc.j_2.f(description, "description");
		nc.j_2.f(imageUrl, "imageUrl");
		nc.j_2.f(workoutsInfo, "workoutsInfo");
		nc.j_2.f(durationInfo, "durationInfo");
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
