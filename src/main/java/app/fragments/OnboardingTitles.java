/*
 * Three page titles the onboarding pager looks up by page position.
 */
package app.fragments;

/**
 * Tab titles.
 */
public final class OnboardingTitles {
    public static final String[] titles = {"Welcome", "Notification", "Login/Register"};
}
