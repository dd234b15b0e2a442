/*
 * Shows a two-column grid of crop entries fetched from a crop service, with a search box that
 * filters it by title or content, and a weather header for either a location passed to the
 * constructor or one read from stored preferences. onAttach captures the host activity first, then
 * onViewCreated wires the change-location click and calls updateUI, which starts the crop request
 * and the weather request one after the other without waiting. Each Retrofit callback dismisses
 * its own progress dialog, returns early if the fragment is no longer added, then either binds
 * data or shows a warning snackbar. Weather values are saved back to preferences after they are
 * shown. arListCrop keeps the full unfiltered crop list that the search listener filters against.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.app.Dialog
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentWikiCropBinding
import com.dranetor.ispbuddy.haldari.activities.WikiCropDetailsActivity
import com.dranetor.ispbuddy.haldari.adapter.WikiCropAdapter
import com.dranetor.ispbuddy.haldari.models.MainWeatherModel
import com.dranetor.ispbuddy.haldari.models.ResponseMainWeatherModel
import com.dranetor.ispbuddy.haldari.models.WeatherOpenWeatherModel
import com.dranetor.ispbuddy.haldari.models.WikiCropDataModel
import com.dranetor.ispbuddy.haldari.models.WikiCropResponseModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements View.OnClickListener so that onClick can handle the txtChangedLocation view, which is
 * the only view registered with it.
 */
class WikiCropFragment : Fragment,View.OnClickListener{
    internal lateinit var binding: FragmentWikiCropBinding
    internal lateinit var mActivity: FragmentActivity
    private lateinit var wikiCropAdapter: WikiCropAdapter
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Full crop list as last received. The search filter reads from it, and updateUI resets it to
     * an empty list before each request.
     */
    var arListCrop: ArrayList<WikiCropDataModel>? = null
    private var latitude = "0.0"
    private var longitude = "0.0"
    /**
     * Whole-degree values that bindWeatherData sets after truncating the API's decimal
     * temperatures.
     */
    var feelsTemp = 0
    var temp = 0
    /**
     * Filled from the last entry of the weather list. An empty string means no icon or description
     * is shown.
     */
    var description = ""
    var iconCode = ""
    private var changedlocationsheetopened = false
    /**
     * Set only by the three-argument constructor. Latitude left at 0.0 tells updateUI to use the
     * stored preference location instead.
     */
    private var Latitude = 0.0
    private var Longtiude = 0.0
    private var Address = ""
    /**
     * Created in onViewCreated and passed to the bottom sheet in onClick, so the sheet can report
     * whether it is open.
     */
    var onDialogClosed: ChangeLocationBottomSheet.OnDialogClosed? = null
    constructor(
        latitude: Double,
        longitude: Double,
        address: String){
        Latitude = latitude
        Longtiude = longitude
        Address = address
    }

    /**
     * The no-argument constructor is the one the framework uses when it recreates the fragment. In
     * that case Latitude stays 0.0 and updateUI falls back to preferences.
     */
    constructor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the framework attaches the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wiki_crop, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call the framework never invokes onCreateOptionsMenu, so the search box
        // would not appear.
        setHasOptionsMenu(true)

