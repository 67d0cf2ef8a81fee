/*
 * Lists the articles of one cached news category by title. onCreate reads the category key from
 * the arguments. onAttach takes the host as item and list listener when it implements those
 * interfaces. onCreateView copies the category's items from the shared news repository, under the
 * repository's lock, into items, which TitleAdapter reads by position. onDetach drops both
 * listeners, so taps and list events after that reach nobody.
 */
package newscategory

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.ViewModelHolder
import media.other.scafc.R
import newslist.NewsListCallbacks
import othermedia.android.fensatro_lib.fensatro_database.entities.news.Item

/**
 * One news category's articles (the category in the "arg_path" argument, from the news
 * repository's cached category feeds) as a list of titles; a tapped article goes to the host's
 * ItemListener.
 */
class NewsCategoryFragment : Fragment() {
    /**
     * Null when the host does not implement ItemListener.
     */
    private var itemListener: NewsListCallbacks.ItemListener? = null
    private var listListener: NewsListCallbacks.ListListener? = null
    private var path: String? = null
    private val items = ArrayList<Item>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        itemListener = context as? NewsListCallbacks.ItemListener
        listListener = context as? NewsListCallbacks.ListListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        path = arguments?.getString("arg_path")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_news_category, container, false)
        val list = view.findViewById<RecyclerView>(R.id.recyclerView)
        val empty = view.findViewById<View>(R.id.container_empty)
        list.layoutManager = LinearLayoutManager(view.context)
        val repository = ViewModelHolder.getInstance(view.context).newsRepository
        // A path with no cached feed gives null here, which leaves items empty and shows the empty
        // view.
        val feed = synchronized(repository.lock) { repository.newsCategories[path] }
        // Cleared first because onCreateView runs again whenever the view is rebuilt; without this
        // the same articles would be added twice.
        items.clear()
        feed?.items?.let { items.addAll(it) }
        // The carousel opens an article within its category (the host reads category_id).
        items.forEach { if (it.category_id == null) it.category_id = path }
        list.adapter = TitleAdapter()
        empty.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Fired on every view build, after items and the empty view are set.
        listListener?.onListEvent()
        return view
    }

    override fun onDetach() {
        super.onDetach()
        itemListener = null
        listListener = null
    }

    private inner class TitleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = LayoutInflater.from(parent.context).inflate(R.layout.news_category_item, parent, false)
            return object : RecyclerView.ViewHolder(row) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.title).text = item.title ?: ""
            // The listener field is read when the row is tapped, not when it is bound, so a tap
            // after onDetach does nothing.
            holder.itemView.setOnClickListener { itemListener?.onItemSelected(item) }
        }
    }
}
