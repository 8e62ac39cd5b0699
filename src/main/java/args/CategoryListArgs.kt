/*
 * Passes one serializable model through a Bundle under the key "wpType"; fromBundle fails when
 * that key is missing or holds another type.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prisanex.model.CategoryModel

data class CategoryListArgs(val wpType: CategoryModel) : NavArgs {
    fun toBundle() = Bundle().apply { putSerializable("wpType", wpType) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CategoryListArgs(bundle.getSerializable("wpType") as CategoryModel)
    }
}
