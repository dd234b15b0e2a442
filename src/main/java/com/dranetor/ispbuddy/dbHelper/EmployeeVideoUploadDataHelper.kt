/*
 * Static wrappers that forward employee video-upload operations to the single
 * EmployeeVideoUploadDataSource, so callers need no instance, and Java can call the @JvmStatic
 * save directly.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context
import com.dranetor.ispbuddy.models.EmployeeVideoUploadDataModel

class EmployeeVideoUploadDataHelper
{

    companion object{

        @JvmStatic
        fun saveVideoUploadData(employeeVideoUploadDataModel: EmployeeVideoUploadDataModel?, context: Context?):Boolean{
            try{
                // A null model throws NullPointerException at !!, which the catch turns into a
                // false result, as it does with any other exception.
                return EmployeeVideoUploadDataSource.getInstance()!!.saveVideoUploadData(employeeVideoUploadDataModel!!, context)
            }catch(e: Exception){
                e.printStackTrace()
            }
            return false
        }




        /**
         * Returns null only when the data source instance is null; otherwise it returns the list,
         * which is empty when the table has no rows.
         */
        fun getAll(context: Context?): ArrayList<EmployeeVideoUploadDataModel>? {
            val dataSource = EmployeeVideoUploadDataSource.getInstance()
            return if(dataSource != null)
                dataSource.getAll(context)
            else
                null
        }

        fun deleteAll(context: Context?){
            EmployeeVideoUploadDataSource.getInstance()!!.deleteAll(context)
        }


        fun getRowCount(isUploaded : Boolean, context: Context) : Int
        {
            return EmployeeVideoUploadDataSource.getInstance()!!.getRowCount(isUploaded,context)
        }

        fun deleteByVideoId(videoId : String?,context: Context?): Boolean
        {
            // A null videoId throws NullPointerException here, and nothing in this method catches
            // it.
            return EmployeeVideoUploadDataSource.getInstance()!!.deleteByVideoId(videoId!!,context)

        }


    }
}
