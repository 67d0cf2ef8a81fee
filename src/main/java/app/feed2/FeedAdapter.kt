/*
 * Turns a list of typed feed blocks into RecyclerView rows, with one holder class and layout per
 * block kind. getItemViewType uses the ordinal of each item's BlockType. onCreateViewHolder
 * inflates the matching layout through layoutStyle. onBindViewHolder casts both the item and the
 * holder to the classes for that kind and fills them, using a binding handler it fetches by
 * BindingKind from clickHandler.handlerCache. clickHandler must be set, through the secondary
 * constructor or the property, before rows are bound; without it every row stays as inflated. The
 * taxonomy block type nests a second FeedAdapter in a two-column grid inside its row.
 */
package app.feed2

import clicks.ClickAction
import app.types.BlockType
import app.types.TypedBase
import app.ads.AdRenderer as AdsBinder
import app.holders.AdViewHolder
import app.ads2.AdPlacement as AdBannerItem
import app.holders.AdViewHolder as AdHolder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextBinding as BindingHandler
import app.ui.binding.BindingType as BindingKind
import app.ui2.ConfigurationTargetingCallback as ConfigurationCallback
import app.source.DateFormatter
import app.ui.decoration.SpacingItemDecoration as SpacingDecoration
import app.ui.holder.ViewHolder
import app.util.views.ViewUtils
import app.ui.viewholders.CompactViewHolder
import app.ui.viewholders.DetailViewHolder
import app.ui.viewholders.ContainerViewHolder as FanHubLinkViewHolder
import app.ui.viewholders.MatchViewHolder
import app.ui.viewholders.PersonViewHolder
import app.ui.viewholders.TeamViewHolder
import funhub.FanHubCallToActionBlockItem
import funhub.FanHubClubCashBlockItem
import funhub.FanHubContentBlockItem
import funhub.FanHubContentCollectionBlockItem
import funhub.FanHubContentReferenceBlockItem
import funhub.FanHubLinksCollectionBlockItem
import app.ui2.ConfigurationTargetingCallback
import app.ui2.BaseAppHolder as ContentTaxonomyHandler
import app.ui2.MenuIconProvider as FunHubHandler
import app.ui2.BaseTaskHolder as NewsHandler
import ui.base.BaseViewHolder
import images.ImageLoader
import images.ImageResolver
import app.targeting.TargetingActionListener as RecyclerViewContentLock
import interfaces.RecyclerViewEditorialContent
import media.other.scafc.R
import news.ClubCastItemHolder
import newsholders.NewsArticleViewHolder
import app.util.TimelineSubscriber
import app.content.TargetingLockBinder
import branenia.TaxonomyFeedBlock as ContentTaxonomyBlockItem
import branenia.TaxonomyTermBlock as ContentTaxonomyItem
import branenia.TaxonomyTermListBlock as ContentTaxonomyWithPreviewItem
import app.config2.TaxonomyKeys
import taxonomyholders.TaxonomyBlockViewHolder
import taxonomyholders.TaxonomyPreviewViewHolder
import taxonomyholders.TaxonomyViewHolder
import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import othermedia.android.fensatro_lib.fensatro_database.entities.clubcash.ClubCashResponse
import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.FieldCcTaxonomyTerm
import othermedia.android.fensatro_lib.fensatro_database.entities.braneNiaFeed.Preview
import othermedia.android.fensatro_lib.fensatro_database.entities.fanhub.LinksItem
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

class FeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Inflater that onCreateViewHolder uses for every layout; it defaults to the ViewInflater
     * object, and nested adapters set it again explicitly.
     */
    var layoutStyle: ViewInflater = ViewInflater
    /**
     * Supplies handlerCache, which holds the per-kind binders, and the inner listener that bind
     * code casts to RecyclerViewEditorialContent or RecyclerViewContentLock. While it is null,
     * onBindViewHolder returns before binding anything.
     */
    var clickHandler: TaxonomyItemListener? = null
    /**
     * Entries may be null. A null entry reports BlockType.Empty, so it gets the simple text holder
     * and no binding. The nested taxonomy adapter replaces this list wholesale instead of calling
     * setItems.
     */
    var items = ArrayList<TypedBase?>()

    /**
     * Lets a caller pass the listener at construction, so binding works from the first layout
     * pass.
     */
    constructor(itemListener: TaxonomyItemListener?) : this() {
        clickHandler = itemListener
    }
    /**
     * Copies into the adapter's own list, so later changes to the caller's list are not seen.
     * notifyDataSetChanged then rebinds every visible row, because no per-item diff is computed.
     */
    fun setItems(items: List<TypedBase>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    /**
     * The ordinal links the three callbacks: the value returned here picks the branch in
     * onCreateViewHolder and, through holder.itemViewType, the branch in onBindViewHolder. For
     * example, a null item gives Empty.ordinal, which reaches the else branch of both.
     */
    override fun getItemViewType(position: Int): Int = (items[position]?.type ?: BlockType.Empty).ordinal

    /**
     * Every branch casts the item at this position and the holder to the concrete types for that
     * kind. A mismatch between the model class, the holder class and the ordinal throws
     * ClassCastException rather than being skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds for every holder onCreateViewHolder can return, as long as each holder
        // class extends BaseViewHolder.
        val binder = holder as BaseViewHolder
        val listener = clickHandler ?: return

        // itemViewType is the type the holder was created with, so it always matches
        // getItemViewType for this position.
        when (binder.itemViewType){
            BlockType.Ad.ordinal ->{
                // The ad binder is looked up as nullable; if the cache has none for Ads, the safe
                // call skips binding and the row keeps its inflated content.
                val model = items[position] as AdBannerItem
                (listener
                    .handlerCache
                    .getHandler(BindingKind.Ads) as AdsBinder?)?.bind(model, binder as AdHolder)
            }
            // Binding needs the FunHub handler. Without it the row is left as inflated, and no tap
            // or lock state is attached.
            BlockType.FanHubContentReferenceBlock.ordinal-> {
                val model = items[position] as FanHubContentReferenceBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
                if (handlerTemp != null) {
                    val funHub = handlerTemp as FunHubHandler
                    val vh = binder as CompactViewHolder
                    // Throws if the inner listener does not implement
                    // RecyclerViewEditorialContent; the value is handed to the targeting click
                    // dispatcher below.
                    val editorialContent = listener.listener as RecyclerViewEditorialContent
                    val config = model.configuration

                    // Bind label text (e.g., config.label)
                    config?.label?.let { vh.titleLabel?.text = it }
                    // Title, name and date are written only when their value is non-null, so a
                    // null field leaves whatever text the recycled view already held.
                    config?.news?.getFieldDisplayTitle()?. let { vh.nameLabel?.text = it }
                    config?.news?.getCreated()
                        ?.let { DateFormatter.format(it) }
                        ?.let { vh.valueLabel?.text = it }
                    // Bind image using ImageLoader
                    val news = config?.news
                    // The image comes from the news entry of the configuration. With no image the
                    // URL falls back to "", and ImageLoader also receives the placeholder
                    // drawable.
                    val image = ImageResolver.findImage(news)
                    val url = image?.let { ImageResolver.uriOf(it) } ?: ""
                    ImageLoader.load(
                        vh.badge,
                        image?.focalPoint,
                        url,
                        R.drawable.image_placeholder
                    )
                    // The icon drawable comes from the configured labelIcon. The labelDisplay flag
                    // then shows or hides the divider and the icon together.
                    val resId = FunHubHandler.getMenuIcon(funHub.context, config?.labelIcon)
                    vh.icon?.setImageDrawable(resId)
                    val displayValue = config?.labelDisplay
                    val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                    if (isVisible) {
                        vh.divider?.visibility = View.VISIBLE
                        vh.icon?.visibility = View.VISIBLE
                    } else {
                        vh.divider?.visibility = View.GONE
                        vh.icon?.visibility = View.GONE
                    }
                    // Bind targeting lock state (if any) to this view
                    val targetingAction = TimelineSubscriber()
                    targetingAction.source = config
                    targetingAction.emitter = editorialContent
                    val fieldTargeting = config?.news?.getFieldCcTargetingResult()
                    // The TimelineSubscriber carries the configuration as source and the editorial
                    // listener as emitter, and it is passed as the click dispatcher. bindLockState
                    // receives the targeting result, the whole row and bottomDivider as the lock
                    // icon.
                    TargetingLockBinder.bindLockState(
                        /*targeting = */ fieldTargeting,
                        /*view = */ vh.view,
                        /*lockIcon = */ vh.bottomDivider,
                        /*clickDispatcher = */ targetingAction
                    )
                }
            }
            // The content block binds text, image and icon from component.configuration through a
            // TeamViewHolder. Its tap handling sits outside the handler check, so a link works
            // even when the FunHub binder is missing.
            BlockType.FanHubContentBlock.ordinal-> {
            val model = items[position] as FanHubContentBlockItem
            val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
            val componentItem = model.component
            if (handlerTemp != null) {
                val funHub = handlerTemp as FunHubHandler
                val vh = binder as TeamViewHolder
                val config = componentItem?.configuration

                // Bind label text (e.g., config.label)
                config?.label?.let { vh.nameLabel?.text = it }
                config?.heading?.let { vh.subtitleLabel?.text = it }
                // Bind image using ImageLoader
                val image = config?.image?.fieldMediaImage
                val url = image?.let { ImageResolver.uriOf(it) } ?: ""
                ImageLoader.load(
                    vh.badge,
                    image?.getFocalPoint(),
                    url,
                    R.drawable.image_placeholder
                )
                val resId = FunHubHandler.getMenuIcon(funHub.context, config?.labelIcon)
                vh.logo?.setImageDrawable(resId)
                val displayValue = config?.labelDisplay
                val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                if (isVisible) {
                    vh.divider?.visibility = View.VISIBLE
                    vh.logo?.visibility = View.VISIBLE
                } else {
                    vh.divider?.visibility = View.GONE
                    vh.logo?.visibility = View.GONE
                }
            }
            // Holders are reused, so a listener left from an earlier item is removed first. A row
            // whose configuration has no link therefore ends up with no tap action.
            binder.view.setOnClickListener(null)
            // ClickAction receives the code 1, the outer listener and the configured link.
            componentItem?.configuration?.link?.let { url ->
                binder.view.setOnClickListener(ClickAction(1,
                    listener,
                    url
                ))
            }


            }
            // The links collection builds its rows at bind time into the holder's container
            // instead of using a nested RecyclerView.
            BlockType.FanHubLinksCollectionBlock.ordinal ->{

                val model = items[position] as FanHubLinksCollectionBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
                if (handlerTemp != null) {
                    val funHub = handlerTemp as FunHubHandler
                    val vh = binder as FanHubLinkViewHolder
                    // Throws if the inner listener is not RecyclerViewEditorialContent; link taps
                    // are sent to it.
                    val editorialContent = listener.listener as RecyclerViewEditorialContent
                    val componentItem = model.component
                    val config = componentItem?.configuration

                    // Bind label text (e.g., config.label)
                    config?.label?.let { vh.titleLabel?.text = it }
                    val resId = FunHubHandler.getMenuIcon(funHub.context, config?.labelIcon)
                    vh.icon?.setImageDrawable(resId)
                    val displayValue = config?.labelDisplay
                    val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                    if (isVisible) {
                        vh.divider?.visibility = View.VISIBLE
                        vh.icon?.visibility = View.VISIBLE
                    } else {
                        vh.divider?.visibility = View.GONE
                        vh.icon?.visibility = View.GONE
                    }
                    val container = vh.container
                    // Rows from the item this holder showed before are removed; without this,
                    // rebinding would append a second set of links.
                    container?.removeAllViews()
                    // A null configuration or link list counts as empty, which leaves the
                    // container with no rows.
                    val links = componentItem?.configuration?.links ?: emptyList<LinksItem>()
                    val inflater = LayoutInflater.from(vh.itemView.context)
                    for (link in links) {
                        // Passing false for attachToRoot sizes the row with the container's layout
                        // params without adding it, so the title check below decides whether the
                        // row is shown.
                        val row = inflater.inflate(R.layout.view_link_row, container, /*attachToRoot=*/false)
                        row.findViewById<TextView>(R.id.textLabel).text = link?.title
                        // A tap is wired only for a non-blank URL, and it opens through onTap with
                        // isCustomTab set to true.
                        link?.url?.let { url ->
                            if (!url.isBlank()) {
                                row.setOnClickListener {
                                    editorialContent.onTap(url, /*isCustomTab=*/true)
                                }
                            }
                        }
                        // A row is added only for a non-null link with a non-blank title. For
                        // example, links [title "A" with url "", title null with url "x"] give one
                        // row, "A", which is not clickable; the second row is inflated but never
                        // added.
                        if (link != null) {
                            val title = link.title
                            if (title != null && !title.isBlank() && container != null) {
                                container.addView(row)
                            }
                        }
                    }
                }



            }
            // The call-to-action block uses a PersonViewHolder. The heading goes into
            // positionLabel, the label icon into photo, and the lock state into bottomDivider.
            BlockType.FanHubCallToActionBlock.ordinal ->{
                val model = items[position] as FanHubCallToActionBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
                if (handlerTemp != null) {
                    val funHub = handlerTemp as FunHubHandler
                    val vh = binder as PersonViewHolder
                    val editorialContent = listener.listener as RecyclerViewEditorialContent
                    val componentItem = model.component
                    val config = componentItem?.configuration

                    // Bind label text (e.g., config.label)
                    config?.label?.let { vh.nameLabel?.text = it }
                    val topDivider = vh.topDivider
                    // headingSet ensures topDivider is hidden whenever no heading is shown,
                    // including when this holder showed one before. positionLabel keeps its
                    // earlier text in that case, but its divider is hidden.
                    var headingSet = false
                    val heading = config?.heading
                    if (config != null && heading != null) {
                        vh.positionLabel?.text = heading
                        topDivider?.visibility = View.VISIBLE
                        headingSet = true
                    }
                    if (!headingSet) {
                        topDivider?.visibility = View.GONE
                    }
                    // Bind image using ImageLoader
                    val image = config?.image?.fieldMediaImage
                    val url = image?.let { ImageResolver.uriOf(it) } ?: ""
                    ImageLoader.load(
                        vh.badge,
                        image?.getFocalPoint(),
                        url,
                        R.drawable.image_placeholder
                    )
                    val resId = FunHubHandler.getMenuIcon(funHub.context, config?.labelIcon)
                    vh.photo?.setImageDrawable(resId)
                    val displayValue = config?.labelDisplay
                    val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                    if (isVisible) {
                        vh.photoDivider?.visibility = View.VISIBLE
                        vh.photo?.visibility = View.VISIBLE
                    } else {
                        vh.photoDivider?.visibility = View.GONE
                        vh.photo?.visibility = View.GONE
                    }
                    // Bind targeting lock state to this view
                    val clickDispatcher = ConfigurationCallback(editorialContent, config, null)
                    // ConfigurationCallback is ConfigurationTargetingCallback under another name.
                    // Here its third argument is null, while the collection block passes the label
                    // text.
                    val fieldTargeting = config?.news?.getFieldCcTargetingResult()
                    TargetingLockBinder.bindLockState(
                        /*targeting = */ fieldTargeting,
                        /*view = */ vh.view,
                        /*lockIcon = */ vh.bottomDivider,
                        /*clickDispatcher = */ clickDispatcher
                    )
                }
            }
            // The collection block fills a DetailViewHolder much as the reference block fills its
            // compact holder. It also writes a footer label and uses topDivider, not
            // bottomDivider, as the lock icon.
            BlockType.FanHubContentCollectionBlock.ordinal->{
                val model = items[position] as FanHubContentCollectionBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
                if (handlerTemp != null) {
                    val funHub = handlerTemp as FunHubHandler
                    val vh = binder as DetailViewHolder
                    val editorialContent = listener.listener as RecyclerViewEditorialContent
                    val componentItem = model.component
                    val config = componentItem?.configuration

                    // Bind label text (e.g., config.label)
                    config?.label?.let { vh.titleLabel?.text = it }
                    config?.news?.getFieldDisplayTitle()?.let { vh.valueLabel?.text = it }
                    config
                        ?.news
                        ?.getCreated()
                        ?.let { DateFormatter.format(it) }
                        ?.let { vh.subtitleLabel?.text = it }
                    // Bind image using ImageLoader
                    val news = config?.news
                    val image = ImageResolver.findImage(news)
                    val url = image?.let { ImageResolver.uriOf(it) } ?: ""
                    ImageLoader.load(
                        vh.badge,
                        image?.focalPoint,
                        url,
                        R.drawable.image_placeholder
                    )
                    val context = funHub.context
                    val resId = FunHubHandler.getMenuIcon(context, config?.labelIcon)
                    vh.icon?.setImageDrawable(resId)
                    val displayValue = config?.labelDisplay
                    val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                    if (isVisible) {
                        vh.divider?.visibility = View.VISIBLE
                        vh.icon?.visibility = View.VISIBLE
                    } else {
                        vh.divider?.visibility = View.GONE
                        vh.icon?.visibility = View.GONE
                    }
                    // The label falls back to "" for the footer. The prefix is a string resource,
                    // which becomes "" when the FunHub handler has no context.
                    val labelText = config?.label ?: ""
                    val prefix = context?.getString(R.string.fan_hub_label) ?: ""
                    // The prefix and label are always joined with one space. For example, a null
                    // label with prefix P gives "P " with a trailing space.
                    val labelWithIcon = "$prefix $labelText"
                    vh.footerLabel?.text = labelWithIcon
                    val clickDispatcher = ConfigurationTargetingCallback(editorialContent, config, labelText)
                    val fieldTargeting = config?.news?.getFieldCcTargetingResult()
                    // The callback is built with labelText as its third argument, so a tap on a
                    // locked row can carry the label.
                    TargetingLockBinder.bindLockState( fieldTargeting,vh.view, vh.topDivider, clickDispatcher)
                }
            }
            // The club cash block shows a label and icon, an optional call-to-action with a link,
            // and a balance formatted as currency in dateLabel.
            BlockType.FanHubClubCashBlock.ordinal->{
                val model = items[position] as FanHubClubCashBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.FunHub)
                if (handlerTemp != null) {
                    val funHub = handlerTemp as FunHubHandler
                    val vh = binder as MatchViewHolder
                    val editorialContent = listener.listener as RecyclerViewEditorialContent
                    val componentItem = model.component
                    val config = componentItem?.configuration

                    // Bind label text (e.g., config.label)
                    config?.label?.let { vh.nameLabel?.text = it }
                    val defaultIconResId = FunHubHandler.getMenuIcon(funHub.context, config?.labelIcon)
                    vh.logo?.setImageDrawable(defaultIconResId)
                    val displayValue = config?.labelDisplay
                    val isVisible = FunHubHandler.isVisibleFlag(displayValue)
                    if (isVisible) {
                        vh.divider?.visibility = View.VISIBLE
                        vh.logo?.visibility = View.VISIBLE
                    } else {
                        vh.divider?.visibility = View.GONE
                        vh.logo?.visibility = View.GONE
                    }
                    val rowDivider = vh.rowDivider
                    // ctaSet mirrors headingSet in the call-to-action block: rowDivider is visible
                    // only when cta text exists. It also serves as the tap target for ctaLink.
                    var ctaSet = false
                    val ctaText = config?.cta
                    if (config != null && ctaText != null) {
                        // Show CTA label
                        vh.scoreLabel?.text = ctaText
                        rowDivider?.visibility = View.VISIBLE
                        ctaSet = true
                    }
                    if (!ctaSet) {
                        rowDivider?.visibility = View.GONE
                    }
                    // Open the CTA link on tap
                    rowDivider?.setOnClickListener(null)
                    // The listener is cleared first and set again only when a link exists, so a
                    // recycled row never opens the previous item's link.
                    config?.ctaLink?.let { link ->
                        rowDivider?.setOnClickListener {
                            editorialContent.onTap(
                                link,  /*isCustomTab = */
                                true
                            )
                        }
                    }
                    val clubCash: ClubCashResponse? = model.clubCash

                    // A missing response shows "-". A response without a balance, or with a null
                    // or blank currency, shows "".
                    if (clubCash != null) {
                        vh.dateLabel?.apply {
                            val amount = clubCash.balance
                            val currency = clubCash.currency

                            val formatted = when {
                                amount != null && currency != null && !currency.isBlank() -> {
                                    try {
                                        // Currency.getInstance accepts only ISO 4217 codes and
                                        // throws IllegalArgumentException for any other code; that
                                        // exception is caught below.
                                        val cur = Currency.getInstance(currency)
                                        // The formatter follows the default locale for symbol
                                        // placement and separators, while the currency comes from
                                        // the response. For example, balance 12.5 with an unknown
                                        // code C falls back to "C 12.5".
                                        val fmt = NumberFormat.getCurrencyInstance()
                                        // Use the dynamic 'currency' from ClubCashResponse
                                        fmt.setCurrency(cur)
                                        fmt.format(amount)
                                    } catch (e: IllegalArgumentException) {
                                        // Fallback when currency code isn't recognized
                                        "$currency $amount"
                                    }
                                }
                                else -> ""
                            }
                            text = formatted
                        }
                    } else {
                        // No ClubCash data
                        vh.dateLabel?.text = "-"
                    }
                }


            }
            // A taxonomy term row puts the term name in titleLabel through setTextOrHide, which
            // hides the label when there is no name.
            BlockType.BraneNia.ordinal->{
                val model = items[position] as ContentTaxonomyItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.BraneNia)
                if (handlerTemp != null) {
                    handlerTemp as ContentTaxonomyHandler
                    val vh = binder as TaxonomyViewHolder
                    val term = model.term

                    BindingHandler.setTextOrHide(vh.titleLabel, term?.getName())
                }
                // ClickDispatcher gets the code 0, the outer listener and the whole term model.
                binder.view.setOnClickListener(ClickDispatcher(0, listener, model))
            }
            // The taxonomy block builds a new FeedAdapter for its terms on every bind and shows
            // them in a two-column grid inside this row.
            BlockType.BraneNiaBlock.ordinal->{
                val data = items[position] as ContentTaxonomyBlockItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.BraneNia)
                if (handlerTemp != null) {
                    handlerTemp as ContentTaxonomyHandler
                    val vh = binder as TaxonomyBlockViewHolder
                    val taxonomyItem = data.taxonomyItem
                    BindingHandler.setTextOrHide(vh.titleLabel, taxonomyItem?.getFieldCcTitle())

                    // Configure the nested recycler
                    val taxonomyRecycler = vh.recycler
                    if (taxonomyRecycler != null) {
                        TaxonomyKeys.TAXONOMY_KEYS
                        // This linear layout manager is replaced a few lines down by the grid
                        // layout manager.
                        taxonomyRecycler.setLayoutManager(LinearLayoutManager(taxonomyRecycler.context))
                    }

                    // Build click routing from inner item taps to outer handler
                    val root = vh.view
                    val context = root.context
                    // The inner adapter gets its own TaxonomyItemListener around the same inner
                    // listener, built with this row's context. The inner rows bind only if that
                    // listener's handlerCache supplies the handlers they ask for.
                    val taxonomyListener = TaxonomyItemListener(context, listener.listener)
                    val taxonomyTermsList = data.terms
                    val subAdapter = FeedAdapter().apply {
                        layoutStyle = ViewInflater
                        // Assigning items directly shares the terms list and skips
                        // notifyDataSetChanged, which is not needed before the adapter is
                        // attached. The cast throws if terms is not an ArrayList.
                        items = taxonomyTermsList as ArrayList<TypedBase?>
                        clickHandler = taxonomyListener
                    }
                    // Two columns: for example, five terms fill three rows, and the last row has
                    // one cell.
                    val layoutManager = GridLayoutManager(root.context, 2)
                    taxonomyRecycler?.layoutManager = layoutManager
                    taxonomyRecycler?.adapter = subAdapter
                    taxonomyRecycler?.isNestedScrollingEnabled = false
                    taxonomyRecycler?.setHasFixedSize(true)

                    taxonomyRecycler?.let { rv ->
                        val toRemove = mutableListOf<RecyclerView.ItemDecoration>()
                        // Decorations are gathered first and removed afterwards, because removing
                        // inside the index loop would shift the remaining indices.
                        for (i in 0 until rv.itemDecorationCount) {
                            val decoration = rv.getItemDecorationAt(i)
                            if (decoration is SpacingDecoration) {
                                toRemove.add(decoration)
                            }
                        }
                        // Removing every SpacingDecoration before adding one (16dp converted to
                        // pixels) stops the spacing from growing each time this holder is rebound.
                        for (decoration in toRemove) {
                            rv.removeItemDecoration(decoration)
                        }
                    }

                    // Spacing in pixels
                    val spacingPx = ViewUtils.dpToPx(16f).toInt()

                    // Apply the spacing decoration
                    taxonomyRecycler?.addItemDecoration(SpacingDecoration(spacingPx))
                }

            }
            // The preview row shows the term name and a background image for the term's preview.
            BlockType.BraneNiaWithPreview.ordinal->{
                val data = items[position] as ContentTaxonomyWithPreviewItem
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.BraneNia)
                if (handlerTemp != null) {
                    handlerTemp as ContentTaxonomyHandler
                    val vh = binder as TaxonomyPreviewViewHolder
                    val term: FieldCcTaxonomyTerm? = data.term

                    BindingHandler.setTextOrHide(vh.titleLabel, term?.getName())
                    // The background URL is the 960x540 rendition of the preview's field image, or
                    // else the hero image's. When both are missing it is "", and the preview
                    // placeholder drawable is supplied.
                    val preview: Preview? = term?.getPreview()
                    // Prefer landscape image; fallback to hero image if needed
                    val bgUrl = preview
                        ?.getFieldImage()
                        ?.getFieldMediaImage()
                        ?.getUriCc960x540()
                        ?: preview
                        ?.getFieldHero()
                        ?.getFieldHeroImage()
                        ?.getFieldMediaImage()
                        ?.getUriCc960x540()
                        ?: ""
                    ImageLoader.loadPreview(vh.image, bgUrl, R.drawable.image_placeholder_preview, null, null)
                }
                // As with BraneNia, the tap handler is attached whether or not the binder
                // exists.
                binder.view.setOnClickListener(ItemClickDispatcher(0, listener, data))
            }
            // A news article row takes the Item wrapped by ClubCastItemHolder and binds the title,
            // image, relative date, category, video marker and badge lock state.
            BlockType.NewsArticleImageText.ordinal->{
                val newItem = items[position] as ClubCastItemHolder
                val handlerTemp = listener.handlerCache.getHandler(BindingKind.News)
                if (handlerTemp != null) {
                    handlerTemp as NewsHandler
                    val vh = binder as NewsArticleViewHolder
                    // Throws if the inner listener is not RecyclerViewContentLock; that listener
                    // receives the badge taps.
                    val handler = listener.listener as RecyclerViewContentLock
                    val news = newItem.item as Item
                    val path = news.path
                    val alias = path?.alias
                    val categoryId = news.category_id
                    // The badge binder gets the targeting result, the path alias and the category
                    // id, with "" used for a missing id.
                    TargetingLockBinder.bindBadgeState(news.fieldCcTargetingResult, alias, categoryId ?: "", vh.view, vh.badgeLayout, handler)
                    vh.view.context
                    val image = ImageResolver.findImage(news)

                    vh.titleLabel?.text = news.title ?: ""
                    // Unlike the other image branches, this URL stays null when there is no image.
                    val url = image?.uriCc960x540

                    ImageLoader.load(vh.image, image?.focalPoint, url,R.drawable.image_placeholder)
                    // created is read as epoch seconds and converted to milliseconds. A null
                    // created leaves the date label as "".
                    val timeAgo = news.created?.let { createdSec ->
                        val articleInstant = Instant.ofEpochMilli(createdSec * 1000L)
                        // Both times use the system zone, so the future check compares wall-clock
                        // times in the same zone.
                        val articleDateTime = LocalDateTime.ofInstant(articleInstant, ZoneId.systemDefault())
                        val nowDateTime = LocalDateTime.now()

                        if (articleDateTime.isAfter(nowDateTime)) {
                            // Future => show exact date and time
                            val fmt = DateTimeFormatter.ofPattern("dd MMMM yyyy 'at' HH:mm")
                            // A future timestamp shows the full date and time, not a negative age.
                            articleDateTime.format(fmt)
                        } else {
                            // Past => ago
                            val diffSec = (nowDateTime.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli() - createdSec * 1000L) / 1000
                            // Boundaries are inclusive. For example, 45s gives "45 Secs ago" and
                            // 60s gives "60 Secs ago"; 90s gives "1 Min ago" and 3600s gives "60
                            // Mins ago"; 7200s gives "2 Hours ago" and 86400s gives "24 Hours
                            // ago". Anything older shows the formatted date.
                            when {
                                diffSec <= 60L -> "$diffSec Secs ago"
                                diffSec <= 3600 -> {
                                    // Integer division floors, so 119s gives 1 minute and 7199s
                                    // gives 1 hour.
                                    val m = (diffSec / 60).toInt()
                                    "$m${if (m == 1) " Min ago" else " Mins ago"}"
                                }
                                diffSec <= 86_400 -> {
                                    val h = (diffSec / 3600).toInt()
                                    "$h${if (h == 1) " Hour ago" else " Hours ago"}"
                                }
                                else -> {
                                    val defaultFmt = DateTimeFormatter.ofPattern("dd MMMM yyyy 'at' HH:mm", Locale.getDefault())
                                    articleDateTime.format(defaultFmt)
                                }
                            }
                        }
                    } ?: ""
                    vh.dateLabel?.text = timeAgo
                    vh.categoryLabel?.let { lbl ->
                        // Ensure category: default to "News" if fieldCategory missing
                        val categoryName = news.fieldCategory?.name ?: "News"
                        lbl.text = categoryName
                    }
                    // Manage video marker
                    val videoBox = news.isaVideo()
                    val videoIconView = vh.videoIcon
                    if (videoBox) {
                        videoIconView?.visibility = View.VISIBLE
                    } else {
                        videoIconView?.visibility = View.GONE
                    }
                }
            }
            else ->{}

        }

    }
    /**
     * Every type handled in onBindViewHolder needs a holder here of the class its branch casts to.
     * Any other ordinal, Empty included, gets a plain ViewHolder with a simple text layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, inViewType: Int): RecyclerView.ViewHolder {
        return when (inViewType) {
            BlockType.Ad.ordinal -> AdViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_ad)
            )
            // The reference block and the collection block share the compact layout but use
            // different holder classes, which read different views from it.
            BlockType.FanHubContentReferenceBlock.ordinal -> CompactViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_compact)
            )
            BlockType.FanHubContentBlock.ordinal -> TeamViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_team)
            )
            BlockType.FanHubLinksCollectionBlock.ordinal -> FanHubLinkViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_links)
            )
            BlockType.FanHubCallToActionBlock.ordinal -> PersonViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_person)
            )
            BlockType.FanHubContentCollectionBlock.ordinal -> DetailViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_compact)
            )
            BlockType.FanHubClubCashBlock.ordinal -> MatchViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_match)
            )
            BlockType.BraneNia.ordinal -> TaxonomyViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_taxonomy)
            )
            BlockType.BraneNiaWithPreview.ordinal -> TaxonomyPreviewViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_taxonomy_preview)
            )
            BlockType.BraneNiaBlock.ordinal -> TaxonomyBlockViewHolder(
                layoutStyle.inflate2(parent, R.layout.feed_item_taxonomy_with_list)
            )
            BlockType.NewsArticleImageText.ordinal -> NewsArticleViewHolder(
                layoutStyle.inflate2(parent, R.layout.view_article_item_latest_news)
            )

            else -> ViewHolder(
                layoutStyle.inflate2(parent, R.layout.text_view_simple_item)
            )
        }
    }

    /**
     * The holder is cast to BaseViewHolder here, as in onBindViewHolder; recycling itself is left
     * to the default implementation.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val binder = holder as BaseViewHolder
        binder.itemViewType
        super.onViewRecycled(binder)
    }
}
