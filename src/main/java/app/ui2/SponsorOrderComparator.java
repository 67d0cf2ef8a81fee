package app.ui2;

import java.util.Comparator;

import app.stats.StatEntry;
import app.util.AppUtils;
import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

/**
 * Mode 0 orders StatEntry objects by their order field, with null entries left to compareNullable.
 * Any other mode orders Sponsor objects by level.
 */
public final class SponsorOrderComparator implements Comparator {
    public final int mode;

    public SponsorOrderComparator(int i) {
        this.mode = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0:
                return AppUtils.compareNullable(((StatEntry) a) != null ? Integer.valueOf(((StatEntry) a).order) : null, ((StatEntry) b) != null ? Integer.valueOf(((StatEntry) b).order) : null);
            default:
                Sponsor sponsor = (Sponsor) a;
                Sponsor sponsor2 = (Sponsor) b;
                // Level 0 is any named level, 1 is "Secondary". For example, Secondary against
                // Gold compares 1 to 0, so Secondary sorts later.
                Integer level = 0;
                Integer otherLevel;
                // "Secondary" sponsors sort after the others; a missing level or name ranks as level 0
                if (sponsor.getFieldCcSponsorLevel() != null && sponsor.getFieldCcSponsorLevel().getName() != null
                        && sponsor2.getFieldCcSponsorLevel() != null
                        && sponsor2.getFieldCcSponsorLevel().getName() != null) {
                    Integer firstLevel = sponsor.getFieldCcSponsorLevel().getName().equals("Secondary") ? Integer.valueOf(1) : level;
                    if (sponsor2.getFieldCcSponsorLevel().getName().equals("Secondary")) {
                        level = 1;
                    }
                    otherLevel = level;
                    level = firstLevel;
                } else {
                    // A sponsor lacking a level or a level name ranks as level 0, like any named
                    // level. A stable sort then keeps equal ranks in input order.
                    level = sponsor.getFieldCcSponsorLevel() != null && "Secondary".equals(sponsor.getFieldCcSponsorLevel().getName()) ? 1 : 0;
                    otherLevel = sponsor2.getFieldCcSponsorLevel() != null && "Secondary".equals(sponsor2.getFieldCcSponsorLevel().getName()) ? 1 : 0;
                }
                return level.compareTo(otherLevel);
        }
    }
}
