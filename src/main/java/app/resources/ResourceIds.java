package app.resources;

public final class ResourceIds {
    /**
     * The final modifier does not stop the array contents from being changed, so treat it as
     * read-only.
     */
    public static final int[] ATTRIBUTE_IDS = {2130968628, 2130968629, 2130968630};
}
