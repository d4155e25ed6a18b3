/*
 * Holds the chosen LocalMedia, capped at maxCount, and shows them followed by one add cell while
 * the list is below the cap. Positions 0 to size-1 are pictures, and position size is the add
 * cell. setMediaList copies and truncates the list but does not notify the RecyclerView. A tap on
 * a picture reports the holder's current adapter position to the item view listener.
 */
package cn.eltetor

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dravator.basic.main.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * The pictures chosen for a form, and after them an "add" cell while fewer than [maxCount] are
 * chosen: a tap on it asks for more ([onAddClick]), a tap on a picture goes to the item view
 * listener.
 */
class PictureSelectAdapter(
    private val context: Context,
    private val maxCount: Int = 3,
    private val onAddClick: () -> Unit
) : RecyclerView.Adapter<PictureSelectAdapter.ViewHolder>() {

    /**
     * Lets callers that cannot use Kotlin default arguments, such as Java, get the cap of 3.
     */
    constructor(context: Context, onAddClick: () -> Unit) : this(context, 3, onAddClick)

    interface OnItemViewClickListener {
        fun onItemViewClick(position: Int, view: View)
    }

    private val mediaList = ArrayList<LocalMedia>()
    private var itemViewClickListener: OnItemViewClickListener? = null

    fun setMediaList(list: List<LocalMedia>?) {
        mediaList.clear()
        // Truncates to the cap, e.g. 5 picked with a cap of 3 keeps the first 3; a null list
        // leaves the adapter empty.
        list?.let { mediaList.addAll(it.take(maxCount)) }
    }

    fun setOnItemViewClickListener(listener: OnItemViewClickListener?) {
        itemViewClickListener = listener
    }

    /**
     * The add cell is the position just past the last picture; it exists only when getItemCount
     * adds it.
     */
    private fun isAddCell(position: Int) = position == mediaList.size

    /**
     * With a cap of 3: 0 pictures give 1 cell (add only), 2 give 3 cells, and 3 give 3 cells with
     * no add cell.
     */
    override fun getItemCount(): Int = if (mediaList.size < maxCount) mediaList.size + 1 else mediaList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_picture_select, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isAddCell(position)) {
            holder.picture.setImageResource(R.drawable.ic_common_add_photo)
            // Holders are recycled between add and picture cells, so each bind replaces the click
            // listener.
            holder.itemView.setOnClickListener { onAddClick() }
        } else {
            val media = mediaList[position]
            // Prefers the compressed file once compression has produced one.
            val path = if (media.isCompressed) media.compressPath else media.path
            Glide.with(context).load(path).into(holder.picture)
            // Reads bindingAdapterPosition at click time rather than capturing position, so it
            // stays right after items move; it can be NO_POSITION (-1) during layout changes.
            holder.itemView.setOnClickListener { view ->
                itemViewClickListener?.onItemViewClick(holder.bindingAdapterPosition, view)
            }
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val picture: ImageView = itemView.findViewById<ImageView>(R.id.iv_picture)!!
    }
}
