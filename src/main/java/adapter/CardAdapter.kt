package adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.aftercall.ItemBindings.ItemModel
import com.obdetec.databinding.AcItemInAppBinding

/** Lists the feature cards of the after-call screen; a tap hands the card to [onClick]. */
class CardAdapter(private val onClick: (ItemModel) -> Unit) :
    RecyclerView.Adapter<CardAdapter.ViewHolder>() {

    private var items: List<ItemModel> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<ItemModel>) {
        this.items = items
        notifyDataSetChanged()
    }

    class ViewHolder(val binding: AcItemInAppBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(AcItemInAppBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.setItem(item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener { onClick(item) }
    }

    override fun getItemCount() = items.size
}
