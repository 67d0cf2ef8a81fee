package devicedata;

public final class LogLevelOrdinalMap {
    // Position of each log level, as used when switching on it.
    public static final int[] LEVEL_INDEX = new int[Logger.LogLevel.values().length];

    static {
        // Values start at 1, so a level left out here keeps 0, the array default.
        LEVEL_INDEX[Logger.LogLevel.ERROR.ordinal()] = 1;
        LEVEL_INDEX[Logger.LogLevel.WARNING.ordinal()] = 2;
        LEVEL_INDEX[Logger.LogLevel.NOTICE.ordinal()] = 3;
        LEVEL_INDEX[Logger.LogLevel.DEBUG.ordinal()] = 4;
        LEVEL_INDEX[Logger.LogLevel.VERBOSE.ordinal()] = 5;
    }
}
