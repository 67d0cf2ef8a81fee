/*
 * Builds the short variant of the square card. It inflates its own layout but looks up the same
 * view ids and the same secondary attributes as WbaSquareCard, so the attribute handling is
 * identical apart from the layout. Each constructor forwards its attribute set and default style
 * to initView. initView reads the strings, background color, link flag and icon from one
 * TypedArray, recycles it, and then fills the labels from the saved fields.
 */
package media.other.swansealib.club_widgets

import media.other.scafc.R
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.config3.ResourceIds
import app.util.views.ViewUtils
import images.ImageLoader
import othermedia.android.fensatro_lib.fensatro_widgets.LabelView

class WbaSquareCardShort
    : LinearLayout {


    var lv_category: LabelView? = null
    var lv_title: LabelView? = null
    var lv_title_motto: LabelView? = null

    var iw_icon: ImageView? =  null

    // Defaults to false from the enableLink attribute; initView uses it to choose whether the
    // chevron is VISIBLE or GONE.
    private var linkEnabled: Boolean? = null
    var category_label: String? = null
    var title_label: String? = null
    var motto_label: String? = null

    constructor(context: Context) : super(context) {
        initView(context, null, 0)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs, 0)
    }


    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context, attrs, defStyleAttr)
    }

    fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {

        // The short layout must contain every id looked up below, because chevron and bg are used
        // without null checks.
        val v = View.inflate(context, R.layout.wba_square_card_short_view, null)

        // Title, category and motto labels.
        lv_title = v.findViewById<LabelView>(R.id.wvsa_squareCardView_titleLabel_lv)
        lv_category = v.findViewById<LabelView>(R.id.wvsa_squareCardView_category_lv)
        lv_title_motto = v.findViewById<LabelView>(R.id.wvsa_squareCardView_titleMotto_lv)

        // Chevron. Optional link.
        val chevron = v.findViewById<ImageView>(R.id.wvsa_squareCardView_chevron_iv)

        // Icon. Color over-layed. Optional icon.
        iw_icon = v.findViewById<ImageView>(R.id.wvsa_squareCardView_icon_iv)

        // Background. Optional colored background.
        val bg = v.findViewById<View>(R.id.wvsa_squareCardView_background_v)


        // Get custom attrs.
        val tas = context.obtainStyledAttributes(attrs, ResourceIds.secondaryAttrs, defStyleAttr, 0)

        // Get category text attr.
        if (tas.hasValue(R.styleable.wvsa_card_attr_categoryText_secondary)) {
            category_label = tas.getString(R.styleable.wvsa_card_attr_categoryText_secondary) as String
        }

        // Check for optional colored bg.
        if (tas.hasValue(R.styleable.wvsa_card_attr_bgColor_secondary)) {
            // hasValue was checked first, so the white default is used only if the stored value
            // cannot be resolved as a color.
            val color = tas.getColor(R.styleable.wvsa_card_attr_bgColor_secondary, ContextCompat.getColor(getContext(), R.color.wvsa_white))
            bg.setBackgroundColor(color)
        }

        // Title text attr.
        if (tas.hasValue(R.styleable.wvsa_card_attr_titleText_secondary)) {
            title_label = tas.getString(R.styleable.wvsa_card_attr_titleText_secondary) as String
        }

        // Chevron, optional link.
        linkEnabled = tas.getBoolean(R.styleable.wvsa_card_attr_enableLink_secondary, false)
        if (linkEnabled as Boolean) chevron.visibility = View.VISIBLE else chevron.visibility = View.GONE

        // Motto text attr.
        if (tas.hasValue(R.styleable.wvsa_card_attr_titleMottoText_secondary)) {
            motto_label = tas.getString(R.styleable.wvsa_card_attr_titleMottoText_secondary) as String
        }


        // Optional icon from drawable attr, and optional color.
        if (tas.hasValue(R.styleable.wvsa_card_attr_iconSrc_secondary) && tas.hasValue(R.styleable.wvsa_card_attr_iconTintColor_secondary)) {

            val iconDrawable = tas.getDrawable(R.styleable.wvsa_card_attr_iconSrc_secondary) as Drawable
            val color = tas.getColor(R.styleable.wvsa_card_attr_iconTintColor_secondary, ContextCompat.getColor(getContext(), R.color.wvsa_white))

            ImageLoader.loadDrawable(iw_icon, iconDrawable)
            ViewUtils.tintImage(iw_icon, color)

        } else if (tas.hasValue(R.styleable.wvsa_card_attr_iconSrc_secondary)) {
            val iconDrawable = tas.getDrawable(R.styleable.wvsa_card_attr_iconSrc_secondary) as Drawable

            ImageLoader.loadDrawable(iw_icon, iconDrawable)
        }

        // All reads from tas happen before this point; a recycled TypedArray may be reused, so it
        // must not be read afterwards.
        tas.recycle()

        // Set attr content.
        if (lv_title != null) lv_title!!.setText(title_label)
        if (lv_title_motto != null) lv_title_motto!!.setText(motto_label)
        if (lv_category != null) lv_category!!.setText(category_label)

        // Add view.
        addView(v, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }


    fun setLink(link: Boolean?) {
        linkEnabled = link
    }

    fun setCategoryLabel(category_label: String) {
        // The stored category_label field is left unchanged; only the view's text updates.
        if (lv_category != null) lv_category!!.setText(category_label)
    }

    fun setTitleLabel(title_label: String) {
        if (lv_title != null) lv_title!!.setText(title_label)
    }

    fun setTitleMotto(title_motto: String) {
        if (lv_title_motto != null) lv_title_motto!!.setText(title_motto)
    }

}
