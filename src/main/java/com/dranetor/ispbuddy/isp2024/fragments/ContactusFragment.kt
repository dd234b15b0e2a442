/*
 * Fetches contact details from the server and lets the user call or message those numbers. When
 * the view is created, it checks connectivity and then requests the details through Retrofit. The
 * response is written into the mobileNo and whatsAppNo fields, which the call and WhatsApp image
 * taps read later. A call tap first asks for the CALL_PHONE permission through Dexter and then
 * dials directly. A WhatsApp tap validates the number and opens a WhatsApp send link. onAttach
 * must run before updateUI, because updateUI dereferences mActivity with !!.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentContactusBinding
import com.dranetor.ispbuddy.models.ContactUsDetailsModel
import com.dranetor.ispbuddy.models.ContactUsDetailsResponseModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.URLEncoder

class ContactusFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentContactusBinding
    /**
     * Assigned in onAttach, which runs before onViewCreated, so updateUI and whatsAppShare can use
     * !! on it.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Stays an empty string until bindData replaces it. A tap made before the request finishes, or
     * after a response with a blank number, shows the "not available" toast.
     */
    private var mobileNo: String? = ""
    private var whatsAppNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contactus, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both taps go to this fragment's onClick, which chooses an action by view id.
        binding.imgWhatsApp.setOnClickListener(this)
        binding.imgCall.setOnClickListener(this)

        // Runs on every view creation, so returning to this fragment sends a fresh request.
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is sent and the stored numbers keep their current values; only
        // a three-second warning snackbar appears.
        if (Utility.isOnline(mActivity!!))
            getContactUs()
        else
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imgWhatsApp -> if (Utility.isNullOrEmpty(whatsAppNo)) {
                Toast.makeText(context, "Whats App No. is not available", Toast.LENGTH_SHORT).show()
            } else {
                // Only the WhatsApp number goes through Utility.isValidMobile; the call number
                // goes straight to the permission request.
                if (Utility.isValidMobile(v, whatsAppNo!!)) {
                    whatsAppShare(whatsAppNo!!)
                } else {
                    Toast.makeText(context, "Mobile No. is not valid", Toast.LENGTH_SHORT).show()
                }
            }
            R.id.imgCall -> if (Utility.isNullOrEmpty(mobileNo)) {
                Toast.makeText(context, "Mobile No. is not available", Toast.LENGTH_SHORT).show()
            } else {
                requestCallPermission(mobileNo!!)
            }
        }
    }

    private fun requestCallPermission(number: String) {
        // The listener decides what happens next: a grant places the call, and the rationale case
        // simply continues the request.
        Dexter.withActivity(context as Activity?)
            .withPermission(Manifest.permission.CALL_PHONE)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:$number")
                    // ACTION_CALL dials without a confirmation screen, which needs CALL_PHONE;
                    // this line is reached only from the granted callback.
                    context!!.startActivity(intent)
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    response.isPermanentlyDenied
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest,
                    token: PermissionToken
                ) {
                    // Continuing the token lets the system permission dialog appear without a
                    // custom explanation first.
                    token.continuePermissionRequest()
                }

            }).check()
    }

    private fun whatsAppShare(mobileNo: String) {
        val message = getString(R.string.hello_can_you_please_assist_me)
        val intent = Intent(Intent.ACTION_VIEW)
        try {
            // The number gets a +91 prefix, so 9876543210 becomes phone=+919876543210. The message
            // is URL-encoded as UTF-8 so that spaces and punctuation survive in the query.
            val url = "https://api.whatsapp.com/send?phone=+91$mobileNo&text=" + URLEncoder.encode(message, "UTF-8")
            // Restricting the intent to the WhatsApp package makes startActivity throw when the
            // app is missing, instead of falling back to a browser.
            intent.setPackage("com.whatsapp")
            intent.data = Uri.parse(url)
            mActivity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // The missing-app case is recognised by the package name in the exception text; any
            // other failure shows the raw exception text.
            if (e.toString().contains("pkg=com.whatsapp")) {
                Toast.makeText(
                    mActivity,
                    "" + requireActivity().resources.getString(R.string.whatsapp_not_available),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                Toast.makeText(mActivity, "$e", Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun getContactUs() {
        // The dialog is dismissed in both callbacks before the isAdded check, so it closes even
        // when the fragment is already gone.
        val progressDialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val retrofit = MyApplication.getMInstance().iamLoginRetrofitInstance
        val api = retrofit!!.create(Api::class.java)
        val call = api.getContactList()
        call.enqueue(object : Callback<ContactUsDetailsResponseModel?> {
            override fun onResponse(
                call: Call<ContactUsDetailsResponseModel?>,
                response: Response<ContactUsDetailsResponseModel?>
            ) {
                progressDialog.dismiss()
                // The callback can arrive after the fragment has detached, when requireContext and
                // requireActivity would throw, so it returns early.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val responseModel = response.body()
                    if (responseModel != null) {
                        // There are three failure paths: an HTTP error, an empty body and a false
                        // STATUS. Only a false STATUS shows the server's MESSAGE; the others show
                        // a generic text. A true STATUS with null details changes nothing.
                        if (responseModel.STATUS) {
                            if (responseModel.ContactUsDetails != null) {
                                bindData(responseModel.ContactUsDetails)
                            }
                        } else Utility.snackBar(binding.rootlayout, responseModel.MESSAGE, 3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    } else Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                } else Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }

            override fun onFailure(call: Call<ContactUsDetailsResponseModel?>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(binding.rootlayout, requireActivity().resources.getString(R.string.somethingwentwrong), 3000, ContextCompat.getColor(requireContext(), R.color.warning))
            }
        })
    }

    /**
     * Each field is overwritten only when the response value is non-empty, so a blank value keeps
     * the number held before.
     */
    internal fun bindData(contactUsDetails: ContactUsDetailsModel) {
        if (!Utility.isNullOrEmpty(contactUsDetails.CONTACT_MOBILE_NO)) {
            mobileNo = contactUsDetails.CONTACT_MOBILE_NO
        }
        if (!Utility.isNullOrEmpty(contactUsDetails.WHATSAPP_MOBILE_NO)) {
            whatsAppNo = contactUsDetails.WHATSAPP_MOBILE_NO
        }
    }
}
