package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisanex.R
import com.prisanex.model.WpContentModel

/** A grid cell of a wallpaper list: its thumbnail, and a tap that hands on the item and its position. */
class ContentHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val image: ImageView = view.findViewById(R.id.image_wp)

    fun bind(item: WpContentModel?, onItemClicked: (WpContentModel, Int) -> Unit) {
        item ?: return
        Glide.with(image).load(item.previewURL).into(image)
        itemView.setOnClickListener { onItemClicked(item, bindingAdapterPosition) }
    }

    companion object {
        fun create(parent: ViewGroup) =
            ContentHolder(LayoutInflater.from(parent.context).inflate(R.layout.wp_item_content, parent, false))
    }

    object Diff : DiffUtil.ItemCallback<WpContentModel>() {
        override fun areItemsTheSame(oldItem: WpContentModel, newItem: WpContentModel) = oldItem.largeURL == newItem.largeURL
        override fun areContentsTheSame(oldItem: WpContentModel, newItem: WpContentModel) = oldItem == newItem
    }
}
