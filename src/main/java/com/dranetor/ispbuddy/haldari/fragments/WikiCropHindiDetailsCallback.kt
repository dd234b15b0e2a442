/*
 * Receives the Hindi crop details reply, using the same response model and fragment as
 * WikiCropDetailsCallback and the same steps. The progress dialog is closed on every outcome
 * before anything else. When the fragment is detached, the reply is dropped. A status-true body
 * hands data.acf to bindData; anything else ends in a warning snackbar, with either the server
 * message or the generic error text.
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

class WikiCropHindiDetailsCallback(val dialog: Dialog,private val fragment: WikiCropDetailsFragment)  : Callback<WikiCropDetailsResponseModel>{
    override fun onResponse(
        call: Call<WikiCropDetailsResponseModel>,
        response: Response<WikiCropDetailsResponseModel>
    ) {
        dialog.dismiss()
        // Without this return, the snackbar calls would throw once the fragment is detached.
        if (!fragment.isAdded) return
        if(response.isSuccessful){
            // An empty body skips this block and reaches the run branch, which shows the generic
            // error.
            response.body()?.let {
                if(it.status){
                   // A null acf leaves the screen unchanged and silent.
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
            // Non-2xx codes land here, and the error body is not read.
            Utility.snackBar(fragment.binding.rootlayout,fragment.requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
        }
    }

    /**
     * Nothing is shown once the fragment is detached, because requireContext and requireActivity
     * would throw.
     */
    override fun onFailure(call: Call<WikiCropDetailsResponseModel>, t: Throwable) {
        dialog.dismiss()
        if (!fragment.isAdded) return
        Utility.snackBar(fragment.binding.rootlayout,fragment.requireActivity().resources.getString(R.string.somethingwentwrong),3000,ContextCompat.getColor(fragment.requireContext(),R.color.warning))
    }
}
