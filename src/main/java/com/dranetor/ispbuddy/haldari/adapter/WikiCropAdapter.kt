/*
 * Binds a list of WikiCropDataModel items to a RecyclerView of cards, each showing a title and,
 * when an image URL is present, a banner loaded by Glide. The list and context come from the
 * secondary constructor. filterList later swaps in a new list and redraws. A CropItemListener set
 * through setItemListener receives the crop's position, id and title when a card is tapped.
 */
package com.dranetor.ispbuddy.haldari.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.WikiCropDataModel

import java.util.ArrayList

/**
 * The primary constructor leaves the list and context null; both must be assigned before the
 * RecyclerView asks for items, because getItemCount and onBindViewHolder dereference the list with
 * !! and Glide needs the context.
 */
class WikiCropAdapter() : RecyclerView.Adapter<WikiCropAdapter.ViewHolder>() {
    var wikiCropDataModel: ArrayList<WikiCropDataModel>? = null
    var context: Context? = null
    var fragmentManager: FragmentManager? = null

    /**
     * Stays null until setItemListener is called; a card tap before then throws at the !! in the
     * click handler.
     */
    private var itemObjectListener: CropItemListener? = null

    constructor(
        wikiCropDataModel: ArrayList<WikiCropDataModel>?,
        context: Context?
    ) : this() {
        this.wikiCropDataModel = wikiCropDataModel
        this.context = context
    }

    fun setItemListener(itemObjectListener: CropItemListener) {
        this.itemObjectListener = itemObjectListener
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView = LayoutInflater.from(parent.context)
            .inflate(R.layout.wiki_crop_recycle_list, parent, false)
        return ViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return wikiCropDataModel!!.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtName: TextView = itemView.findViewById(R.id.txtName)
        var imgBanner: ImageView = itemView.findViewById(R.id.imgBanner)
        var parentlayout: CardView = itemView.findViewById(R.id.parentlayout)

    }


    /**
     * Keeps the passed list itself, not a copy, so the adapter no longer holds the unfiltered list
     * afterwards.
     */
    fun filterList(cropList: ArrayList<WikiCropDataModel>) {
        // below line replaces the displayed list
        // with the filtered one.
        wikiCropDataModel = cropList
        // below line is to notify our adapter
        // as change in recycler view data.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model: WikiCropDataModel = wikiCropDataModel!![position]

        if (!Utility.isNullOrEmpty(model.title)) {
            holder.txtName.setText(model.title)
        }

        // A row with an image URL shows the banner again because a recycled holder may still carry
        // GONE from an earlier row; without a URL the banner is hidden so the card shrinks to the
        // title.
        if (!Utility.isNullOrEmpty(model.image_url)) {
            holder.imgBanner.visibility = View.VISIBLE
            // If the image fails to load, placeholder_image is shown instead.
            Glide.with(context!!)
                .applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.image_url)
                .into(holder.imgBanner)
        } else {
            holder.imgBanner.visibility = View.GONE
        }


        holder.parentlayout.setOnClickListener {

            // The tap needs the row's id and title to be non-null, or the !! throws.
            itemObjectListener!!.OnItemClick(
                position,
                wikiCropDataModel!![position].id!!,
                wikiCropDataModel!![position].title!!
            )


        }


    }

    interface CropItemListener {
        fun OnItemClick(position: Int, cropId: Int, cropName: String)
    }
}
