/*
 * Fetches the logged-in user's notifications from the server and lists them in a RecyclerView.
 * After the view is created, updateUI checks connectivity and enqueues a Retrofit request built
 * from the stored login record. The callback switches between the list and a no-data layout and
 * passes the list to bindNotificationData, which attaches an adapter whose item clicks open a
 * popup. When notificationKey equals "notification", the first item also opens as a popup as soon
 * as it loads. onAttach must set mActivity before updateUI runs, because both the connectivity
 * check and the request use it with non-null assertions.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentNotificationBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.isp2024.adapter.NotificationAdapter
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import com.dranetor.ispbuddy.models.NotificationDetailModel
import com.dranetor.ispbuddy.models.NotificationRequestModel
import com.dranetor.ispbuddy.models.NotificationResponseModel
import com.dranetor.ispbuddy.models.UserDetailsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NotificationFragment() : Fragment() {
    /**
     * Set only through the secondary constructor. The default empty string skips the load-time
     * popup. When the system recreates a fragment it uses the no-argument constructor, so the key
     * falls back to "".
     */
    var notificationKey: String? = ""
    /**
     * Null until onAttach assigns it.
     */
    var mActivity: FragmentActivity? = null
    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentNotificationBinding
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * A new adapter replaces this one on every bindNotificationData call.
     */
    private var notificationAdapter: NotificationAdapter? = null

    constructor(notificationKey: String) : this() {
        this.notificationKey = notificationKey
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_notification, container, false
        )
        // The layout is inflated with attachToParent false, because the fragment manager adds the
        // returned root to the container itself.
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs only after onCreateView has assigned binding, which both branches of updateUI
        // need.
        updateUI()
    }

    private fun updateUI() {
        // When offline, no request is made and a warning snackbar shows for 3000 ms. Both the list
        // and the no-data layout keep whatever visibility the layout file gives them.
        if (Utility.isOnline(mActivity!!)) {
            getNotificationData()
        } else {
            Utility.snackBar(
                binding.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(requireContext(), R.color.warning)
            )
        }
    }


    private fun getNotificationData() {

        // Every callback path below dismisses this dialog.
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()

        val loginModel: UserDetailsModel? =
            LoginDataHelper.getLogin(mActivity)

        val notificationRequestModel = NotificationRequestModel()
        // USER_ID is held as a string and parsed here. A null login record, a null id or a
        // non-numeric id throws before the call is enqueued.
        notificationRequestModel.USER_ID = loginModel!!.USER_ID!!.toInt();
        notificationRequestModel.USER_TYPE = loginModel.USER_TYPE_CODE;


        val apiService =
            MyApplication.mInstance.getIamLoginRetrofitInstance()!!.create(Api::class.java)
        // Retrofit on Android delivers these callbacks on the main thread, so they can touch the
        // views directly.
        apiService.getNotificationData(notificationRequestModel)
            .enqueue(object : Callback<NotificationResponseModel> {
                override fun onResponse(
                    call: Call<NotificationResponseModel>,
                    response: Response<NotificationResponseModel>
                ) {
                    dialog.dismiss()
                    // A null view means the view was destroyed while the request was in flight.
                    // Returning here keeps the code from touching a dead binding. The dialog is
                    // dismissed first, so it never lingers.
                    if (view == null) return
                    if (response.isSuccessful) {
                        //success
                        var notificationResponseModel: NotificationResponseModel? =
                            response.body()
                        if (notificationResponseModel != null) {
                            // A false STATUS is treated the same as an empty list: the no-data
                            // layout is shown.
                            if (notificationResponseModel.STATUS) {
                                if (notificationResponseModel.NotificationList != null && notificationResponseModel.NotificationList!!.size > 0) {
                                    binding.recyclerNotifcation.visibility =
                                        View.VISIBLE
                                    binding.noDataLayoutSummary.visibility =
                                        View.GONE
                                    // calling Pop up notification Module
                                    if (notificationKey.equals("notification")) {
                                        // Index 0 is safe here because the size check above
                                        // requires at least one element.
                                        Utility.popupWindowNotification(
                                            view!!,
                                            notificationResponseModel.NotificationList!!.get(0).IMAGE,
                                            notificationResponseModel.NotificationList!!.get(0).NOTIFICATION_TITLE,
                                            notificationResponseModel.NotificationList!!.get(0).NOTIFICATION_MESSAGE
                                        )

                                    }
                                    // The whole server list becomes the adapter's data. For
                                    // example, a list of three items produces three rows.
                                    bindNotificationData(
                                        notificationResponseModel.NotificationList!!,
                                        mActivity!!
                                    )
                                } else {
                                    binding.noDataLayoutSummary.visibility =
                                        View.VISIBLE
                                    binding.recyclerNotifcation.visibility =
                                        View.GONE
                                }
                            } else {
                                binding.noDataLayoutSummary.visibility =
                                    View.VISIBLE
                                binding.recyclerNotifcation.visibility =
                                    View.GONE
                            }
                        } else {
                            // A successful HTTP response with no parsable body is reported as a
                            // generic error, and the visibility of both layouts stays unchanged.
                            Utility.snackBar(
                                binding.rootlayout,
                                requireActivity().resources.getString(R.string.somethingwentwrong),
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                        }

                    } else {
                        // This branch handles responses outside the 2xx range.
                        dialog.dismiss()
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )

                    }

                }

                override fun onFailure(call: Call<NotificationResponseModel>, t: Throwable) {
                    dialog.dismiss()
                    if (view == null) return
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )

                }
            })

    }


    /**
     * Each call creates a fresh adapter, layout manager and animator. Any previous adapter is
     * discarded along with its listener.
     */
    fun bindNotificationData(
        notificationDetailModel: ArrayList<NotificationDetailModel>,
        context: Context
    ) {
        notificationAdapter =
            NotificationAdapter(notificationDetailModel, context)
        val mLayoutManager = LinearLayoutManager(mActivity)
        binding.recyclerNotifcation.layoutManager = mLayoutManager
        binding.recyclerNotifcation.itemAnimator = DefaultItemAnimator()
        binding.recyclerNotifcation.adapter = notificationAdapter
        // The listener is set after the adapter is attached, but before any click can be delivered
        // to it.
        notificationAdapter!!.setItemListener(notificationListener)
    }

    /**
     * This is created when the fragment is constructed, so it already exists when bindNotificationData
     * attaches it.
     */
    private val notificationListener: NotificationAdapter.notificationListener =
        object : NotificationAdapter.notificationListener {
            // position is ignored. The popup uses only the image, title and description passed by
            // the adapter.
            override fun OnItemClick(
                position: Int,
                image: String?,
                title: String?,
                description: String?,
            ) {

                // The popup is anchored to the fragment's root view, so it needs the view to exist
                // when an item is clicked.
                Utility.popupWindowNotification(
                    view!!,
                    image,
                    title,
                    description,
                )
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity is cached here because updateUI, the request and bindNotificationData
        // all read mActivity.
        mActivity = activity as FragmentActivity
    }


    /**
     * This replaces any listener registered before, and passing null clears it.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline?) {
        // register the interface for getting call back when it's gets connected
        this.checkIsOnline = checkIsOnline
    }
}
