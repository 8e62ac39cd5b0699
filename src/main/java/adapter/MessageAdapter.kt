package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obdetec.R
import com.obdetec.databinding.AcItemMessageBinding

/** Lists the canned quick replies (string-array ac_quick_replies); a tap hands the text to [onClick]. */
class MessageAdapter(private val onClick: (String) -> Unit) :
    RecyclerView.Adapter<MessageAdapter.ViewHolder>() {

    private var messages: Array<String> = emptyArray()

    class ViewHolder(val binding: AcItemMessageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        messages = recyclerView.resources.getStringArray(R.array.ac_quick_replies)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AcItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val message = messages[position]
        holder.binding.textView.text = message
        holder.binding.root.setOnClickListener { onClick(message) }
    }

    override fun getItemCount() = messages.size
}
