/*
 * Shows a quiz card as a vertical layout holding one inflated view with five alternative face
 * panels, and setCardFace leaves only one of them visible. The face number that setCardFace stores
 * also decides which label setLabelText writes to, so the face must be set before the text. All
 * three constructors run initViews, which looks up the faces and labels, applies one font and
 * attaches the inflated view to this layout.
 */
package media.other.swansealib.club_widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import media.other.swansealib.R;
import othermedia.android.fensatro_lib.fensatro_widgets.CcImageView;
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView;

public class Quiz_card extends LinearLayout {
    public final String[] wrongMessages = {"Oops!", "Wrong!", "Nope!", "Incorrect!" };
    public final String[] correctMessages = {"Correct!", "Yes!", "Yeah!", "Nice One!", "Goal!" };

    /**
     * Starts at 3, but initViews changes no visibility, so the panels show as the layout file
     * defines them until setCardFace runs. With this default, setLabelText writes nothing.
     */
    public int cardFace = 3;
    public CcImageView cardImage;

    public LabelView titleLabel;
    public LabelView faceFourLabel;
    public LabelView faceFiveLabel;

    public View faceOneView;
    public View faceTwoView;
    public View faceThreeView;
    public View faceFourView;
    public View faceFiveView;

    public Quiz_card(Context context) {
        super(context);
        initViews(context);
    }

    public Quiz_card(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public Quiz_card(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public final void initViews(final Context context) {
        setOrientation(LinearLayout.VERTICAL);

        // Inflated with no parent, so the root's layout parameters from the layout file are not
        // applied. The MATCH_PARENT parameters passed to addView at the end supply them instead.
        @SuppressLint("InflateParams") View rootView = inflate(context, 2131558623, null);
        cardImage = rootView.findViewById(R.id.imageView);

        // The font key is read from a string resource and applied to each of the four labels
        // below.
        String fontKey = context.getString(2132017513);

        titleLabel = rootView.findViewById(R.id.title_label);
        titleLabel.setFont(fontKey);
        titleLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

        faceFiveLabel = rootView.findViewById(R.id.face_five_label);
        faceFiveLabel.setFont(fontKey);
        faceFiveLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        faceFourLabel = rootView.findViewById(R.id.face_four_label);
        faceFourLabel.setFont(fontKey);
        faceFourLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);

        // Gets the font but keeps its text size from the layout, and is not stored in a field.
        LabelView headerLabel = rootView.findViewById(R.id.textView22);
        headerLabel.setFont(fontKey);

        // Face numbers map to layouts as follows: face two is red_card_layout, face three
        // orange_card_layout and face five correct_card_layout.
        faceFourView = rootView.findViewById(R.id.card_layout_face_four);
        faceFiveView = rootView.findViewById(R.id.correct_card_layout);
        faceOneView = rootView.findViewById(R.id.card_layout_face_one);
        faceTwoView = rootView.findViewById(R.id.red_card_layout);
        faceThreeView = rootView.findViewById(R.id.orange_card_layout);

        addView(rootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only faces 1, 4 and 5 have a label. On face 2 or 3, or any other stored number, the text is
     * dropped. Example: setCardFace(7) shows the fifth panel but stores 7, so a later
     * setLabelText("Goal!") changes nothing.
     */
    public final void setLabelText(String labelText) {
        if (cardFace == 1) {
            titleLabel.setText(labelText);
        } else if (cardFace == 5) {
            faceFiveLabel.setText(labelText);
        } else if (cardFace == 4) {
            faceFourLabel.setText(labelText);
        }
    }

    public int getCardFace() {
        return cardFace;
    }

    // Shows only the view of the given face; any face other than 1-4 shows the fifth one.
    public void setCardFace(int cardFaceSide) {
        // The raw value is stored even when out of range, and setLabelText compares against it
        // later.
        cardFace = cardFaceSide;

        if (cardFaceSide == 1) {
            faceOneView.setVisibility(VISIBLE);
            faceTwoView.setVisibility(GONE);
            faceThreeView.setVisibility(GONE);
            faceFourView.setVisibility(GONE);
            faceFiveView.setVisibility(GONE);
        } else if (cardFaceSide == 2) {
            faceOneView.setVisibility(GONE);
            faceTwoView.setVisibility(VISIBLE);
            faceThreeView.setVisibility(GONE);
            faceFourView.setVisibility(GONE);
            faceFiveView.setVisibility(GONE);
        } else if (cardFaceSide == 3) {
            faceOneView.setVisibility(GONE);
            faceTwoView.setVisibility(GONE);
            faceThreeView.setVisibility(VISIBLE);
            faceFourView.setVisibility(GONE);
            faceFiveView.setVisibility(GONE);
        } else if (cardFaceSide == 4) {
            faceOneView.setVisibility(GONE);
            faceTwoView.setVisibility(GONE);
            faceThreeView.setVisibility(GONE);
            faceFourView.setVisibility(VISIBLE);
            faceFiveView.setVisibility(GONE);
        } else {
            faceOneView.setVisibility(GONE);
            faceTwoView.setVisibility(GONE);
            faceThreeView.setVisibility(GONE);
            faceFourView.setVisibility(GONE);
            faceFiveView.setVisibility(VISIBLE);
        }
    }
}
