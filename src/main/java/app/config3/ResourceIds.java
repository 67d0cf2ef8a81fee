package app.config3;

public final class ResourceIds {

    /**
     * Arrays are public and mutable, so any caller can overwrite elements.
     */
    public static final int[] primaryAttrs = new int[]{2130969087, 2130969327, 2130970050, 2130970163};
    public static final int[] secondaryAttrs = new int[]{2130968790, 2130968850, 2130969333, 2130969334, 2130969370, 2130969681, 2130970168};
}
