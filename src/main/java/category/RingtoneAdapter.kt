/*
 * Binds ringtone rows from three pieces of adapter state: the item list, a set of favourite URLs
 * and one selected position. Each setter replaces its piece and rebinds every row.
 * onBindViewHolder derives the play or pause icon and the heart icon from that state and forwards
 * taps to the listener.
 */
package category

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.R
import com.evnelia.data.model.RingtoneModel
import common.RingtoneListener

/**
 * Ringtone rows: setItems gives the rows, submitList the favourites (the filled hearts), and the
 * selected position shows the row whose preview plays.
 */
open class RingtoneAdapter(
    private val isDark: Boolean,
    private val listener: RingtoneListener
) : RecyclerView.Adapter<RingtoneAdapter.Holder>() {

    private var items = emptyList<RingtoneModel>()
    private var favourites = emptySet<String>()
    /**
     * NO_POSITION is -1, which never equals a bound position, so no row shows the pause icon until
     * setSelectedPosition receives a real position.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val play: ImageView = view.findViewById(R.id.image_play)
        val name: TextView = view.findViewById(R.id.text_name)
        val favourite: ImageView = view.findViewById(R.id.image_favourite)
        val more: View = view.findViewById(R.id.image_more)
    }

    fun setItems(list: List<RingtoneModel>) {
        items = list
        notifyDataSetChanged()
    }

    open fun submitList(list: List<RingtoneModel>) {
        // Favourites are matched by ringtoneUrl, not by item: duplicates collapse in the set, and
        // two rows with the same URL always show the same heart.
        favourites = list.mapTo(HashSet()) { it.ringtoneUrl }
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val holder = Holder(LayoutInflater.from(parent.context).inflate(R.layout.ringtone_item_ringtone, parent, false))
        // Only the light theme recolours the name, once per holder at creation; in dark mode the
        // layout's own colour stays.
        if (!isDark) holder.name.setTextColor(Color.parseColor("#0D2238"))
        return holder
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        val favourite = item.ringtoneUrl in favourites
        holder.name.text = item.ringtoneName
        // For example, after setSelectedPosition(3) only row 3 binds the pause icon and every
        // other row binds the play icon.
        holder.play.setImageResource(if (position == selectedPosition) R.drawable.ring_ic_pause else R.drawable.ring_ic_play)
        holder.favourite.setImageResource(if (favourite) R.drawable.ring_ic_fav_on else R.drawable.ring_ic_fav_off)
        // bindingAdapterPosition is read at click time, so it reflects moves since binding and is
        // NO_POSITION if the row has left the adapter.
        holder.itemView.setOnClickListener { listener.onItemClick(item, holder.bindingAdapterPosition) }
        // favourite is captured at bind time. Since submitList rebinds every row, the listener
        // receives the heart state shown since the last rebind.
        holder.favourite.setOnClickListener { listener.onFavouriteToggled(favourite, item) }
        holder.more.setOnClickListener { listener.onMoreClicked(item) }
    }

    override fun getItemCount() = items.size
}
