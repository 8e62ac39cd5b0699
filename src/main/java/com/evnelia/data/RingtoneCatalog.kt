/*
 * Reads the bundled catalogue JSON and turns it into models; every call opens and parses the whole
 * asset again, keeping no cache. categories lists each category's name and key. ringtones picks
 * one category by key and maps its entries to RingtoneModel.
 */
package com.evnelia.data

import android.content.ContentResolver
import android.content.Context
import com.evnelia.data.model.CategoryModel
import com.evnelia.data.model.RingtoneModel
import org.json.JSONArray
import org.json.JSONObject

/**
 * The catalogue shipped with the app: categories and their ringtones in assets, the sounds in
 * res/raw, so each ringtone URL is an android.resource URI that MediaPlayer and ContentResolver open.
 */
object RingtoneCatalog {
    private const val FILE = "ringtones/catalog.json"

    /**
     * use closes the reader even when parsing fails; a missing categories array or malformed JSON
     * surfaces as JSONException.
     */
    private fun categoriesJson(context: Context): JSONArray =
        context.assets.open(FILE).bufferedReader().use { JSONObject(it.readText()) }
            .getJSONArray("categories")

    fun categories(context: Context): List<CategoryModel> {
        val array = categoriesJson(context)
        return (0 until array.length()).map { i ->
            array.getJSONObject(i).let { CategoryModel(it.getString("name"), it.getString("key")) }
        }
    }

    fun ringtones(context: Context, categoryKey: String): List<RingtoneModel> {
        val array = categoriesJson(context)
        val category = (0 until array.length()).map { array.getJSONObject(it) }
            .firstOrNull { it.getString("key") == categoryKey }
            ?: throw IllegalArgumentException("no category $categoryKey")
        val ringtones = category.getJSONArray("ringtones")
        return (0 until ringtones.length()).map { i ->
            val item = ringtones.getJSONObject(i)
            RingtoneModel(
                "${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/raw/${item.getString("sound")}",
                item.getString("name")
            )
        }
    }
}
