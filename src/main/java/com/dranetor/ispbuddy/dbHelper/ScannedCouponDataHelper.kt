package com.dranetor.ispbuddy.dbHelper

import android.content.Context
import com.dranetor.ispbuddy.models.ScannedCouponModel

/**
 * Static entry points that forward to the shared ScannedCouponDataSource.
 */
class ScannedCouponDataHelper {

    companion object {

        @JvmStatic
        fun saveCouponScannedData(scannedCouponModel: ScannedCouponModel?, context: Context?): Boolean {
            try {
                val S = ScannedCouponDataSource.getInstance()
                return S!!.saveCouponScannedData(scannedCouponModel!!, context)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * The safe call gives null instead of throwing when no instance is available.
         */
        fun getAll(context: Context?): ArrayList<ScannedCouponModel>? {
            val S = ScannedCouponDataSource.getInstance()
            return S?.getAll(context)

        }

        /**
         * Unlike the readers, this asserts the instance with !!.
         */
        fun deleteAll(context: Context?) {
            val S = ScannedCouponDataSource.getInstance()
            S!!.deleteAll(context)
        }

        fun getSearchByMobile(searchText: String, context: Context?): ArrayList<ScannedCouponModel>? {
            val S = ScannedCouponDataSource.getInstance()
            return S?.getSearchByMobile(searchText, context)

        }

        fun getDescendingByOrder(context: Context?): ArrayList<ScannedCouponModel>? {
            val S = ScannedCouponDataSource.getInstance()
            return S?.getDescendingByOrder(context)
        }

        fun getSearchByMobileOrderByDescending(searchText: String, context: Context?): ArrayList<ScannedCouponModel>? {
            val S = ScannedCouponDataSource.getInstance()
            return S?.getSearchByMobileOrderByDescending(searchText, context)
        }

    }


}
