package app.config3;

import media.other.scafc.R;

public final class ResourceIds {

    /**
     * Arrays are public and mutable, so any caller can overwrite elements.
     */
    public static final int[] primaryAttrs = new int[]{R.attr.bgColor_primary, R.attr.categoryText_primary, R.attr.enableLink_primary, R.attr.titleText_primary};
    // The attrs of the wvsa_card_attr styleable, in the order its R.styleable indices count.
    public static final int[] secondaryAttrs = R.styleable.wvsa_card_attr;
}
