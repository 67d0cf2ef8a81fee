package app.playlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.ClickDispatcher
import playlist.SelectionListener
import com.alletec.doris.ui.VideoTileView
import tiles.VideoTile

/**
 * Horizontal playlist of video tiles; a tapped tile is reported to the selection listener.
 */
class PlaylistAdapter : RecyclerView.Adapter<PlaylistAdapter.TileHolder>() {

    @JvmField
    var videoTiles: List<VideoTile> = emptyList()

    @JvmField
    var selectionListener: SelectionListener? = null

    class TileHolder(@JvmField val tileView: VideoTileView) : RecyclerView.ViewHolder(tileView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(VideoTileView(parent.context))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val tile = videoTiles[position]
        holder.tileView.setVideoTile(tile)
        holder.tileView.setOnClickListener(ClickDispatcher(1, this, tile))
    }

    override fun getItemCount(): Int = videoTiles.size
}
