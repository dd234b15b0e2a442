/*
 * Companion functions that pass saving, reading and clearing of the redeem-history filter to the
 * single RedeemHistoryFilterDataSource instance.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context
import com.dranetor.ispbuddy.models.RedeemHistoryFilterModel

class RedeemHistiroyFilterHelper {

    companion object {

        /**
         * Any exception, including the NullPointerException for a null model, is printed and
         * turned into false.
         */
        fun addRedeemFilterInfo(redeemHistoryFilterModel: RedeemHistoryFilterModel?, context: Context?): Boolean {
            try {
                val dataSource = RedeemHistoryFilterDataSource.getInstance()
                return dataSource!!.saveRedeemFilterData(redeemHistoryFilterModel!!, context)
            } catch (e: Exception) {

                e.printStackTrace()
                return false
            }


        }

        /**
         * Unlike addRedeemFilterInfo, neither this method nor filterClearData catches anything, so
         * failures reach the caller.
         */
        fun getFilterData(context: Context?): RedeemHistoryFilterModel? {

            val dataSource = RedeemHistoryFilterDataSource.getInstance()
            return dataSource!!.getFilterData(context)

        }

        fun filterClearData(context: Context?) {

            val dataSource = RedeemHistoryFilterDataSource.getInstance()
            dataSource!!.filterClearData(context)

        }


    }

}
