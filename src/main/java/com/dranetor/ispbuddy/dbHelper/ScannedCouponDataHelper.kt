/*
 * Companion functions that forward scanned-coupon saves, lookups, mobile-number searches and
 * deletes to the single ScannedCouponDataSource instance. Only the save catches errors. The read
 * methods return null if no instance is available.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context
import com.dranetor.ispbuddy.models.ScannedCouponModel

class ScannedCouponDataHelper {

    companion object {

        @JvmStatic
        fun saveCouponScannedData(scannedCouponModel: ScannedCouponModel?, context: Context?): Boolean {
            try {
                val dataSource = ScannedCouponDataSource.getInstance()
                return dataSource!!.saveCouponScannedData(scannedCouponModel!!, context)
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }

        /**
         * The safe call returns null when getInstance gives null, while deleteAll uses !! and
         * would throw in the same case.
         */
        fun getAll(context: Context?): ArrayList<ScannedCouponModel>? {
            val dataSource = ScannedCouponDataSource.getInstance()
            return dataSource?.getAll(context)

        }

        fun deleteAll(context: Context?) {
            val dataSource = ScannedCouponDataSource.getInstance()
            dataSource!!.deleteAll(context)
        }

        fun getSearchByMobile(searchText: String, context: Context?): ArrayList<ScannedCouponModel>? {
            val dataSource = ScannedCouponDataSource.getInstance()
            return dataSource?.getSearchByMobile(searchText, context)

        }

        fun getDescendingByOrder(context: Context?): ArrayList<ScannedCouponModel>? {
            val dataSource = ScannedCouponDataSource.getInstance()
            return dataSource?.getDescendingByOrder(context)
        }

        fun getSearchByMobileOrderByDescending(searchText: String, context: Context?): ArrayList<ScannedCouponModel>? {
            val dataSource = ScannedCouponDataSource.getInstance()
            return dataSource?.getSearchByMobileOrderByDescending(searchText, context)
        }

    }


}
