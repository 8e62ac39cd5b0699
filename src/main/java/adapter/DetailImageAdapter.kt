package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.prisanex.R
import com.prisanex.model.WpContentModel

/** Pages of the detail carousel: each wallpaper's full-size image; a tap calls onClick. */
class DetailImageAdapter(private val items: List<WpContentModel>, private val onClick: () -> Unit) :
    RecyclerView.Adapter<DetailImageAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.image_wp)
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.wp_item_image_detail, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        Glide.with(holder.image).load(items[position].largeURL).into(holder.image)
        holder.itemView.setOnClickListener { onClick() }
    }
}
