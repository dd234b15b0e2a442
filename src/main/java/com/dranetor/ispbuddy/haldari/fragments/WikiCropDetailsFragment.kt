package com.dranetor.ispbuddy.haldari.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBinding
import com.dranetor.ispbuddy.listeners.CheckIsOnline
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the details of one crop, fetched by cropID in Hindi or English depending on the saved
 * language, and lists them in a RecyclerView.
 */
class WikiCropDetailsFragment : Fragment, View.OnClickListener {

    private var cropName=""
    private var cropID=0
    private var checkIsOnline: CheckIsOnline? = null
    lateinit var binding: FragmentWikiCropDetailsBinding

    private var mActivity: FragmentActivity? = null

    /**
     * The init block runs before either constructor body, so cropName stays "" unless the
     * two-argument constructor overwrites it.
     */
    init {
        cropName=""
    }

    constructor() : super()

    /**
     * The id and name are kept only in fields. A system-recreated fragment goes through the
     * no-argument constructor, so its cropID is 0 and its cropName is "".
     */
    constructor(cropID: Int, cropName: String) : super() {
        this.cropID=cropID
        this.cropName=cropName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wiki_crop_details,
            container, false
        )


        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets this fragment take part in the host's options menu callbacks.
        setHasOptionsMenu(true)
        // All nineteen layouts share this fragment as their click listener.
        binding!!.layout1.setOnClickListener(this)
        binding!!.layout2.setOnClickListener(this)
        binding!!.layout3.setOnClickListener(this)
        binding!!.layout4.setOnClickListener(this)
        binding!!.layout5.setOnClickListener(this)
        binding!!.layout6.setOnClickListener(this)
        binding!!.layout7.setOnClickListener(this)
        binding!!.layout8.setOnClickListener(this)
        binding!!.layout9.setOnClickListener(this)
        binding!!.layout10.setOnClickListener(this)
        binding!!.layout11.setOnClickListener(this)
        binding!!.layout12.setOnClickListener(this)
        binding!!.layout13.setOnClickListener(this)
        binding!!.layout14.setOnClickListener(this)
        binding!!.layout15.setOnClickListener(this)
        binding!!.layout16.setOnClickListener(this)
        binding!!.layout17.setOnClickListener(this)
        binding!!.layout18.setOnClickListener(this)
        binding!!.layout19.setOnClickListener(this)




        updateUI()
    }
    /**
     * When online but no language has been saved, neither request is made and the view is left as
     * inflated.
     */
    private fun updateUI() {
        if (Utility.isOnline(mActivity!!)) {

        // Hindi details when the saved language is "hi", English otherwise
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            if (Utility.getStringPreference("LANGUAGE_KEY") == "hi") {
                getWikiCropHindiDetails()
            } else {
                getWikiCropDetails()
            }
        }
}else {
            // The duration here is the literal 3000, while the request callbacks pass SNACK_TIME.
            Utility.snackBar(
                binding!!.rootlayout,
                requireActivity().resources.getString(R.string.no_internet_connection),
                3000,
                ContextCompat.getColor(
                    requireContext(),
                    R.color.warning
                )
            )
        }

    }
    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    private fun getWikiCropDetails(){
        val pDialog =
            Utility.progressDialog(binding.root.context)
        pDialog.show()
        val retrofitBuilder= MyApplication.mInstance.getIamLoginwikiCropRetrofitInstance()!!.create(Api::class.java)
        // The id goes out as its decimal string, e.g. 12 becomes "12".
        val responseCall:Call<WikiCropDetailsModel> = retrofitBuilder.getWikiCropDetails(cropID.toString())
        responseCall.enqueue(object : Callback<WikiCropDetailsModel> {
            override fun onResponse(call: Call<WikiCropDetailsModel>, response: Response<WikiCropDetailsModel>) {
                // The dialog is dismissed before the success check, so it closes for error
                // responses as well as successful ones.
                pDialog.cancel()
                if (response.isSuccessful) {
                    binding.cropLayoutProgressBar.visibility = View.GONE
                    binding.cropDetailsRecyclerView.layoutManager = LinearLayoutManager(
                            requireActivity(),
                            LinearLayoutManager.VERTICAL,
                            false
                    )
                    // The typed body is serialized back to JSON so the adapter can read its fields
                    // by key, not through the model class.
                    WikiCropDetailsRecyclerViewAdapter(requireContext(), JSONObject(Gson().toJson(response.body()).toString())).also {
                        binding.cropDetailsRecyclerView.adapter =it
                    }
                }else{
                    // For a non-2xx response the progress bar stays visible and only the snackbar
                    // reports the failure.
                    Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.response_failed),
                            SNACK_TIME,
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.warning
                            )
                    )
                }
            }

            override fun onFailure(call: Call<WikiCropDetailsModel>, t: Throwable) {
                if (t.message!!.contains("Socket closed")){
                    binding.cropLayoutProgressBar.visibility = View.GONE
                }else{
                    binding.cropLayoutProgressBar.visibility = View.GONE
                }

                // t.toString() shows the exception class name followed by its message.
                Utility.snackBar(
                        binding.rootlayout,
                        t.toString(),
                        SNACK_TIME,
                        ContextCompat.getColor(
                                requireContext(),
                                R.color.warning
                        )
                )
            }
        })
    }

    /**
     * Same flow as getWikiCropDetails, but with the Hindi endpoint, model and adapter. Changes to
     * one usually belong in both.
     */
    private fun getWikiCropHindiDetails(){
        val pDialog =
            Utility.progressDialog(binding.root.context)
        pDialog.show()
        val retrofitBuilder= MyApplication.mInstance.getIamLoginwikiCropRetrofitInstance()!!.create(Api::class.java)
        val responseCall:Call<WikiCropHindiDetailsModel> = retrofitBuilder.getWikiCropHindiDetails(cropID.toString())
        responseCall.enqueue(object : Callback<WikiCropHindiDetailsModel> {
            override fun onResponse(
                call: Call<WikiCropHindiDetailsModel>,
                response: Response<WikiCropHindiDetailsModel>
            ) {
                pDialog.cancel()
                if (response.isSuccessful) {
                    binding.cropLayoutProgressBar.visibility = View.GONE
                    binding.cropDetailsRecyclerView.layoutManager = LinearLayoutManager(
                        requireActivity(),
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    WikiCropHindiDetailsRecyclerViewAdapter(
                        requireContext(),
                        JSONObject(Gson().toJson(response.body()).toString())
                    ).also {
                        binding.cropDetailsRecyclerView.adapter = it
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.response_failed),
                        SNACK_TIME,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.warning
                        )
                    )
                }

            }

            override fun onFailure(call: Call<WikiCropHindiDetailsModel>, t: Throwable) {
                if (t.message!!.contains("Socket closed")) {
                    binding.cropLayoutProgressBar.visibility = View.GONE
                } else {
                    binding.cropLayoutProgressBar.visibility = View.GONE
                }

                Utility.snackBar(
                    binding.rootlayout,
                    t.toString(),
                    SNACK_TIME,
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )

            }
        })
    }
}
