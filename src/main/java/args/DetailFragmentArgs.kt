/*
 * Packs four navigation arguments into a Bundle and reads them back under the same four keys.
 */
package args

import android.os.Bundle
import androidx.navigation.NavArgs
import com.prisanex.model.WpContentModel

data class DetailFragmentArgs(
    val wpContentModel: WpContentModel,
    val position: Int,
    val connected: Boolean,
    val isLive: Boolean = false
) : NavArgs {
    fun toBundle() = Bundle().apply {
        putSerializable("wpContentModel", wpContentModel)
        putInt("position", position)
        putBoolean("connected", connected)
        putBoolean("isLive", isLive)
    }

    companion object {
        /**
         * When reading back, an absent "position" gives 0 and absent booleans give false, so a
         * bundle without "isLive" yields the constructor default. Only a missing model fails, at
         * its cast.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DetailFragmentArgs(bundle.getSerializable("wpContentModel") as WpContentModel,
            bundle.getInt("position"), bundle.getBoolean("connected"), bundle.getBoolean("isLive"))
    }
}
