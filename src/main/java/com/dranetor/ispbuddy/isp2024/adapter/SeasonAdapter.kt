/*
 * Shows season banners in a RecyclerView and reports a tap on a row to a listener. The secondary
 * constructor supplies the list and the Context used for Glide. The listener is set through
 * setItemListener. The list and Context must be present before the RecyclerView lays out rows, and
 * the listener before a row is tapped, since each is read with !!. Each bind either loads the
 * row's banner URL or clears the image, then wires a click that forwards the row position with its
 * season id and name.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.SchemeGroupListModel
import java.util.ArrayList

class SeasonAdapter() : RecyclerView.Adapter<SeasonAdapter.ViewHolder>() {

    /**
     * Only the secondary constructor sets this, and Glide is started from this Context rather than
     * from the parent view's.
     */
    var context: Context? = null
    private var itemObjectListener: seasonTypeItemListener? = null
    var fragmentManager: FragmentManager? = null
    var schemeGroupListModel: ArrayList<SchemeGroupListModel>? = null

    fun setItemListener(itemObjectListener: seasonTypeItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    constructor(schemeGroupListModel: ArrayList<SchemeGroupListModel>?, context: Context?) : this() {
        this.schemeGroupListModel = schemeGroupListModel
        this.context = context

    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imgBanner: ImageView = itemView.findViewById(R.id.imgBanner)
        var linearParentLyout: LinearLayout = itemView.findViewById(R.id.linearParentLyout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.session_recycle_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return schemeGroupListModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = schemeGroupListModel!![position]

        if (!Utility.isNullOrEmpty(model.SEASON_BANNER)) {
            // A failed load shows the placeholder drawable instead of leaving the view blank.
            Glide.with(context!!).applyDefaultRequestOptions(RequestOptions().error(R.drawable.placeholder_image))
                .load(model.SEASON_BANNER)
                .into(holder.imgBanner)
        } else {
            // Cancelling any pending Glide request and nulling the drawable keeps a recycled
            // holder from showing a banner that belongs to an earlier row.
            Glide.with(context!!).clear(holder.imgBanner)
            holder.imgBanner.setImageDrawable(null)
        }
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(
                position,
                schemeGroupListModel!!.get(position).SEASON_ID,
                schemeGroupListModel!!.get(position).SEASON_NAME
            )
        }
    }

    interface seasonTypeItemListener {
        fun OnItemClick(position: Int, seasonId: Int, seasonName: String?)
    }
}