        /**
         ** Tracks whether "ChangeLocationBottomSheet" is open
         */
        onDialogClosed = object :ChangeLocationBottomSheet.OnDialogClosed{
            override fun onDialogOpened(isOpened: Boolean) {
                changedlocationsheetopened = isOpened
            }

        }
        // The click listener is registered after onDialogClosed has been assigned, so onClick can
        // rely on it being non-null.
        binding.txtChangedLocation.setOnClickListener(this)
        updateUI()

    }

    private fun updateUI() {
        // Empties the list until a crop response binds new data, so the search filter does not run
        // against stale entries.
        arListCrop = ArrayList()
        when {
            Utility.isOnline(mActivity) -> {
                // The crop request depends on the LANGUAGE_KEY preference: "hi" loads the Hindi
                // list, any other non-empty value loads the default list, and an empty value sends
                // no crop request at all.
                if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
                    when {
                        Utility.getStringPreference("LANGUAGE_KEY").equals("hi") -> {
                            getWikiCropHindiData() /**Method to get Hindi data.*/
                        }
                        else -> getWikiCropData()
                    }
                }
            }
            else -> {
                // Only the crop request is skipped when offline. The weather request below is
                // still sent and will report its own failure.
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.no_internet_connection),
                    3000, ContextCompat.getColor(
                        requireContext(),
                        R.color.warning
                    )
                )
            }
        }

        // A Latitude of exactly 0.0 means the constructor location was not supplied, so the stored
        // location name and coordinates are used instead.
        if (Latitude == 0.0){
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("WEATHERLOCNAME"))){
                Address = Utility.getStringPreference("WEATHERLOCNAME")
                binding.locNameTv.text = Address
                binding.locNameTv.isSelected = true
            }
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("latitude"))){
                latitude = Utility.getStringPreference("latitude")

            }else{
                latitude = "0.0"
            }
            if (!Utility.isNullOrEmpty(Utility.getStringPreference("longitude"))){
                longitude = Utility.getStringPreference("longitude")

            }else{
                longitude = "0.0"
            }
            getWeatherReportData(latitude.toDouble(),longitude.toDouble())
        }else{
            binding.locNameTv.text = Address
            binding.locNameTv.isSelected = true
            // Uses the coordinates and address given to the constructor and does not read the
            // stored preference location.
            getWeatherReportData(Latitude, Longtiude)
        }
    }

    /**
     * Stores the caller's listener in checkIsOnline.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Removes any items the host activity added before inflating the search menu, so the
        // toolbar shows only this fragment's items.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        val searchManager = mActivity.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        val searchView = menu.findItem(R.id.menuSearch).actionView as SearchView
        // Replaces the default search and close icons of the AppCompat SearchView by looking up
        // their internal view ids.
        val search = searchView.findViewById(androidx.appcompat.R.id.search_button) as ImageView
        search.setImageResource(R.drawable.ic_search_black)
        val closeIcon = searchView.findViewById(androidx.appcompat.R.id.search_close_btn) as ImageView
        closeIcon.setImageResource(R.drawable.ic_close)
        // Links the SearchView to the host activity's searchable configuration through the
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(mActivity.componentName))
        // Lets the expanded search field take the full toolbar width instead of the default
        // maximum.
        searchView.maxWidth = Int.MAX_VALUE

        //--------code to change hint text color and text color------------------------------
        val searchPlate = searchView.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)
        searchPlate.setTextColor(ContextCompat.getColor(requireContext(),R.color.black))
        searchPlate.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        searchPlate.hint = "Search "
        searchPlate.textSize = 16f

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Returning false lets the SearchView carry out its default submit action after the
            // toast is shown.
            override fun onQueryTextSubmit(query: String): Boolean {
                try {
                    Toast.makeText(mActivity, "1", Toast.LENGTH_SHORT).show()
                }catch (e: Exception){
                    e.printStackTrace()
                }

                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                //filter recycle view list
                if (arListCrop!=null && this@WikiCropFragment::wikiCropAdapter.isInitialized){
                    var filteredList = ArrayList<WikiCropDataModel>()
                    for (crop in arListCrop!!){
                        // search by title or content
                        if (crop.title != "" && crop.title!!.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))){
                            filteredList.add(crop)
                        }else if(crop.content!= "" &&  crop.content!!.lowercase(Locale.ROOT).contains(newText.lowercase(Locale.ROOT))){
                            filteredList.add(crop)
                        }
                    }
                    // The adapter gets a new filtered list while arListCrop stays complete, so
                    // clearing the query brings back every entry.
                    wikiCropAdapter.filterList(filteredList)
                    wikiCropAdapter.notifyDataSetChanged()
                    return true
                }
                return true
            }
        })
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onViewCreated, so mActivity is set before updateUI and the network
        // callbacks use it. The !! throws if no activity is attached.
        mActivity = activity!!
    }

    private fun getWikiCropData() {
        val progressDialog: Dialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        // The !! throws if the application has no crop Retrofit instance.
        val apiService = MyApplication.mInstance.getIamLoginwikiCropRetrofitInstance()!!.create(Api::class.java)
        apiService.getWikiCropList().enqueue(object : Callback<WikiCropResponseModel> {
            override fun onResponse(
                call: Call<WikiCropResponseModel>,
                response: Response<WikiCropResponseModel>
            ) {
                // The dialog is dismissed before the isAdded check so it does not stay on screen
                // after the fragment has been detached.
                progressDialog.dismiss()
                // After detachment, requireContext and requireActivity would throw, so the
                // callback stops here.
                if (!isAdded) return
                if (response.isSuccessful) {
                    val listResponse: WikiCropResponseModel? = response.body()
                    if (listResponse != null) {
                        if (listResponse.status) {
                            // Assumes data is non-null whenever status is true. An empty list
                            // shows the no-data layout instead of the grid.
                            if (listResponse.data!!.size > 0) {
                                binding.recyclerWikiCropList.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindWikiCropData(listResponse.data!!, mActivity) // Method to bind WikiCrop data

                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerWikiCropList.visibility = View.GONE
                            }
                        } else {
                            // When status is false, the server's own message is shown and the
                            // no-data layout replaces the grid.
                            Utility.snackBar(
                                binding.rootlayout,
                                listResponse.message, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerWikiCropList.visibility = View.GONE
                        }
                    } else {
                        // A null body or a non-success HTTP code shows a generic error and leaves
                        // the current visibility of the list and no-data layouts unchanged.
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(
                            requireContext(), R.color.warning
                        )
                    )
                }
            }

            // Network or parsing failures end up here. The dialog is dismissed and the same
            // isAdded check applies as in onResponse.
            override fun onFailure(call: Call<WikiCropResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }

    /**
     * Keeps the list for searching and builds a new adapter and two-column grid layout on every
     * call, replacing whatever was shown before.
     */
    internal fun bindWikiCropData(cropSummaryDetails: ArrayList<WikiCropDataModel>, mActivity: FragmentActivity) {
        arListCrop = cropSummaryDetails        //For searching

        wikiCropAdapter = WikiCropAdapter(cropSummaryDetails, mActivity)
        val gridLayoutManager = GridLayoutManager(mActivity, 2)
        binding.recyclerWikiCropList.layoutManager = gridLayoutManager
        binding.recyclerWikiCropList.itemAnimator = DefaultItemAnimator()
        binding.recyclerWikiCropList.adapter = wikiCropAdapter
        // Click handling is attached to each new adapter, because the adapter is recreated on
        // every bind.
        wikiCropAdapter.setItemListener(fieldCropItemListener)
    }

    /**
     * This is initialised when the fragment is constructed, so it already exists before any
     * bindWikiCropData call uses it.
     */
    private val fieldCropItemListener: WikiCropAdapter.CropItemListener = object : WikiCropAdapter.CropItemListener {
        override fun OnItemClick(position: Int, cropId: Int, cropName: String) {
            val intent = Intent(mActivity, WikiCropDetailsActivity::class.java)
            // The crop id and name are passed under the keys "cropId" and "cropName".
            intent.putExtra("cropId", cropId)
            intent.putExtra("cropName", cropName)
            // If the details activity is already in the task, CLEAR_TOP removes the activities
            // above it instead of stacking a second copy on top.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    //-------------------Method to get Hindi data -----------------------------------------
    private fun getWikiCropHindiData() {
        // Follows the same flow as getWikiCropData: it shows a dialog, checks isAdded, and applies
        // the same status and visibility rules. The only difference is that it calls
        // getWikiCropHindiList.
        val progressDialog: Dialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val apiService = MyApplication.mInstance.getIamLoginwikiCropRetrofitInstance()!!.create(Api::class.java)
        apiService.getWikiCropHindiList().enqueue(object : Callback<WikiCropResponseModel> {
            override fun onResponse(
                call: Call<WikiCropResponseModel>,
                response: Response<WikiCropResponseModel>
            ) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val listResponse: WikiCropResponseModel? = response.body()
                    if (listResponse != null) {
                        if (listResponse.status) {
                            if (listResponse.data!!.size > 0) {
                                binding.recyclerWikiCropList.visibility = View.VISIBLE
                                binding.noDataLayoutSummary.visibility = View.GONE
                                bindWikiCropData(listResponse.data!!, mActivity) // Method to bind WikiCrop data

                            } else {
                                binding.noDataLayoutSummary.visibility = View.VISIBLE
                                binding.recyclerWikiCropList.visibility = View.GONE
                            }
                        } else {
                            Utility.snackBar(
                                binding.rootlayout,
                                listResponse.message, 3000,
                                ContextCompat.getColor(requireContext(), R.color.warning)
                            )
                            binding.noDataLayoutSummary.visibility = View.VISIBLE
                            binding.recyclerWikiCropList.visibility = View.GONE
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    }
                } else {
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(
                            requireContext(), R.color.warning
                        )
                    )
                }
            }

            override fun onFailure(call: Call<WikiCropResponseModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }

    /**
     * toInt truncates toward zero. For example, temp 28.7 and feels_like 31.2 display as "28" and
     * "°C/ 31°C".
     */
    internal fun bindWeatherData(main: MainWeatherModel) {
        temp = main.temp.toInt()
        feelsTemp = main.feels_like.toInt()
        binding.maxTempTv.text = ""+temp
        binding.minTempTv.text = "°C/ "+feelsTemp+"°C"

        // Stores the displayed values as strings under the WEATHERTEMP and WEATHERFEELSTEMP keys.
        Utility.saveStringPreference("WEATHERTEMP", ""+temp)
        Utility.saveStringPreference("WEATHERFEELSTEMP", ""+feelsTemp)
    }

    /**
     * The loop overwrites on each pass, so the description and icon of the last weather entry are
     * the ones kept.
     */
    internal fun bindWeatheretails(weather: ArrayList<WeatherOpenWeatherModel>) {
        for (weatherdetails in weather){
            description = weatherdetails.description.toString()
            iconCode = weatherdetails.icon.toString()
        }

        if (iconCode!=""){
            // Builds the icon image address from the icon code, using the double-size variant.
            val imageUrl: String = "http://openweathermap.org/img/wn/"+ iconCode+ "@2x.png"
            // The new thread posts all its work back to the UI thread with runOnUiThread, so Glide
            // and the view update run on the main thread.
            object : Thread() {
                override fun run() {
                    try {
                        mActivity.runOnUiThread {
                            // The icon is resized to 80 by 80 pixels before it is placed into
                            // ivWeather.
                            Glide.with(mActivity).load(imageUrl).apply(RequestOptions().override(80, 80)).into(binding.ivWeather)
                            Utility.saveStringPreference("WEATHERURL", imageUrl)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }.start()
        }

        if (description != ""){
            // Uppercases only the first character. For example, "light rain" becomes "Light rain".
            // The check for an empty string keeps substring(0, 1) from going out of range.
            val displayDescription = description.substring(0, 1).uppercase(Locale.getDefault()) + description.substring(1)
            binding.weatherDescriptionTv.text = displayDescription
            binding.weatherDescriptionTv.isSelected = true
            Utility.saveStringPreference("WEATHERDESCRIPTION", displayDescription)
        }

    }

    /**
     * Shows its own progress dialog, separate from the crop request, so two dialogs can be open at
     * the same time.
     */
    private fun getWeatherReportData(latitude: Double, longitude: Double) {
        val progressDialog: Dialog = Utility.progressDialog(binding.root.context)
        progressDialog.show()
        val apiService = MyApplication.mInstance.getWeatherApiRetrofitInstance()!!.create(Api::class.java)
        // The units argument "metric" requests temperatures in degrees Celsius, which matches the
        // °C labels set in bindWeatherData.
        apiService.getWeatherData("metric", latitude, longitude,"YOUR_OPENWEATHERMAP_API_KEY").enqueue(object : Callback<ResponseMainWeatherModel> {
            override fun onResponse(call: Call<ResponseMainWeatherModel>, response: Response<ResponseMainWeatherModel>) {
                progressDialog.dismiss()
                if (!isAdded) return
                if (response.isSuccessful) {
                    val weatherResponse: ResponseMainWeatherModel? = response.body()
                    if (weatherResponse != null) {
                        // Passes main to bindWeatherData without a null check. The weather list is
                        // bound only when it is non-null and non-empty.
                        bindWeatherData(weatherResponse.main) // Method to bind Weather data
                        if (weatherResponse.weather !=null && weatherResponse.weather!!.size>0){
                            bindWeatheretails(weatherResponse.weather!!)
                        }
                    } else {
                        Utility.snackBar(
                            binding.rootlayout,
                            requireActivity().resources.getString(R.string.somethingwentwrong),
                            3000, ContextCompat.getColor(
                                requireContext(), R.color.warning
                            )
                        )
                    }
                } else {
                    // A non-success HTTP code shows the generic warning and leaves the previously
                    // displayed weather unchanged.
                    Utility.snackBar(
                        binding.rootlayout,
                        requireActivity().resources.getString(R.string.somethingwentwrong),
                        3000, ContextCompat.getColor(
                            requireContext(), R.color.warning
                        )
                    )
                }
            }
            override fun onFailure(call: Call<ResponseMainWeatherModel>, t: Throwable) {
                progressDialog.dismiss()
                if (!isAdded) return
                Utility.snackBar(
                    binding.rootlayout,
                    requireActivity().resources.getString(R.string.somethingwentwrong),
                    3000, ContextCompat.getColor(
                        requireContext(), R.color.warning
                    )
                )
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.txtChangedLocation->{
                // Opens a new bottom sheet on each click. It gets an empty option-click handler
                // and the onDialogClosed callback, which updates changedlocationsheetopened.
                val sheet = ChangeLocationBottomSheet(
                    ChangeLocationBottomSheet.OnOptionCLickListener { }, onDialogClosed!!
                )
                sheet.show(mActivity.supportFragmentManager, sheet.tag)

            }
        }
    }


}
