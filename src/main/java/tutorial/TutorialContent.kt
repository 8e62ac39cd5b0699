/*
 * Serializable tutorial page data: TutParams holds a media resource, text and title ids, an
 * adapter item type and a video flag, all with defaults.
 */
package tutorial

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import java.io.Serializable

sealed class TutorialContent : Serializable {
    data class TutParams(
        @RawRes val media: Int = 0,
        val text: Int = 0,
        @StringRes val title: Int = 0,
        val itemType: BaseTutorialPagerAdapter.TutorialItemType = BaseTutorialPagerAdapter.TutorialItemType.DEFAULT,
        val isVideo: Boolean = false
    ) : TutorialContent()
}
