package com.dranetor.ispbuddy.common

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the <img> pictures of HTML shown in a TextView. Each image starts as an empty drawable;
 * when Glide has fetched the bitmap it is scaled to the text view's width and the text is set
 * again so the picture appears in place.
 */
class ImageGetter(
    private val res: Resources,
    private val textView: TextView,
    private val activity: FragmentActivity
) : Html.ImageGetter {

    override fun getDrawable(url: String): Drawable {
        val holder = LevelListDrawable()
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val drawable = BitmapDrawable(res, resource)
                // Keeps the aspect ratio and never draws wider than the text view.
                val width = if (textView.width > 0 && resource.width > textView.width) textView.width else resource.width
                val height = resource.height * width / resource.width
                holder.addLevel(1, 1, drawable)
                holder.setBounds(0, 0, width, height)
                holder.level = 1
                drawable.setBounds(0, 0, width, height)
                textView.text = textView.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
        return holder
    }
}
