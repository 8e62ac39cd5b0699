package options

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evnelia.R

/**
 * Lists ringtone actions as text rows and hands the tapped action to onClick.
 */
class RingtoneOptionsAdapter(
    private val isDark: Boolean,
    private val onClick: (RingtoneAction) -> Unit
) : RecyclerView.Adapter<RingtoneOptionsAdapter.Holder>() {

    private var items = emptyList<RingtoneAction>()

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    fun setItems(list: List<RingtoneAction>) {
        // Replaces the whole list and rebinds every row; nothing is diffed.
        items = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = LayoutInflater.from(parent.context).inflate(R.layout.ringtone_item_option, parent, false) as TextView
        // Only the light theme overrides the layout's text colour, once per created view.
        if (!isDark) text.setTextColor(Color.parseColor("#0D2238"))
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val action = items[position]
        // label is a string resource id, so the Int overload of setText resolves it.
        holder.text.setText(action.label)
        holder.text.setOnClickListener { onClick(action) }
    }

    override fun getItemCount() = items.size
}
