package app.stats;

/**
 * One season statistic of a player: its name, its value, the index it takes in its position's
 * stat list (the lists are kept sorted by it) and the order it is shown in.
 */
public final class StatEntry {
    public final String name;
    public final int value;
    public final int index;
    public final int order;

    public StatEntry(String name, int value, int index, int order) {
        this.name = name;
        this.value = value;
        this.index = index;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StatEntry)) return false;
        StatEntry entry = (StatEntry) other;
        return value == entry.value && index == entry.index && order == entry.order
                && (name == null ? entry.name == null : name.equals(entry.name));
    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + value;
        result = 31 * result + index;
        return 31 * result + order;
    }
}
