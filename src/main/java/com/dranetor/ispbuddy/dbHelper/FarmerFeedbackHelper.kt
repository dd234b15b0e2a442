/*
 * Gives static entry points that forward each call to the FarmerFeedbackDataSource singleton. Only
 * saveFarmerFeedbackData catches exceptions, turning any of them into false, including the
 * NullPointerException thrown by a null model. The other methods let exceptions propagate.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context

import com.dranetor.ispbuddy.haldari.models.SaveFarmerFeedbackModel

class FarmerFeedbackHelper {
    companion object {
        @JvmStatic
        fun saveFarmerFeedbackData(
            saveFarmerFeedbackModel: SaveFarmerFeedbackModel?,
            context: Context?
        ): Boolean {
            var status = false
            try {
                val farmerFeedbackDataSource = FarmerFeedbackDataSource.getInstance()
                status = farmerFeedbackDataSource!!.saveFarmerFeedbackData(
                    saveFarmerFeedbackModel!!,
                    context
                )
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
            }
            return status
        }

        fun getAll(
            isUploaded: Boolean,
            isVisited: Boolean,
            context: Context?
        ): ArrayList<SaveFarmerFeedbackModel>? {
            val farmerFeedbackDataSource =
                FarmerFeedbackDataSource.getInstance()
            // The safe call returns null only if getInstance gives null. Otherwise it returns the
            // data source's list, which may be empty.
            return farmerFeedbackDataSource?.getAll(
                isUploaded,
                isVisited,
                context
            )
        }

        fun deleteAll(context: Context?) {
            val farmerFeedbackDataSource =
                FarmerFeedbackDataSource.getInstance()
            farmerFeedbackDataSource!!.deleteAll(context)
        }

        fun deleteByUniqueId(uniqueId: String, context: Context?) {
            val farmerFeedbackDataSource =
                FarmerFeedbackDataSource.getInstance()
            // The Boolean result of the delete is dropped, so callers cannot tell whether any row
            // matched.
            farmerFeedbackDataSource!!.deleteByUniqueId(uniqueId, context)
        }

        fun getRowCount(isVisited: Boolean, context: Context): Int {
            val farmerFeedbackDataSource =
                FarmerFeedbackDataSource.getInstance()
            return farmerFeedbackDataSource!!.getRowCount(
                isVisited,
                context
            )
        }
    }
}
