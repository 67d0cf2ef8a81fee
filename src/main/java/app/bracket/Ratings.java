/*
 * Keeps named splits whose string entries map keys to numeric text, and turns the "home" and
 * "away" values into whole-number percentages of the sum of all values. Callers fill entries
 * directly; lookup reads one value while holding the split's lock object.
 */
package app.bracket;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ratings {
    public static final class Split {
        public final Object lock = new Object();
        public Integer total = 0;
        public String note = "", title;
        public final String name;
        public final HashMap<String, String> entries = new HashMap<>(0);
        public final String lookup(String key) {
            synchronized (this.lock) {
                return this.entries.get(key);
            }
        }
        public Split(String n) {
            this.name = n; this.title = this.name;
        }
        // Share of "home" or "away" in the sum of all entries, in percent; 50 when the sum is zero.
        public final Integer percentFor(String which) {
            HashMap <String,Integer> d = new HashMap<>(0);
            // This local sum shadows the total field, which percentFor neither reads nor updates.
            double total=0;
            List<String> values = new ArrayList<>(this.entries.values());
            for (int i = 0; i < values.size(); i++){
                String elem = values.get(i);
                total += toDouble(elem);
            }
            // Every key's value counts toward the sum. Any key other than "home" writes the "away"
            // slot, so with several such keys the HashMap iteration order decides which value
            // remains.
            for (Map.Entry<String,String> p : this.entries.entrySet()) {
                String what = p.getKey();
                String v = p.getValue();
                if (what.equals("home")) {
                    double homeVal = toDouble(v);
                    // With home "30" and away "10" the sum is 40, giving home 75 and away 25. With
                    // home "1" and away "2" the cast truncates the results to 33 and 66.
                    d.put
                            (
                            "home",
                                    (total==0?50:(int)
                                    (homeVal * 100 / total
                                    )));
                }
                else
                {
                    double awayVal = toDouble(v);
                    d.put
                            (
                            "away",
                                    ((total==0?50:(int)(awayVal*100/total)))
                         );
                }
            }
            // A side without an entry yields 0, so an empty map gives 0 for either side, not 50.
            if (d.containsKey(which)) return d.get(which); else return 0;
        }
        // Parses the value, treating null or unparsable text as zero.
        private double toDouble(String value) {
            if (value == null) return 0;
            try {
                return Double.valueOf(value);
            } catch (Exception e) {
                return 0;
            }
        }
    }
}
