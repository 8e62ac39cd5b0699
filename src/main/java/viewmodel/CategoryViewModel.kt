/*
 * Builds the category list on each call. The i-th name from the string array, the i-th search key
 * and the i-th drawable together form one CategoryModel. The list comes back already wrapped as a
 * success in a fresh LiveData, with no loading step.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.drawables.DrawableIds
import com.prisanex.R
import com.prisanex.model.CategoryModel
import util.Resource

/** The fixed category grid: names from resources, keys of the image-search categories, pictures from the drawables. */
class CategoryViewModel(application: Application) : AndroidViewModel(application) {
    fun categories(): LiveData<Resource<List<CategoryModel>>> {
        val names = getApplication<Application>().resources.getStringArray(R.array.wp_category_names)
        // The three lists are matched by position: index 4, computer, pairs with names[4] and the
        // communication picture. Adding a category means inserting at the same index in all three.
        val keys = listOf("animals", "buildings", "backgrounds", "blue", "computer", "education", "feelings",
            "fashion", "business", "food", "health", "industry", "music", "nature", "people", "places", "religion",
            "science", "sports", "transportation", "travel")
        val images = listOf(DrawableIds.btn_animals_result_wp, DrawableIds.btn_architecture_result_wp,
            DrawableIds.btn_backgrounds_result_wp, DrawableIds.btn_blue_result_wp, DrawableIds.btn_communication_result_wp,
            DrawableIds.btn_education_result_wp, DrawableIds.btn_emotions_result_wp, DrawableIds.btn_fashion_result_wp,
            DrawableIds.btn_finance_result_wp, DrawableIds.btn_food_result_wp, DrawableIds.btn_health_result_wp,
            DrawableIds.btn_industry_result_wp, DrawableIds.btn_music_result_wp, DrawableIds.btn_nature_result_wp,
            DrawableIds.btn_people_result_wp, DrawableIds.btn_places_result_wp, DrawableIds.btn_religion_result_wp,
            DrawableIds.btn_science_result_wp, DrawableIds.btn_sports_result_wp, DrawableIds.btn_traffic_result_wp,
            DrawableIds.btn_travel_result_wp)
        // Indices run over keys, so the names array must hold at least 21 entries; each call
        // builds a new LiveData.
        return MutableLiveData(Resource.success(keys.indices.map { CategoryModel(names[it], keys[it], images[it]) }))
    }
}
