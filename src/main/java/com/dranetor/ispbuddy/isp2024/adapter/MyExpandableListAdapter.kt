/*
 * Backs an ExpandableListView of stock data. Each group is a crop summary from parentModelList,
 * and its children are the RetailerStockDetailsModel records that pageListModel holds under that
 * crop's CROP_ID. Counts, lookups and views all resolve children through that key, so a crop
 * missing from the map has zero children. getGroupView shows crop totals and an image, and decides
 * what a tap does: groups with children expand or collapse, while childless groups call
 * ChildItemListener with the crop id. getChildView shows a purchase row whose STATUS selects one
 * icon. The delete icon passes the stock and season ids to DeleteStockItemListner.
 */
package com.dranetor.ispbuddy.isp2024.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.models.NewStockCommonDetailModel
import com.dranetor.ispbuddy.models.RetailerStockDetailsModel

class MyExpandableListAdapter(
    private val context: Context,
    private val parentModelList: List<NewStockCommonDetailModel>,
    private val pageListModel: Map<Int, List<RetailerStockDetailsModel>>
) : BaseExpandableListAdapter() {

    override fun getGroupCount(): Int {
        return  parentModelList.size
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        val cropId = parentModelList[groupPosition].CROP_ID
        // Example: a CROP_ID with three records in the map returns 3, and a CROP_ID with no key
        // returns 0 instead of failing.
        return pageListModel[cropId]?.size ?: 0
    }

    /**
     * Both listeners start null. The group tap handler uses !! on itemObjectListener, so it must
     * be set before a childless group is tapped. The delete listener is called with ?. and may
     * stay unset.
     */
    private var itemObjectListener: ChildItemListener? = null
    private var itemstockObjectListener: DeleteStockItemListner? = null

    fun setItemListener(itemObjectListener: ChildItemListener) {
        this@MyExpandableListAdapter.itemObjectListener = itemObjectListener
    }

    fun setDeleteStockItemListener(itemstockObjectListener: DeleteStockItemListner) {
        this@MyExpandableListAdapter.itemstockObjectListener = itemstockObjectListener
    }


    interface ChildItemListener  {
        fun OnItemClick(position: Int)
    }
    interface DeleteStockItemListner  {
        fun onDeleteStockItem(position: Int,_stockId : Int,_SeasonCode :Int)
    }

    private var selectedGroupPosition = -1
    private var selectedChildPosition = -1

    override fun getGroup(groupPosition: Int): Any {
        return parentModelList[groupPosition]
    }

    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        val cropId = parentModelList[groupPosition].CROP_ID
        // Unlike getChildrenCount, this throws through !! when the crop has no list. The list view
        // only requests children below the count, which is 0 in that case.
        return pageListModel[cropId]?.get(childPosition)!!
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // Ids are plain positions, and hasStableIds is false, so ids do not follow items across
        // data changes.
        return childPosition.toLong()
    }

    override fun hasStableIds(): Boolean {
        return false
    }

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup?): View {
        // Reuses convertView when the list offers one and inflates otherwise. Every text, the
        // arrow and the click listener are set again below, so recycled views show the current
        // group.
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.stock_list_parent_layout, parent, false)
        }

        val imgCrop = view?.findViewById<ImageView>(R.id.imgCrop)
        val txtCropName = view?.findViewById<TextView>(R.id.txtCropName)
        val txtPurchases = view?.findViewById<TextView>(R.id.txtPurchases)
        val txtRedeemed = view?.findViewById<TextView>(R.id.txtRedeemed)
        val txtinStock = view?.findViewById<TextView>(R.id.txtinStock)
        txtCropName?.setText(((getGroup(groupPosition) as NewStockCommonDetailModel).CROP_NAME))
        txtPurchases?.setText(((getGroup(groupPosition) as NewStockCommonDetailModel).TOTAL_STOCK).toString())
        txtRedeemed?.setText(((getGroup(groupPosition) as NewStockCommonDetailModel).REDEEMED).toString())
        txtinStock?.setText(((getGroup(groupPosition) as NewStockCommonDetailModel).REMAINING_STOCK).toString())


        // Loads CROP_IMAGE as a bitmap, and a failed load shows placeholder_image. imgCrop is
        // asserted non-null, so the parent layout must contain that id.
        Glide.with(context)
            .applyDefaultRequestOptions(
                RequestOptions()
                    .error(R.drawable.placeholder_image))
            .asBitmap()
            .load((getGroup(groupPosition) as NewStockCommonDetailModel).CROP_IMAGE)
            .into(imgCrop!!)

        val icArrow = view?.findViewById<ImageView>(R.id.icArrow)
        // Only groups flagged IS_PARENT show the arrow, pointing up when expanded and down when
        // collapsed. The flag is read from the model and not derived from pageListModel.
        if ((getGroup(groupPosition) as NewStockCommonDetailModel).IS_PARENT) {
            icArrow?.setVisibility(View.VISIBLE)
            if (isExpanded) {
                icArrow?.setImageResource(R.drawable.ic_arrow_up)
            } else {
                icArrow?.setImageResource(R.drawable.ic_arrow_down)
            }
        }
        else{
            icArrow?.setVisibility(View.GONE)
        }

        // Handles group taps here rather than in the list view. A group with no children reports
        // its CROP_ID. A group with children toggles using the isExpanded value captured when the
        // view was bound. The cast requires the parent to be an ExpandableListView.
        view?.setOnClickListener {
            if (!hasChildren(groupPosition)) {
                val cropId = (getGroup(groupPosition) as NewStockCommonDetailModel).CROP_ID
                itemObjectListener!!.OnItemClick(cropId)
            } else {
                if (isExpanded) {
                    (parent as ExpandableListView).collapseGroup(groupPosition)
                } else {
                    (parent as ExpandableListView).expandGroup(groupPosition)
                }
            }
        }

        return view!!
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup?): View {
        var view = convertView
        if (view == null) {
            val layoutInflater = LayoutInflater.from(context)
            view = layoutInflater.inflate(R.layout.stocklist_recycle_layout, parent, false)
        }

        // The cast assumes every list in pageListModel holds RetailerStockDetailsModel records for
        // this crop.
        val subChild = getChild(groupPosition, childPosition) as RetailerStockDetailsModel
        val txtDate=view?.findViewById<TextView>(R.id.txtDate)
        val txtDistributorName=view?.findViewById<TextView>(R.id.txtDistributorName)
        val txtQty=view?.findViewById<TextView>(R.id.txtQty)
        val imgDelet=view?.findViewById<ImageView>(R.id.imgDelet)
        val imgOk=view?.findViewById<ImageView>(R.id.imgOk)
        val imgReject=view?.findViewById<ImageView>(R.id.imgReject)

        txtDate?.setText((subChild.PURCHASE_DATE))
        txtDistributorName?.setText((subChild.DISTRIBUTOR_NAME))
        txtQty?.setText((subChild.QUANTITY).toString())

        // STATUS makes exactly one icon visible: A shows the ok mark, P shows the delete icon, and
        // any other value, including null, shows the reject mark. So only P rows offer deletion.
        if(subChild.STATUS =="A"){
            imgDelet?.visibility=(View.GONE)
            imgOk?.visibility=(View.VISIBLE)
            imgReject?.visibility=(View.GONE)
        }
        else if(subChild.STATUS =="P") {
            imgDelet?.visibility=(View.VISIBLE)
            imgOk?.visibility=(View.GONE)
            imgReject?.visibility=(View.GONE)
        }

        else{
            imgDelet?.visibility=(View.GONE)
            imgOk?.visibility=(View.GONE)
            imgReject?.visibility=(View.VISIBLE)
        }


        val layoutStateChange=view?.findViewById<LinearLayout>(R.id.lytSubChildName)
        if (groupPosition == selectedGroupPosition && childPosition == selectedChildPosition) {
            layoutStateChange?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        } else {
            layoutStateChange?.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }

        // Reports childPosition, which is the index within its group rather than a flat list
        // index, along with STOCK_ID and SEASON_ID. Does nothing while no delete listener is set.
        imgDelet?.setOnClickListener {
            itemstockObjectListener?.onDeleteStockItem(childPosition,subChild.STOCK_ID,subChild.SEASON_ID)
        }

        return view!!
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    /**
     * True when pageListModel has at least one record for the group's crop. The group tap handler
     * uses it to choose between reporting the crop and toggling the group.
     */
    fun hasChildren(groupPosition: Int): Boolean {
        return getChildrenCount(groupPosition) > 0
    }
}
