package adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.prisanex.model.WpContentModel

class CategoryListAdapter(private val onItemClicked: (WpContentModel, Int) -> Unit) :
    PagingDataAdapter<WpContentModel, ContentHolder>(ContentHolder.Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ContentHolder.create(parent)

    override fun onBindViewHolder(holder: ContentHolder, position: Int) = holder.bind(getItem(position), onItemClicked)
}
