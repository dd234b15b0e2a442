/*
 * Shows IdentitySelectorDetailModel entries as cards with a name and a logo, and highlights the
 * card the user last tapped. onCreateViewHolder inflates each card and refreshes context from the
 * parent. onBindViewHolder fills the card, colours it by comparing its position with
 * selectedPosition, and attaches the tap handler. A tap stores the position, reports the row's
 * user type code, name and logo to the listener, and redraws all rows. The list and the listener
 * must both be set before rows are bound or tapped.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.models.IdentitySelectorDetailModel

class IdentitySelectorAdapter : RecyclerView.Adapter<IdentitySelectorAdapter.ViewHolder> {

    /**
     * Receives tap events. The click handler dereferences it with !!, so setItemListener must be
     * called before any card is tapped.
     */
    private var itemObjectListener: UserIdentifierListner? = null
    fun setItemListener(itemObjectListener: UserIdentifierListner) {
        this.itemObjectListener = itemObjectListener
    }
    /**
     * Adapter position of the last tapped card. At -1 no row matches, so every card uses the
     * unselected background.
     */
    private var selectedPosition = -1

    var identitySelectorDetailModel : ArrayList<IdentitySelectorDetailModel>? = null
    var context: Context? = null

    constructor()

    constructor(_identitySelectorDetailModel : ArrayList<IdentitySelectorDetailModel>?, _context: Context) {
        identitySelectorDetailModel =_identitySelectorDetailModel
        context = _context
    }


    /**
     * Tap callback. The three strings come from USER_TYPE_CODE, USER_NAME and LOGO of the row at
     * the given position.
     */
    interface UserIdentifierListner  {
         fun OnItemClick(position: Int,_userCode : String,_userName : String,_logo :String)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.identifier_selector_recycle_layout,parent,false)
        // Takes the context from the parent view, so the no-argument constructor still has a
        // context for Glide and the colour lookups once views are created.
        context=parent.context
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Throws if the list was never assigned, because size is read through !!.
        return identitySelectorDetailModel!!.size
    }

    class ViewHolder(itemView : View) : RecyclerView.ViewHolder(itemView) {


        var imgBanner: ImageView = itemView.findViewById(R.id.imgBanner)
        var txtName: TextView = itemView.findViewById<TextView>(R.id.txtName)
        var parentlayout: CardView = itemView.findViewById<CardView>(R.id.parentlayout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val identitySelectorData = identitySelectorDetailModel!![position]
        // Name and logo are only written when non-empty, so a recycled holder keeps the text or
        // image of the row it showed before.
        if(!Utility.isNullOrEmpty(identitySelectorData.USER_NAME)){
            holder.txtName.setText(identitySelectorData.USER_NAME)
        }
        if(!Utility.isNullOrEmpty(identitySelectorData.LOGO)){

                Glide.with(context!!)
                    .applyDefaultRequestOptions(
                        RequestOptions()
                            .error(R.drawable.placeholder_image))
                    .load(identitySelectorData.LOGO)
                    .into(holder.imgBanner)

        }

        // After a tap, notifyDataSetChanged rebinds every row so the old selection loses its
        // highlight. For example, tapping row 2 after row 0 sets selectedPosition to 2, and on
        // rebind row 0 takes the else branch. A row with a null type code, name or logo throws on
        // tap because of the !! assertions.
        holder.parentlayout.setOnClickListener {
            this.selectedPosition = holder.adapterPosition
            itemObjectListener!!.OnItemClick(position,identitySelectorDetailModel!![position].USER_TYPE_CODE!!, identitySelectorDetailModel!![position].USER_NAME!!, identitySelectorDetailModel!![position].LOGO!!)
            notifyDataSetChanged()
        }

        // Selected and unselected cards differ only in background drawable; the text stays black
        // in both.
        if (selectedPosition == position) {

            holder.parentlayout.setBackground(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.language_change_selected_drawble
                )
            )
            holder.txtName.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        } else {

            holder.parentlayout.setBackground(
                ContextCompat.getDrawable(
                    context!!,
                    R.drawable.shape_search_employee
                )
            )
            holder.txtName.setTextColor(ContextCompat.getColor(context!!, R.color.black))
        }


    }
}
