/*
 * Supplies ViewPager pages that each show one scheme group's banner image, loaded by Glide from
 * SEASON_BANNER with a placeholder on error. Each page view serves as its own key, so it is added
 * in instantiateItem and removed in destroyItem.
 */
package com.dranetor.ispbuddy.distributor.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.SchemeGroupListModel

class MyAdapter : PagerAdapter {
    var context: Context? = null
    var inflater: LayoutInflater? = null
    var images: ArrayList<Int>? = null
    var schemeGroupListModel: ArrayList<SchemeGroupListModel>? = null

    constructor() : super()

    constructor(context: Context, schemeGroupListModel: ArrayList<SchemeGroupListModel>?) : super() {
        this.context = context
        this.schemeGroupListModel = schemeGroupListModel
        inflater = LayoutInflater.from(context)
    }


    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    /**
     * The list must be set, as the two-argument constructor does, before the pager asks for its
     * count.
     */
    override fun getCount(): Int = schemeGroupListModel!!.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var pageView = inflater!!.inflate(R.layout.session_recycle_layout, container, false)!!

        var imageview = pageView.findViewById<View>(R.id.imgBanner) as ImageView
        if (schemeGroupListModel != null) {
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(
                    schemeGroupListModel!!.get(position).SEASON_BANNER
                ).into(imageview)


            // The page is attached only when the list exists; the view is returned as the page key
            // either way.
            container.addView(pageView, 0)
        }
        return pageView
    }

    /**
     * Removes the page view that instantiateItem returned as its key.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View?)
    }
}
