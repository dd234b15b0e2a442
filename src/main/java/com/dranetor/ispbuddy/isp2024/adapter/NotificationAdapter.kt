/*
 * Lists notifications, showing each one's delivery time, title and message in a row. It passes a
 * tapped row's position, image, title and message to the listener set through setItemListener. The
 * image is not drawn in the row; it only travels with the click. The list and the listener are
 * plain nullable fields, so both must be set before rows are bound or tapped.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.NotificationDetailModel

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder> {

    var fragmentManager: FragmentManager ?= null
    private var itemObjectListener: notificationListener? = null
    var notificationDetailModel: ArrayList<NotificationDetailModel> ?= null
    var context: Context? = null


    internal constructor() {}

    constructor(notificationDetailModel:ArrayList<NotificationDetailModel>?,context: Context?){
        this.notificationDetailModel = notificationDetailModel
        this.context = context

    }
    fun setItemListener(itemObjectListener: notificationListener) {
        this.itemObjectListener = itemObjectListener
    }

    interface notificationListener {
        public fun OnItemClick(position:Int,image : String?,title : String?,description : String?)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var txtDate=itemView.findViewById(R.id.txtDate) as TextView
        var txtHeading=itemView.findViewById(R.id.txtHeading) as TextView
        var txtSubHeading=itemView.findViewById(R.id.txtSubHeading) as TextView
        var imgCrop=itemView.findViewById(R.id.imgCrop) as ImageView
        var linearParentLyout=itemView.findViewById(R.id.linearParentLyout) as LinearLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.notification_recyle_layout, parent, false)
        return ViewHolder(view)
    }
    /**
     * Throws if the list was never set, as happens with the no-argument constructor.
     */
    override fun getItemCount() = notificationDetailModel!!.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = notificationDetailModel!![position]
        holder.txtDate.setText(item.NOTIFICATION_DELIVERED_ON)
        holder.txtHeading.setText(item.NOTIFICATION_TITLE)
        holder.txtSubHeading.setText(item.NOTIFICATION_MESSAGE)

        // Only the parent layout reacts to taps. The values are read from the list again at click
        // time, using the position captured at bind time rather than the item fetched above.
        holder.linearParentLyout.setOnClickListener {
            // Throws if no listener was registered through setItemListener.
            itemObjectListener!!.OnItemClick(position,
                notificationDetailModel!![position].IMAGE,
                notificationDetailModel!![position].NOTIFICATION_TITLE,
                notificationDetailModel!![position].NOTIFICATION_MESSAGE
            )
        }
    }

}
