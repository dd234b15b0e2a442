/*
 * Handles the Retrofit reply to a crop details request made for WikiCropDetailsFragment. Both
 * callbacks dismiss the progress dialog first and then stop if the fragment is no longer added,
 * since the binding and requireContext need a live fragment. A successful reply with status true
 * passes data.acf to fragment.bindData. A false status shows the server's message in a warning
 * snackbar for 3000 ms, and an empty body or an unsuccessful HTTP code shows the generic error
 * string.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import androidx.core.content.ContextCompat
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.haldari.models.WikiCropDetailsResponseModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WikiCropDetailsCallback(val dialog: Dialog,private val fragment: WikiCropDetailsFragment)  : Callback<WikiCropDetailsResponseModel>{
    override fun onResponse(
        call: Call<WikiCropDetailsResponseModel>,
        response: Response<WikiCropDetailsResponseModel>
    ) {
        dialog.dismiss()
        // Dismissing comes before this check so the dialog never stays open after the screen has
        // gone.
        if (!fragment.isAdded) return
        if(response.isSuccessful){
            // A null body, as from an empty successful reply, falls through to the run block
            // below.
            response.body()?.let {
                if(it.status){
                   // A true status with a null acf binds nothing and shows no message.
                   if(it.data.acf!=null){
                       fragment.bindData(it.data.acf)
                      }
                }else{
                    Utility.snackBar(fragment.binding.rootlayout,it.message,3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
                }
            }?:kotlin.run{
                Utility.snackBar(fragment.binding.rootlayout,fragment.requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
            }
        }
        else
        {
            Utility.snackBar(fragment.binding.rootlayout,fragment.requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
        }
    }

    override fun onFailure(call: Call<WikiCropDetailsResponseModel>, t: Throwable) {
        // Network and conversion errors end here. Nothing is shown once the fragment is detached,
        // because requireContext and requireActivity would throw.
        dialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(fragment.binding.rootlayout,fragment.requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
    }
}
