package app.home;

/**
 * Titles indexed by page position, read by HomePagerAdapter.getPageTitle.
 */
public final class HomeTabTitles {
    public static final String[] TITLES = {"Latest", "Categories"};
}
