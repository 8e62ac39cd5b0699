/*
 * Shows category names as single TextViews and reports taps through onClick.
 */
package home

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.R
import com.evnelia.data.model.CategoryModel

/** The ringtone categories; a tap hands on the category's name and key. */
class ItemAdapter(
    private val isDark: Boolean,
    private val onClick: (name: String, key: String) -> Unit
) : RecyclerView.Adapter<ItemAdapter.Holder>() {

    private var items = emptyList<CategoryModel>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun submit(list: List<CategoryModel>) {
        // The given list is kept as is and every row rebinds; nothing is diffed.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = LayoutInflater.from(parent.context).inflate(R.layout.ringtone_item_category, parent, false) as TextView
        // Only the light theme overrides the layout's text colour, once per created view.
        if (!isDark) text.setTextColor(Color.parseColor("#0D2238"))
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.text.text = item.name
        // The listener is set on each bind, so a recycled view reports the category it now shows.
        holder.text.setOnClickListener { onClick(item.name, item.key) }
    }

    override fun getItemCount() = items.size
}
