/*
 * Builds the fixed list of four after-call menu entries and passes it to ItemBindings.setItems.
 * Each entry pairs a title string, card background, arrow icon and screen tag with an intent that
 * opens IntroActivity. The menu id extra is the only part of the intent that differs between
 * entries, so all four lead to the same activity.
 */
package app.util

import android.content.Context
import android.content.Intent
import app.aftercall.ItemBindings
import app.aftercall.ItemBindings.ItemModel
import app.menu.MenuDrawables
import app.res.StringRes
import com.dorrotra.callwallpaper.android2023.App
import com.dorrotra.callwallpaper.android2023.activities.IntroActivity

object AfterCallMenu {

    fun showMenu(context: Context) {
        // The order of the add calls below is the order of the items handed to setItems.
        with(ArrayList<ItemModel>()) {
            add(
                ItemModel(
                    title = StringRes.call_screen_title,
                    backgroundRes = MenuDrawables.ac_call_screen_img_card,
                    iconRes = MenuDrawables.ac_call_screen_arrow,
                    intent = createIntent(context, 992),
                    screenTag = "aftercall_menu_call_screen"
                )
            )
            add(
                ItemModel(
                    title = StringRes.edge_light_title,
                    backgroundRes = MenuDrawables.ac_edge_light_img_card,
                    iconRes = MenuDrawables.ac_edge_lighting_arrow,
                    intent = createIntent(context, 993),
                    screenTag = "aftercall_menu_edge_lighting"
                )
            )
            add(
                ItemModel(
                    title = StringRes.keyboard_themes_title,
                    backgroundRes = MenuDrawables.ac_keyboard_theme_img_card,
                    iconRes = MenuDrawables.ac_keyboard_arrow,
                    intent = createIntent(context, 994),
                    screenTag = "aftercall_menu_translate"
                )
            )
            add(
                ItemModel(
                    title = StringRes.ringtone_title,
                    backgroundRes = MenuDrawables.ac_ringtone_img_card,
                    iconRes = MenuDrawables.ac_ringtone_arrow,
                    intent = createIntent(context, 995),
                    screenTag = "aftercall_menu_learn_phrases"
                )
            )
            ItemBindings.setItems(this)
        }
    }

    /**
     * The menu id is stored under the key returned by App.getMenuId(). Every entry uses a
     * different id, and that id is the only thing that tells the intents apart, so new entries
     * need ids of their own.
     */
    private fun createIntent(context: Context, menuId: Int): Intent {
        return Intent(context, IntroActivity::class.java)
            .putExtra(App.getMenuId(), menuId)
    }
}
