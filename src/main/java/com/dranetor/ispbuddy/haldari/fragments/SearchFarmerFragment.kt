/*
 * Shows a searchable list of farmer contact numbers for the logged-in user and, once a number is
 * picked, that farmer's contact details. When the view is created, the fragment fetches the full
 * number list once over Retrofit and keeps it in arListSearchFarmer. Each edit of the search box
 * then filters that stored list into searchFarmerAdapter without another request. Tapping a number
 * hides the keyboard and requests its details, which swap rvFarmer for rvFarmerFeedback. Tapping a
 * details row opens SearchFarmerDetailsFragment in the rootLayout container and clears the search
 * box. Both requests follow one pattern: a progress dialog, then visibility changes and snackbars
 * chosen by HTTP success, body, STATUS and list size.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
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
import com.dranetor.ispbuddy.databinding.FragmentSearchFarmerBinding
import com.dranetor.ispbuddy.dbHelper.LoginDataHelper
import com.dranetor.ispbuddy.haldari.adapter.FarmerContactAdapter
import com.dranetor.ispbuddy.haldari.adapter.SearchFarmerAdapter
import com.dranetor.ispbuddy.haldari.models.AllFarmerContactModel
import com.dranetor.ispbuddy.haldari.models.FarmerContactDetailsModels
import com.dranetor.ispbuddy.haldari.models.FarmerContactInfoRequestModel
import com.dranetor.ispbuddy.haldari.models.FarmerContactInfoResponseModel
import com.dranetor.ispbuddy.haldari.models.SearchFarmerRequestModel
import com.dranetor.ispbuddy.haldari.models.SearchFarmerResponseModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

class SearchFarmerFragment : Fragment() {
    /**
     * Assigned in onCreateView, and every handler below reads it, so none of them may run before
     * the view exists.
     */
    lateinit var binding: FragmentSearchFarmerBinding
    /**
     * Set in onAttach, which the fragment lifecycle runs before onCreateView and onViewCreated, so
     * updateUI and the callbacks can read it without a null check.
     */
    lateinit var mActivity: FragmentActivity
    private var checkIsOnline: CheckIsOnline? = null
    private lateinit var searchFarmerAdapter: SearchFarmerAdapter
    /**
     * Holds the full list from the last successful getSearchFarmer call and stays null until then.
     * It is assigned together with searchFarmerAdapter, so whenever this list is non-null the
     * lateinit adapter is already initialised, which filter relies on.
     */
    private var arListSearchFarmer: ArrayList<AllFarmerContactModel>? = null
    private lateinit var farmerContactAdapter: FarmerContactAdapter


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_search_farmer, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreate because updateUI touches binding, which only exists
        // after onCreateView.
        updateUI()
    }

    /**
     * Starts the list fetch only when online. Offline, it shows a 3000 ms warning snackbar and no
     * list is loaded, so filter keeps finding arListSearchFarmer null. The text watcher is
     * attached in both cases.
     */
    private fun updateUI() {
        val isOnline = Utility.isOnline(mActivity)
        if (isOnline) {
            getSearchFarmer()
        } else {
            Utility.snackBar(binding.rootLayout, requireActivity().resources.getString(R.string.no_internet_connection), 3000,
                ContextCompat.getColor(requireContext(), R.color.warning))
        }

        binding.editSearchFarmerMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Keeps rvFarmer hidden while the box is empty and shows it as soon as the box
                // holds any character. The list loaded by getSearchFarmer therefore appears only
                // once the user starts typing.
                try {
                    if (charSequence.toString() == "") {
                        binding.rvFarmer.visibility = View.GONE
                    } else if (charSequence.toString().isNotEmpty()) {
                        binding.rvFarmer.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    Log.i("error_in_searching", e.toString())
                }
            }

            override fun afterTextChanged(editable: Editable) {
                Log.d("editable", editable.toString())
                // Repeats the show step for non-empty text and leaves empty text to onTextChanged.
                // filter runs on every edit, including the empty one, so clearing the box resets
                // the adapter to the full list.
                if (!Utility.isNullOrEmpty(editable.toString())) {
                    if (editable.toString().isNotEmpty()) {
                        binding.rvFarmer.visibility = View.VISIBLE
                    } else {
                        binding.rvFarmer.visibility = View.GONE
                    }
                }
                filter(editable.toString())
            }
        })
    }

    fun checkInternetConnection(checkOnline: CheckIsOnline){
        checkIsOnline = checkOnline
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is set once the fragment is attached, so this cast reads the host that the
        // fragment-manager calls below use.
        mActivity = activity as FragmentActivity
    }

    /**
     * Requests the details for one contact number, sent as CONTACT_NO. The progress dialog is
     * shown first, and both callbacks close it whatever the outcome.
     */
    private fun getFarmerContactInfoData(mobileNo : String) {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val reqModel = FarmerContactInfoRequestModel()
        reqModel.CONTACT_NO = mobileNo

        val api = MyApplication.mInstance.getIamLoginRetrofitInstance()!!.create(Api::class.java)
        api.getFarmerContactDetails(reqModel).enqueue(object :
            Callback<FarmerContactInfoResponseModel> {
            override fun onResponse(
                call: Call<FarmerContactInfoResponseModel>,
                response: Response<FarmerContactInfoResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check, so it closes even after the
                // fragment has left its activity. The check then keeps requireContext and
                // requireActivity, which throw on a detached fragment, from being reached.
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val resModel = response.body()
                    if (resModel != null) {
                        if (resModel.STATUS) {
                            // With at least one entry, the number list and the error layout are
                            // hidden and the details list is bound and shown. With zero entries,
                            // the error layout is shown instead.
                            if (resModel.FARMERCONTACTRESP!!.size>0){
                                binding.rvFarmer.visibility = View.GONE
                                binding.layoutErrorSearchFarmer.visibility = View.GONE
                                binding.rvFarmerFeedback.visibility = View.VISIBLE
                                bindFarmerInfoDetails(resModel.FARMERCONTACTRESP!!, mActivity)
                            }else{
                                binding.rvFarmer.visibility = View.GONE
                                binding.rvFarmerFeedback.visibility = View.GONE
                                binding.layoutErrorSearchFarmer.visibility = View.VISIBLE
                            }
                        } else {
                            // STATUS false shows the server's MESSAGE and the error layout. A null
                            // body or an HTTP error shows only the generic snackbar and leaves
                            // every view as it was.
                            Utility.snackBar(
                                binding.rootLayout,
                                resModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.rvFarmerFeedback.visibility = View.GONE
                            binding.layoutErrorSearchFarmer.visibility = View.VISIBLE
                            binding.rvFarmer.visibility = View.GONE
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<FarmerContactInfoResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Builds a new FarmerContactAdapter on each call rather than updating one, so each details
     * response fully replaces what rvFarmerFeedback showed before.
     */
    internal fun bindFarmerInfoDetails(
        farmercontactresplist: java.util.ArrayList<FarmerContactDetailsModels>,
        mActivity: FragmentActivity
    ) {
        farmerContactAdapter = FarmerContactAdapter(farmercontactresplist,mActivity)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.rvFarmerFeedback.layoutManager = layoutManager
        binding.rvFarmerFeedback.itemAnimator = DefaultItemAnimator()
        binding.rvFarmerFeedback.adapter = farmerContactAdapter
        farmerContactAdapter.setItemListener(farmerContactDetailsListner)
    }

    /**
     * Declared below the method that uses it, but property initialisers run during construction,
     * so it is set before any response can reach bindFarmerInfoDetails.
     */
    private val farmerContactDetailsListner = object : FarmerContactAdapter.FarmeerContactDetailsDataLstner{
        override fun OnItemClick(position: Int, farmerContactDetailsModels: FarmerContactDetailsModels) {
            val farmerDetailsFragment: Fragment = SearchFarmerDetailsFragment(farmerContactDetailsModels)
            Utility.replaceFragment(
                farmerDetailsFragment,
                mActivity.supportFragmentManager,
                R.id.rootLayout
            )
            // Clearing the box fires the text watcher. onTextChanged hides rvFarmer, and filter
            // with an empty string puts the full list back into the adapter.
            binding.editSearchFarmerMobile.setText("")
        }
    }

    /**
     * Fetches every contact number for the logged-in user in one call. Its result feeds both
     * rvFarmer and the local filter.
     */
    private fun getSearchFarmer() {
        val dialog = Utility.progressDialog(binding.root.context)
        dialog.show()
        val user = LoginDataHelper.getLogin(mActivity)
        val reqModel = SearchFarmerRequestModel()
        // With no stored login, ID keeps the request model's default value and the request is
        // still sent.
        if (user != null) {
            reqModel.ID = user.USER_ID!!.toInt()
        }
        reqModel.FLAG = "GET_ALL_NUMBER_SALES_PRSN_WISE"

        val api = MyApplication.mInstance.getIamLoginRetrofitInstance()!!.create(Api::class.java)
        api.getAllFarmerContactList(reqModel).enqueue(object :
            Callback<SearchFarmerResponseModel> {
            override fun onResponse(
                call: Call<SearchFarmerResponseModel>,
                response: Response<SearchFarmerResponseModel>
            ) {
                dialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val resModel = response.body()
                    if (resModel != null) {
                        if (resModel.STATUS) {
                            // On a non-empty DATA list, rvFarmer is bound but kept hidden; it
                            // appears only when the text watcher sees input. btnProceed is shown
                            // here and hidden on an empty list or on STATUS false.
                            if (resModel.DATA!!.size>0){
                                binding.rvFarmer.visibility = View.GONE
                                binding.layoutErrorSearchFarmer.visibility = View.GONE
                                binding.btnProceed.visibility=View.VISIBLE
                                bindAllFarmerContactList(resModel.DATA!!, mActivity)
                            }else{
                                // An empty list shows the error layout with the no-data title and
                                // a blank subtitle.
                                binding.rvFarmer.visibility = View.GONE
                                binding.btnProceed.visibility=View.GONE
                                binding.layoutErrorSearchFarmer.visibility = View.VISIBLE
                                binding.errorTitle.text=mActivity.resources.getString(R.string.no_data_found)
                                binding.errorSubTitle.text=""
                            }
                        } else {
                            Utility.snackBar(
                                binding.rootLayout,
                                resModel.MESSAGE,
                                3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            // Unlike the details call, STATUS false here also hides the error
                            // layout, so the snackbar is the only sign of the problem.
                            binding.rvFarmer.visibility = View.GONE
                            binding.layoutErrorSearchFarmer.visibility = View.GONE
                            binding.btnProceed.visibility=View.GONE
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootLayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000,
                            ContextCompat.getColor(requireContext(), R.color.warning)
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootLayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000,
                        ContextCompat.getColor(requireContext(), R.color.warning)
                    )
                }
            }

            override fun onFailure(call: Call<SearchFarmerResponseModel>, t: Throwable) {
                dialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootLayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000,
                    ContextCompat.getColor(requireContext(), R.color.warning)
                )
            }
        })
    }

    /**
     * Keeps the list for filter and wraps the same list object in a new adapter. filter builds a
     * fresh list on each call and never modifies this one, so every search starts from the
     * complete data.
     */
    internal fun bindAllFarmerContactList(
        data: java.util.ArrayList<AllFarmerContactModel>,
        mActivity: FragmentActivity
    ) {
        arListSearchFarmer = data
        searchFarmerAdapter = SearchFarmerAdapter(data,mActivity)
        val layoutManager = LinearLayoutManager(mActivity)
        binding.rvFarmer.layoutManager = layoutManager
        binding.rvFarmer.itemAnimator = DefaultItemAnimator()
        binding.rvFarmer.adapter = searchFarmerAdapter
        searchFarmerAdapter.setItemListener(farmerContactListner)
    }

    /**
     * Hides the soft keyboard, then requests details for the tapped number, which leads to
     * bindFarmerInfoDetails on success.
     */
    private val farmerContactListner = object : SearchFarmerAdapter.FarmerContactListner {
        override fun OnItemClick(position: Int, contactNumber: String, farmerId: Int) {
            hideKeyboard(binding.root)
             getFarmerContactInfoData(contactNumber)
        }
    }

    /**
     * Does nothing until the list has loaded, so text typed before the response arrives is applied
     * only on the next edit after loading. For example, if "98" is typed early and the list then
     * arrives, nothing is filtered until one more character is typed or deleted.
     */
    fun filter(text: String) {
        val filteredList: ArrayList<AllFarmerContactModel> = ArrayList()
        if (arListSearchFarmer != null) {
            for (contact: AllFarmerContactModel in arListSearchFarmer!!) {
                // The match is a case-insensitive substring test on VALUE. For example, typing
                // "98" keeps "9876543210" and "1298", and drops "4567". An empty query matches
                // every entry, so clearing the box restores the full list. A null VALUE matches
                // only the empty query.
                if ((contact.VALUE ?: "").lowercase()
                        .contains(text.lowercase(Locale.getDefault()))
                ) {
                    filteredList.add(contact)
                }
            }
            searchFarmerAdapter.filterList(filteredList)
        }
    }

    /**
     * Uses the window token of the given view, here the binding root, with no flags to ask the
     * input method to close.
     */
    private fun hideKeyboard(view: View) {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
