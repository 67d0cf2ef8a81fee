/*
 * Sorts sponsors whose level name is exactly 'Secondary' after sponsors with any other level name.
 */
package app.data;

import java.util.Comparator;

import othermedia.android.clubcast_lib.fensatro_database.entities.sponsors.Sponsor;

public final class SponsorLevelComparator implements Comparator {


    @Override
    public int compare(final Object o1, final Object o2) {
        Sponsor s1 = (Sponsor) o1;
        Sponsor s2 = (Sponsor) o2;

        Integer sLevel1 = 0;
        Integer sLevel2 = 0;

        // If either sponsor lacks a level or level name, both keys stay 0 and the pair counts as
        // equal.
        if (
                    s1.getFieldCcSponsorLevel() != null &&
                    s1.getFieldCcSponsorLevel().getName() != null &&
                    s2.getFieldCcSponsorLevel() != null &&
                    s2.getFieldCcSponsorLevel().getName() != null)
            {

            sLevel1 = s1.getFieldCcSponsorLevel
                    ().getName().equals("Secondary")?1:0;
            sLevel2 = s2.getFieldCcSponsorLevel
                    ().getName().equals("Secondary")? 1 : 0;
        }
       // Example: a 'Primary' sponsor (0) against a 'Secondary' one (1) gives a negative result,
       // so the primary sorts first.
       return sLevel1.compareTo(sLevel2);
    }
}
