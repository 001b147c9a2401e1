/*
 * Holds the help center's analytics setup: the destination its events go to, a mapping from raw
 * event names to analytics event names, and the Gson shape of an event message.
 */
package app.helpcenter;

import java.util.Map;

import analytics2.AnalyticsDestination;
import com.google.gson.annotations.SerializedName;

public final class HelpCenterEvents {

	@Deprecated
	public static final AnalyticsDestination[] analyticsProviders;

	public HelpCenterEvents() {
	}

	static {
		analyticsProviders = new AnalyticsDestination[]{AnalyticsDestination.FIREBASE};
	}

	public static final class EventNameMapper {

		/**
		 * Returns null for any name not listed, so callers must handle unknown events;
		 * submitted_request and search_request both map to HELP_CENTER_QUESTION, and a null
		 * argument throws NullPointerException from the string switch.
		 */
		public static String mapEventName(final String rawEventName) {
			String event = null;
			switch(rawEventName) {
				case "article_feedback":
					event = "HELP_CENTER_ARTICLE_FEEDBACK";
					break;
				case "open_article":
					event = "HELP_CENTER_ARTICLE";
					break;
				case "open_topic":
					event = "HELP_CENTER_TOPIC";
					break;
				case "submitted_request":
				case "search_request":
					event = "HELP_CENTER_QUESTION";
					break;
			}
			return event;
		}
	}

	public static final class EventPayload {

		@SerializedName("event")
		private String event;
		@SerializedName("data")
		private Map<String, Object> data;

		public EventPayload() {
		}

		public final String getEvent() {
			return event;
		}

		public final Map<String, Object> getData() {
			return data;
		}
	}
}
