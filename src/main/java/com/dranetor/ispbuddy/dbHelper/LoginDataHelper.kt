/*
 * Gives static entry points that forward each call to LoginDataSource.instance. addUserInfo,
 * updateByUserCode and updateDownloadDataDate catch any Exception, including the
 * NullPointerException from a null argument, and return false. getLogin, updateExpireTime and
 * signOut catch nothing, so their exceptions reach the caller.
 */
package com.dranetor.ispbuddy.dbHelper

import android.content.Context

import com.dranetor.ispbuddy.models.UserDetailsModel

class LoginDataHelper {
    companion object {
        fun addUserInfo(userDetailsModel: UserDetailsModel?, context: Context?): Boolean {
            var status = false
            try {
                val loginDataSource = LoginDataSource.instance
                // A null userDetailsModel throws at !! before any save. The catch below then
                // returns false.
                status = loginDataSource!!.saveUserDatabaseData(userDetailsModel!!, context)
            } catch (ex: Exception) {
                ex.printStackTrace()
                // The reset keeps the result false, because the exception can only come before
                // status is assigned.
                status = false
            }
            return status
        }

        fun getLogin(context: Context?): UserDetailsModel? {
            val loginDataSource = LoginDataSource.instance
            return loginDataSource!!.getLogin(context)
        }

        fun updateExpireTime(login: UserDetailsModel?, context: Context?): Boolean {
            val loginDataSource = LoginDataSource.instance
            // A null login throws NullPointerException here, and this method does not catch it.
            return loginDataSource!!.updateExpireTime(login!!, context)
        }

        fun signOut(context: Context?) {
            val loginDataSource = LoginDataSource.instance
            loginDataSource!!.signOut(context)
        }

        fun updateByUserCode(userCode: String?, fullName: String?, context: Context): Boolean {
            var status = false
            try {
                val loginDataSource = LoginDataSource.instance
                // A null userCode or fullName fails the !! check, so the method returns false
                // without calling the data source.
                status = loginDataSource!!.updateByUserCode(userCode!!, fullName!!, context)
            } catch (ex: Exception) {
                ex.printStackTrace()
                status = false
            }
            return status
        }

        fun updateDownloadDataDate(date: String?, userId: String, context: Context): Boolean {
            var status = false
            try {
                val loginDataSource = LoginDataSource.instance
                // A null date fails the !! check and gives false. userId and context are non-null
                // types, so Kotlin callers cannot pass null for them.
                status = loginDataSource!!.updateDownloadDataDate(date!!, userId, context)
            } catch (ex: Exception) {
                ex.printStackTrace()
                status = false
            }
            return status
        }

    }
}
