/*
 * Shows crop names as a list of filter entries, with one entry drawn as selected. The selected row
 * is the one whose position is stored under the Save_Filter_Id int preference, and it gets white
 * text on the shape_selected_cropfilter background; the other rows get black text on
 * shape_add_item. A tap reports the row's position and CROP_ID to the listener set through
 * setItemListener, stores that position as the new selection and rebinds every row so the old
 * selection reverts. The selection is kept as a list position, so it points to a different crop if
 * the list order changes.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.CropListModel

class CropFilterAdapter(
    var cropListModel: ArrayList<CropListModel>? = null,
    var context: Context? = null
) :
    RecyclerView.Adapter<CropFilterAdapter.ViewHolder>() {

    /**
     * Must be set with setItemListener before any row is tapped, because the click handler
     * dereferences it with !!.
     */
    private var itemObjectListener: cropListItemListener? = null
    var fragmentManager: FragmentManager? = null

    fun setItemListener(itemObjectListener: cropListItemListener) {
        this.itemObjectListener = itemObjectListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cropfilter_list_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Requires cropListModel to be non-null; the !! throws otherwise.
        return cropListModel!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val cropModel = cropListModel!![position]
        // A missing name shows as empty text, so a recycled row does not keep an earlier crop's
        // name.
        if (!Utility.isNullOrEmpty(cropModel.CROP_NAME)) {
            holder.txtCropName.text = cropModel.CROP_NAME
        } else {
            holder.txtCropName.text = ""
        }

        if (!Utility.isNullOrEmpty(
                Utility.getIntPreference(
                    "Save_Filter_Id"
                ).toString()
            )
        ) {

            // Example: with 2 saved, row 2 binds with white text on shape_selected_cropfilter, and
            // rows 0, 1 and 3 bind with black text on shape_add_item.
            if (position == Utility.getIntPreference("Save_Filter_Id")) {
                holder.txtCropName.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.white
                    )
                )
                holder.linearParentLyout.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_selected_cropfilter
                )
            } else {
                holder.txtCropName.setTextColor(
                    ContextCompat.getColor(
                        context!!, R.color.black
                    )
                )
                holder.linearParentLyout.background = ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_add_item
                )
            }
        }

        // position is captured at bind time, so the reported index and CROP_ID are those of the
        // row as it was last bound.
        holder.linearParentLyout.setOnClickListener {
            itemObjectListener!!.OnItemClick(
                position,
                cropListModel!![position].CROP_ID
            )
            holder.txtCropName.setTextColor(
                ContextCompat.getColor(
                    context!!,
                    R.color.white
                )
            )
            holder.linearParentLyout.background = ContextCompat.getDrawable(
                context!!,
                R.drawable.shape_selected_cropfilter
            )
            // Example: tapping row 4 while 2 is saved stores 4, and the full rebind then turns row
            // 2 back to black and keeps row 4 selected.
            Utility.saveIntPreference("Save_Filter_Id", position)
            notifyDataSetChanged()
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var txtCropName: TextView
        lateinit var linearParentLyout: LinearLayout

        init {
            txtCropName = itemView.findViewById(R.id.txtCropName)
            linearParentLyout = itemView.findViewById(R.id.linearParentLyout)
        }
    }

    interface cropListItemListener {
        fun OnItemClick(position: Int, cropId: Int)
    }
}
