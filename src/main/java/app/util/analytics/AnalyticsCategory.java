package app.util.analytics;

/**
 * How an analytics call is sent: event tracking, screen tracking, or which identity trait is set.
 */
public enum AnalyticsCategory {
    TRACK,
    ANONYMOUS_TRACK,
    CATEGORY_SCREEN,
    NO_CATEGORY_SCREEN,
    NO_PROPERTIES_SCREEN,
    USER_ID,
    ANONYMOUS_ID,
    NAME_ID,
    EMAIL_ID
}
