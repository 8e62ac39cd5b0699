/*
 * Builds one page view per tutorial entry for a ViewPager. instantiateItem inflates
 * ItemTutorBinding, loads the media with Glide and fills the title and description from string
 * resources in one shared color. It then adds the root view to the container and returns that view
 * as the page key. destroyItem removes that same root, and isViewFromObject compares by identity
 * because the key is the view itself.
 */
package app.tutorial

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import app.resources.ColorResources

import com.bumptech.glide.Glide
import com.lanrerel.databinding.ItemTutorBinding

import tutorial.BaseTutorialPagerAdapter
import tutorial.TutorialContent.TutParams

class TutorialPagerAdapter(context: Context, tutorials: List<TutParams>,
    private var titleColor: Int?
) : BaseTutorialPagerAdapter(context, tutorials) {

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.context
        val binding: ItemTutorBinding = ItemTutorBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        val rootView: LinearLayout = binding.root
        val tutorial: TutParams = tutorials[position]
        val mediaResId = tutorial.media
        // A media id of 0 means the page has no image, and the image view is left as inflated.
        if (mediaResId != 0) {
            Glide.with(context).load(mediaResId).into(binding.tutImg)
        }
        val textResId: Int = tutorial.text
        val titleResId: Int = tutorial.title
        // The description is set only when both ids are present. A page with only a text id shows
        // that text as its title, and its description stays as inflated.
        if (textResId != 0 && titleResId != 0) {
            binding.txtDesc.text = context.getString(textResId)
        }
        if (titleResId != 0) {
            binding.txtTitle.text = context.getString(titleResId)
        } else {
            binding.txtTitle.text = context.getString(textResId)
        }
        // A null or 0 color is replaced with tutorial_title_color and written back to the field,
        // so later pages skip this check. The value is used as a color resource id for both text
        // views.
        if (titleColor == null || titleColor == 0) {
            titleColor = ColorResources.tutorial_title_color
        }
        binding.txtDesc.setTextColor(ContextCompat.getColor(context, titleColor!!))
        binding.txtTitle.setTextColor(ContextCompat.getColor(context, titleColor!!))

        // Under the ViewPager contract, the adapter adds the page itself and returns the object
        // that destroyItem later receives.
        container.addView(rootView)
        return rootView
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }
}
