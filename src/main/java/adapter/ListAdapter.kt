package adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prisanex.model.WpContentModel

class ListAdapter(items: List<WpContentModel>?, private val onItemClicked: (WpContentModel, Int) -> Unit) :
    RecyclerView.Adapter<ContentHolder>() {

    var items: List<WpContentModel> = items ?: emptyList()
        private set

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<WpContentModel>) {
        items = list
        notifyDataSetChanged()
    }

    fun setItems(list: List<WpContentModel>) = updateList(list)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentHolder.create(parent)

    override fun onBindViewHolder(holder: ContentHolder, position: Int) = holder.bind(items[position], onItemClicked)
}
