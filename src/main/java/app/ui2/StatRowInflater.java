/*
 * Turns one statistic entry into an inflated row view that shows a display label and a value. A
 * StatRowInflater holds only the Context it was built with. Each createRow call inflates a fresh
 * row and maps the raw stat name to a label through a fixed exact-match table. It then writes that
 * label and the value into the row's two LabelViews and attaches weighted LinearLayout params.
 * Nothing is cached between calls, so one inflater can build any number of independent rows, and
 * each row is returned to the caller to place in a container.
 */
package app.ui2;

import media.other.scafc.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;
import app.stats.StatEntry;

/**
 * Apart from the Context there is no state, so createRow has no required call order and can be
 * called any number of times.
 */
public final class StatRowInflater {
    /**
     * Source of the LayoutInflater used in createRow. It must be able to resolve the app's row
     * layout and view ids before any row is built.
     */
    public final Context context;
    /**
     * Stores the Context as given with no null check, so a null Context only fails later, when
     * createRow calls LayoutInflater.from.
     */
    public StatRowInflater(Context context)
    {
        this.context=context;
    }

    // Builds a row with the stat's display name and its value; unknown names are shown unchanged
    public final View createRow(StatEntry statEntry)
    {

        // A null entry does not throw here: both name and value become null and the row is still
        // inflated.
        String name=statEntry!=null?statEntry.name:null;
        // Boxing the value lets a missing entry be held as null next to real numbers.
        Integer value=statEntry!=null ? Integer.valueOf(statEntry.value):null;
        // The default label is the raw name, or the empty string for a null name. Any name that
        // matches no case below therefore reaches the label unchanged.
        String convertedName=name!=null ? name : "";
        // Inflating with a null root means the layout's own root layout_* attributes are not
        // applied. That is why explicit LayoutParams are set on the row before it is returned.
        View row=LayoutInflater.from(context).inflate(R.layout.view_stat_row,null);
        // The row layout must contain a LabelView with this id. Otherwise findViewById returns
        // null and the setText call after the switch would throw.
        LabelView labelView= row.findViewById(R.id.textViewLabel);
        // The null guard is needed because a Java switch on a null String throws
        // NullPointerException. Mapping null to "" matches no case, so the empty default stays.
        // Matching is exact and case-sensitive: "Total Shots" becomes "Shots", but "total shots"
        // keeps its original text.
        switch (name!=null ? name : "")
        {
            // A case that maps a name to identical text gives the same result the default already
            // holds. Only the renaming cases change what is shown.
            case "Goals":
                convertedName="Goals";
                break;
            case "GK Successful Distribution":
                convertedName="GK Successful Distribution";
                break;
            case "GK Unsuccessful Distribution":
                convertedName="GK Unsuccessful Distribution";
                break;

            case "Successful Short Passes":
                convertedName="Successful Short Passes";
                break;
            case "Unsuccessful Short Passes":
                convertedName="Unsuccessful Short Passes";
                break;
            // For example, an entry named "Successful Long Passes" with value 7 shows as "Accurate
            // Long Balls" and "7". The unsuccessful counterpart keeps its original wording, so the
            // two labels no longer read as a pair.
            case "Successful Long Passes":
                convertedName="Accurate Long Balls";
                break;
            case "Unsuccessful Long Passes":
                convertedName="Unsuccessful Long Passes";
                break;
            case "Successful Corners into Box":
                convertedName="Successful Corners into Box";
                break;
            case "Unsuccessful Corners into Box":
                convertedName="Unsuccessful Corners into Box";
                break;
            case "Successful Passes Own Half":
                convertedName="Successful Passes Own Half";
                break;
            case "Unsuccessful Passes Own Half":
                convertedName="Unsuccessful Passes Own Half";
                break;
            case "Successful Passes Opposition Half":
                convertedName="Successful Passes Opposition Half";
                break;
            case "Unsuccessful Passes Opposition Half":
                convertedName="Unsuccessful Passes Opposition Half";
                break;
            case "Successful Launches":
                convertedName="Successful Launches";
                break;
            case "Unsuccessful Launches":
                convertedName="Unsuccessful Launches";
                break;
            case "Backward Passes":
                convertedName="Backward Passes";
                break;
            case "Forward Passes":
                convertedName="Forward Passes";
                break;
            case "Leftside Passes":
                convertedName="Leftside Passes";
                break;
            case "Rightside Passes":
                convertedName="Rightside Passes";
                break;
            case "Successful Lay-offs":
                convertedName="Successful Lay-offs";
                break;
            // The source name uses lowercase "lay-offs". The label is capitalised to match the
            // successful variant above.
            case "Unsuccessful lay-offs":
                convertedName="Unsuccessful Lay-offs";
                break;

            case "Assists (Intentional)":
                convertedName="Assists (Intentional)";
                break;
            // This key ends with a trailing space, while the unsuccessful key in the next case
            // does not. An incoming name must match each key exactly, spaces included, or the full
            // raw text is shown.
            case "Total Successful Passes ( Excl Crosses & Corners ) ":
                convertedName="Successful Passes";
                break;
            case "Total Unsuccessful Passes ( Excl Crosses & Corners )":
                convertedName="Unsuccessful Passes";
                break;
            case "Successful Open Play Passes":
                convertedName="Successful Open Play Passes";
                break;
            case "Open Play Passes":
                convertedName="Open Play Passes";
                break;
            case "Key Passes (Attempt Assists)":
                convertedName="Key Passes (Attempt Assists)";
                break;
            case "Second Goal Assists":
                convertedName="Second Goal Assists";
                break;
            case "Successful Crosses & Corners":
                convertedName="Successful Crosses & Corners";
                break;
            case "Unsuccessful Crosses & Corners":
                convertedName="Unsuccessful Crosses & Corners";
                break;
            case "Successful Crosses open play":
                convertedName="Successful Crosses Open Play";
                break;
            case "Unsuccessful Crosses open play":
                convertedName="Unsuccessful Crosses Open Play";
                break;
            case "Goal Assists":
                convertedName="Goal Assists";
                break;

            case "Through balls":
                convertedName="Through Balls";
                break;
            case "PutThrough/Blocked Distribution":
                convertedName="PutThrough/Blocked Distribution";
                break;
            case "PutThrough/Blocked Distribution Won":
                convertedName="PutThrough/Blocked Distribution Won";
                break;
            case "Corners Won":
                convertedName="Corners Won";
                break;
            // Parenthetical qualifiers such as "(incl short corners)" are dropped from the label
            // here and in several shot cases below.
            case "Corners Taken (incl short corners)":
                convertedName="Corners Taken";
                break;

            case "Throw Ins to Own Player":
                convertedName="Throw Ins to Own Player";
                break;
            case "Throw Ins to Opposition Player":
                convertedName="Throw Ins to Opposition Player";
                break;
            case "Shots Off Target (inc woodwork)":
                convertedName="Shots Off Target";
                break;
            // The "Total" prefix is stripped here and in later cases for touches, tackles,
            // clearances, red cards, fouls and passes, which shortens those labels.
            case "Total Shots":
                convertedName="Shots";
                break;
            case "Attempts from Set Pieces":
                convertedName="Attempts from Set Pieces";
                break;
            case "Goals from Inside Box":
                convertedName="Goals from Inside Box";
                break;
            case "Hit Woodwork":
                convertedName="Hit Woodwork";
                break;
            case "Goals Conceded Inside Box":
                convertedName="Goals Conceded Inside Box";
                break;
            // The key has spaces inside the parentheses, so a name written as "(inc goals)" would
            // not match and would be shown raw.
            case "Shots On Target ( inc goals )":
                convertedName="Shots On Target";
                break;
            case "Total Touches In Opposition Box":
                convertedName="Touches In Opposition Box";
                break;
            case "Goals from Outside Box":
                convertedName="Goals from Outside Box";
                break;
            case "Goals Conceded Outside Box":
                convertedName="Goals Conceded Outside Box";
                break;
            case "Right Foot Goals":
                convertedName="Right Foot Goals";
                break;
            case "Touches":
                convertedName="Touches";
                break;
            case "Left Foot Goals":
                convertedName="Left Foot Goals";
                break;
            case "Headed Goals":
                convertedName="Headed Goals";
                break;
            case "Recoveries":
                convertedName="Recoveries";
                break;

            case "Blocks":
                convertedName="Blocks";
                break;
            // The lowercase "won" and "lost" in the duel source names are capitalised in the
            // labels.
            case "Ground Duels won":
                convertedName="Ground Duels Won";
                break;
            case "Aerial Duels won":
                convertedName="Aerial Duels Won";
                break;
            case "Ground Duels lost":
                convertedName="Ground Duels Lost";
                break;
            case "Aerial Duels lost":
                convertedName="Aerial Duels Lost";
                break;
            case "Duels won":
                convertedName="Duels Won";
                break;
            case "Duels lost":
                convertedName="Duels Lost";
                break;
            case "Yellow Cards":
                convertedName="Yellow Cards";
                break;
            case "Duels":
                convertedName="Duels";
                break;
            case "Aerial Duels":
                convertedName="Aerial Duels";
                break;
            case "Ground Duels":
                convertedName="Ground Duels";
                break;
            // The singular source name is pluralised for display.
            case "Last Man Tackle":
                convertedName="Last Man Tackles";
                break;
            case "Total Tackles":
                convertedName="Tackles";
                break;
            case "Total Losses Of Possession":
                convertedName="Losses Of Possession";
                break;
            case "Successful Dribbles":
                convertedName="Successful Dribbles";
                break;
            case "Unsuccessful Dribbles":
                convertedName="Unsuccessful Dribbles";
                break;
            case "Index":
                convertedName="Index";
                break;
            case "Substitute On":
                convertedName="Substitute On";
                break;
            case "Games Played":
                convertedName="Games Played";
                break;
            case "Foul Attempted Tackle":
                convertedName="Foul Attempted Tackle";
                break;
            case "Total Fouls Won":
                convertedName="Fouls Won";
                break;
            case "Appearances":
                convertedName="Appearances";
                break;
            case "Drops":
                convertedName="Drops";
                break;
            case "Tackles Won":
                convertedName="Tackles Won";
                break;
            case "Handballs conceded":
                convertedName="Handballs Conceded";
                break;
            case "Total Clearances":
                convertedName="Clearances";
                break;
            case "Starts":
                convertedName="Starts";
                break;
            case "Offsides":
                convertedName="Offsides";
                break;
            // Only the label changes to name minutes. The value is displayed exactly as received,
            // with no unit conversion.
            case "Time Played":
                convertedName="Minutes Played";
                break;
            case "Clean Sheets":
                convertedName="Clean Sheets";
                break;
            // The plural "Pieces" in the source name becomes the singular "Piece" in the label.
            case "Set Pieces Goals":
                convertedName="Set Piece Goals";
                break;
            case "Substitute Off":
                convertedName="Substitute Off";
                break;


            case "Goals Conceded":
                convertedName="Goals Conceded";
                break;
            case "Saves Made":
                convertedName="Saves Made";
                break;
            case "Saves made - parried":
                convertedName="Saves Made - Parried";
                break;
            case "Saves made - caught":
                convertedName="Saves Made - Caught";
                break;
            case "Goalkeeper Smother":
                convertedName="Goalkeeper Smother";
                break;
            case "Saves from Penalty":
                convertedName="Saves from Penalty";
                break;

            case "Penalty Goals Conceded":
                convertedName="Penalty Goals Conceded";
                break;

            case "Saves Made from Outside Box":
                convertedName="Saves Made from Outside Box";
                break;
            case "Saves Made from Inside Box":
                convertedName="Saves Made from Inside Box";
                break;
            case "Punches":
                convertedName="Punches";
                break;
            // The singular "Goal" in the source name is pluralised in the label.
            case "Own Goal Scored":
                convertedName="Own Goals Scored";
                break;
            case "Interceptions":
                convertedName="Interceptions";
                break;
            case "Clearances Off the Line":
                convertedName="Clearances Off Line";
                break;
            case "Foul Won Penalty":
                convertedName="Foul Won Penalty";
                break;
            case "Blocked Shots":
                convertedName="Blocked Shots";
                break;
            case "Red Cards - 2nd Yellow":
                convertedName="Red Cards - 2nd Yellow";
                break;
            case "Total Red Cards":
                convertedName="Red Cards";
                break;
            case "Total Fouls Conceded":
                convertedName="Fouls Conceded";
                break;
            case "Total Passes":
                convertedName="Passes";
                break;
            // "Penalty Goals" is shown as "Penalties Scored", so it reads like the other Penalties
            // labels that follow.
            case "Penalty Goals":
                convertedName="Penalties Scored";
                break;
            case "Penalties Saved":
                convertedName="Penalties Saved";
                break;
            case "Penalties Faced":
                convertedName="Penalties Faced";
                break;
            case "Penalties Conceded":
                convertedName="Penalties Conceded";
                break;
            case "Penalties Taken":
                convertedName="Penalties Taken";
                break;
            case "Tackles Lost":
                convertedName="Tackles Lost";
                break;
            case "Catches":
                convertedName="Catches";
                break;
        }
        // This runs after the switch, so the label gets either the mapped text or the raw or empty
        // default.
        labelView.setText(convertedName);

        // The value goes into a second LabelView, looked up by its own id in the same inflated
        // row.
        LabelView rightsideLabel= row.findViewById(R.id.textViewValue);
        // String.valueOf prints the boxed number in decimal, so a value of 12 is shown as "12".
        rightsideLabel.setText(String.valueOf(value));
        // Width and height wrap the content. A weight of 1.0 gives each such row an equal share of
        // a LinearLayout parent's spare space alongside other weighted children. These params take
        // effect only when the parent is a LinearLayout.
        LinearLayout.LayoutParams rowParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f);
        row.setLayoutParams(rowParams);
        // The row is returned without a parent, so the caller must add it to a container for it to
        // appear.
        return row;
    }
}
