package app.items;

/**
 * A one-line label row (list type 13) with a count and a code.
 */
public final class LabelItem extends ActivityHolder {
    public final String label;
    public final int count;
    public final String code;

    public LabelItem(String label, int count, String code) {
        super(13);
        this.label = label;
        this.count = count;
        this.code = code;
    }
}
