/*
 * Loads one crop's wiki entry over the network and lays it out as nineteen expandable rows, each a
 * plain-text title above an HTML body. The lifecycle sets up shared state in a fixed order:
 * onAttach keeps the host activity, onCreate restores the crop id and name, onCreateView creates
 * binding, and onViewCreated wires the row taps and then calls updateUI. updateUI checks
 * connectivity and the saved language, and one of two request methods shows a progress dialog and
 * enqueues a Retrofit call whose callback object receives that dialog and this fragment. bindData
 * fills titles and bodies, running each body through displayHtml and replaceQuoteSpans, while
 * onClick opens and closes bodies in response to taps.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.QuoteSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.ImageGetter
import com.dranetor.ispbuddy.common.QuoteSpanClass
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBinding
import com.dranetor.ispbuddy.haldari.models.WikiCropDetailsAcfModel
import com.dranetor.ispbuddy.listeners.CheckIsOnline

/**
 * Shows the details of one crop, fetched by cropID in Hindi or English depending on the saved
 * language, and shows them in nineteen collapsible sections.
 */
class WikiCropDetailsFragment : Fragment, View.OnClickListener {

    /**
     * Written by the two-argument constructor, saved under the key "cropName" and read back in
     * onCreate; it starts empty for a fragment built with no arguments.
     */
    private var cropName=""
    /**
     * Sent to both detail endpoints as a decimal string, e.g. 42 becomes "42". It stays 0 when the
     * no-argument constructor is used and the saved bundle lacks the key, and a request then goes
     * out with "0".
     */
    private var cropID=0
    /**
     * Nullable until checkInternetConnection hands in a listener.
     */
    private var checkIsOnline: CheckIsOnline? = null
    /**
     * Assigned in onCreateView. Because it is lateinit, any read before that, for example a
     * bindData call that arrives too early, throws UninitializedPropertyAccessException instead of
     * returning null.
     */
    lateinit var binding: FragmentWikiCropDetailsBinding

    /**
     * Host activity captured in onAttach. updateUI, displayHtml and replaceQuoteSpans dereference
     * it with !!, so they must run only after the fragment is attached.
     */
    private var mActivity: FragmentActivity? = null

    /**
     * Init blocks run after the super() call and before any secondary constructor body, so the
     * two-argument constructor's assignment to cropName still wins over this one.
     */
    init {
        cropName=""
    }

    /**
     * Leaves cropID at 0 and cropName empty; onCreate overwrites both when a saved bundle is
     * present.
     */
    constructor() : super()

    /**
     * The id and name are kept in fields. A system-recreated fragment goes through the
     * no-argument constructor and takes them back from its saved state in onCreate.
     */
    constructor(cropID: Int, cropName: String) : super() {
        this.cropID=cropID
        this.cropName=cropName
    }

    /**
     * Restores the crop from the bundle written by onSaveInstanceState; on a first creation the
     * bundle is null and the constructor values stay.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // getInt returns 0 when the key is absent, which is the same value a fresh no-argument
            // fragment would hold.
            cropID = savedInstanceState.getInt("cropID")
            // The default argument keeps the current name when the key is missing or mapped to
            // null, so a restore never writes null into this non-null field.
            cropName = savedInstanceState.getString("cropName", cropName)
        }
    }

    /**
     * Runs before the fragment can be destroyed and recreated. The key strings here must match the
     * ones read in onCreate exactly, or a recreated fragment requests crop "0".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("cropID", cropID)
        outState.putString("cropName", cropName)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; passing container still lets the layout's root resolve its layout parameters
        // against the parent.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wiki_crop_details,
            container, false
        )


        // The inflated root becomes the fragment's view and is passed to onViewCreated next.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Asks the host to include this fragment when it builds and dispatches options-menu
        // callbacks.
        setHasOptionsMenu(true)
        // All nineteen rows share this fragment as their listener, and onClick tells them apart by
        // view id. A new row therefore needs a line here, a branch in onClick and a line in each
        // existing branch's closing list.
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




        // Runs after every listener is set, so the rows already respond when the data arrives.
        // Each time a view is created a new request starts, so a view recreated after a
        // configuration change fetches the crop again.
        updateUI()
    }
    /**
     * Chooses between the Hindi request, the English request or a warning. Connectivity is checked
     * first, so no preference lookup happens while offline.
     */
    private fun updateUI() {
        // Utility.isOnline is given the activity, which relies on onAttach having set mActivity;
        // the !! throws otherwise.
        if (Utility.isOnline(mActivity!!)) {

        // Hindi details when the saved language is "hi", English otherwise
        if (!Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            // If LANGUAGE_KEY is null or empty the outer check fails, so neither request starts
            // and no snackbar appears either; the rows keep whatever the inflated layout gives
            // them.
            if (Utility.getStringPreference("LANGUAGE_KEY") == "hi") {
                // Exactly "hi" selects the Hindi endpoint; the comparison is case-sensitive, so
                // "HI" goes to the English one.
                getWikiCropHindiDetails()
            } else {
                // Any other non-empty value, such as "en", falls through to the English endpoint.
                getWikiCropDetails()
            }
        }
}else {
            // The duration here is the literal 3000, as in the request callbacks.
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
    /**
     * Stores the listener, replacing any earlier one; a second call simply overwrites the first.
     */
    fun checkInternetConnection(checkIsOnline: CheckIsOnline) {
        this.checkIsOnline = checkIsOnline
    }

    private fun getWikiCropDetails(){
        // The dialog is built from the root view's context, so binding must already be inflated
        // when this runs.
        val pDialog =
            Utility.progressDialog(binding.root.context)
        // Shown before the request is enqueued, so it is already on screen while the request is
        // pending.
        pDialog.show()
        // Retrofit.create builds a runtime implementation of the Api interface; the !! throws
        // NullPointerException if the application returns no Retrofit instance.
        val apiService= MyApplication.mInstance.getIamLoginwikiCropRetrofitInstance()!!.create(Api::class.java)
        // The id travels as text, e.g. 17 becomes "17"; nothing is sent until enqueue is called
        // below.
        val responseCall = apiService.getWikiCropDetails(cropID.toString())
        // The dialog goes to the callback, which dismisses it and binds the sections.
        responseCall.enqueue(WikiCropDetailsCallback(pDialog, this))
    }

    /**
     * Same flow as getWikiCropDetails, but with the Hindi endpoint and callback. Changes to one
     * usually belong in both.
     */
    private fun getWikiCropHindiDetails() {
        // Same dialog setup as the English path, and it carries the same requirement that binding
        // is inflated.
        val progress = Utility.progressDialog(binding.root.context)
        progress.show()

        // The application's Retrofit instance is read through property syntax here; its !! fails
        // the same way as on the English path.
        val retrofit = MyApplication.mInstance.iamLoginwikiCropRetrofitInstance!!
        // A fresh Api implementation is created on every call rather than kept in a field.
        val retrofitInterface = retrofit.create(Api::class.java)
        // The Hindi endpoint takes the same textual crop id as the English one.
        val call = retrofitInterface.getWikiCropHindiDetails(cropID.toString())
        // enqueue returns at once. On Android, Retrofit delivers the callback on the main thread,
        // so the callback can touch views, provided this fragment's view still exists when the
        // response arrives.
        call.enqueue(WikiCropHindiDetailsCallback(progress, this))
    }

    /**
     * Turns one HTML string into styled text on a TextView. It is called once per non-empty
     * section body from bindData, and every call builds its own ImageGetter for that view.
     */
    private fun displayHtml(convertedHtmlCode: String, resultTextView: TextView) {
        // Legacy mode separates block elements with blank lines. Image tags are resolved through
        // ImageGetter, which is given the target view and the activity, and the null tag handler
        // means tags the parser does not know are dropped while their inner text is kept.
        val spanned = HtmlCompat.fromHtml(
            convertedHtmlCode,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, resultTextView, mActivity!!),
            null
        )
        // The quote spans are swapped on the spanned object before it is assigned below, so the
        // view receives the restyled version and is never drawn with the default quote bars.
        replaceQuoteSpans(spanned as Spannable)
        // Assigning the text replaces anything bindData or an earlier call left in the view.
        resultTextView.text = spanned
        // LinkMovementMethod lets the URL spans created from anchor tags respond to taps; without
        // it, links are styled but cannot be clicked.
        resultTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Swaps the default quote spans for styled ones in the app's colors.
    private fun replaceQuoteSpans(spannable: Spannable) {
        // Collects the QuoteSpan objects that HtmlCompat created for blockquote elements in the
        // source.
        val quoteSpans =
            spannable.getSpans(0, spannable.length - 1, QuoteSpan::class.java)
        // Each span is handled on its own; a text with no quotes yields an empty array and the
        // loop does nothing.
        for (quoteSpan in quoteSpans) {
            // Start, end and flags are read before removal, because once a span is removed
            // getSpanStart and getSpanEnd return -1 for it.
            val start = spannable.getSpanStart(quoteSpan)
            val end = spannable.getSpanEnd(quoteSpan)
            val flags = spannable.getSpanFlags(quoteSpan)
            // Removing first leaves the replacement as the only quote styling on that range, so
            // two bars are never drawn over each other.
            spannable.removeSpan(quoteSpan)
            // The replacement covers the same range with the same flags. Its two colors are
            // resolved from app resources on every iteration, and the two float values are passed
            // to QuoteSpanClass unchanged; each quote gets its own instance.
            spannable.setSpan(
                QuoteSpanClass(
                    ContextCompat.getColor(mActivity!!, R.color.colorPrimary),
                    ContextCompat.getColor(mActivity!!, R.color.black),
                    10f,
                    50f
                ), start, end, flags
            )
        }
    }

    /**
     * Fills the crop wiki layout sections from the ACF model, showing or hiding each title and
     * rendering its HTML content.
     * Binds nineteen numbered title/content pairs in the same way. binding must already be
     * initialized, or the first access throws. Each section's layout visibility depends only on
     * its title, and the content checks never change it. Content views are written only when the
     * new content is non-empty, so a repeated call with empty content leaves the earlier text in
     * place.
     */
    fun bindData(data: WikiCropDetailsAcfModel) {

        // Section 1 sets visibility before text while the others set text first; both happen on
        // the main thread before the next layout pass, so the order makes no visible difference.
        if (!Utility.isNullOrEmpty(data.title1)) {
            binding.layout1.visibility = View.VISIBLE
            binding.txtTitle1.text = data.title1
        } else {
            // GONE hides the row and frees its space. A GONE view receives no taps, so onClick
            // never runs for this row while its title is empty.
            binding.layout1.visibility = View.GONE
        }

        // The body is checked apart from the title, so a section with a body but no title still
        // renders into txtContent1 even while layout1 is GONE.
        if (!Utility.isNullOrEmpty(data.content1)) {
            // displayHtml on the next line replaces this plain text with the rendered spans.
            binding.txtContent1.text = data.content1
            // The !! holds because the check above has just rejected null.
            displayHtml(data.content1!!, binding.txtContent1)
        }

        // Titles are assigned as plain strings, not parsed as HTML, so any markup in a title shows
        // up literally.
        if (!Utility.isNullOrEmpty(data.title2)) {
            binding.txtTitle2.text = data.title2
            binding.layout2.visibility = View.VISIBLE
        } else {
            binding.layout2.visibility = View.GONE
        }

        // An empty content2 leaves txtContent2 holding whatever it held before this call,
        // following the same rule as every other section.
        if (!Utility.isNullOrEmpty(data.content2)) {
            displayHtml(data.content2!!, binding.txtContent2)
        }

        if (!Utility.isNullOrEmpty(data.title3)) {
            binding.txtTitle3.text = data.title3
            binding.layout3.visibility = View.VISIBLE
        } else {
            binding.layout3.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content3)) {
            displayHtml(data.content3!!, binding.txtContent3)
        }

        // Body visibility is never written in bindData, so a body the user opened before a rebind
        // stays open afterwards.
        if (!Utility.isNullOrEmpty(data.title4)) {
            binding.txtTitle4.text = data.title4
            binding.layout4.visibility = View.VISIBLE
        } else {
            binding.layout4.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content4)) {
            displayHtml(data.content4!!, binding.txtContent4)
        }

        if (!Utility.isNullOrEmpty(data.title5)) {
            binding.txtTitle5.text = data.title5
            binding.layout5.visibility = View.VISIBLE
        } else {
            binding.layout5.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content5)) {
            displayHtml(data.content5!!, binding.txtContent5)
        }

        // Each model field is tied by its number to the view with the same number; pairing title6
        // with a different row would show the text in the wrong place.
        if (!Utility.isNullOrEmpty(data.title6)) {
            binding.txtTitle6.text = data.title6
            binding.layout6.visibility = View.VISIBLE
        } else {
            binding.layout6.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content6)) {
            displayHtml(data.content6!!, binding.txtContent6)
        }

        if (!Utility.isNullOrEmpty(data.title7)) {
            binding.txtTitle7.text = data.title7
            binding.layout7.visibility = View.VISIBLE
        } else {
            binding.layout7.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content7)) {
            displayHtml(data.content7!!, binding.txtContent7)
        }

        // Sections do not depend on one another, so any mix of filled and empty sections is
        // allowed, e.g. only 1, 8 and 19 visible.
        if (!Utility.isNullOrEmpty(data.title8)) {
            binding.txtTitle8.text = data.title8
            binding.layout8.visibility = View.VISIBLE
        } else {
            binding.layout8.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content8)) {
            displayHtml(data.content8!!, binding.txtContent8)
        }

        if (!Utility.isNullOrEmpty(data.title9)) {
            binding.txtTitle9.text = data.title9
            binding.layout9.visibility = View.VISIBLE
        } else {
            binding.layout9.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content9)) {
            displayHtml(data.content9!!, binding.txtContent9)
        }

        // Sections ten to nineteen follow the same pattern as one to nine, with the model field
        // number matching the view number.
        if (!Utility.isNullOrEmpty(data.title10)) {
            binding.txtTitle10.text = data.title10
            binding.layout10.visibility = View.VISIBLE
        } else {
            binding.layout10.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content10)) {
            displayHtml(data.content10!!, binding.txtContent10)
        }

        if (!Utility.isNullOrEmpty(data.title11)) {
            binding.txtTitle11.text = data.title11
            binding.layout11.visibility = View.VISIBLE
        } else {
            binding.layout11.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content11)) {
            displayHtml(data.content11!!, binding.txtContent11)
        }

        // All nineteen HTML parses run on the main thread within one bindData call, so long bodies
        // make this call take longer.
        if (!Utility.isNullOrEmpty(data.title12)) {
            binding.txtTitle12.text = data.title12
            binding.layout12.visibility = View.VISIBLE
        } else {
            binding.layout12.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content12)) {
            displayHtml(data.content12!!, binding.txtContent12)
        }

        if (!Utility.isNullOrEmpty(data.title13)) {
            binding.txtTitle13.text = data.title13
            binding.layout13.visibility = View.VISIBLE
        } else {
            binding.layout13.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content13)) {
            displayHtml(data.content13!!, binding.txtContent13)
        }

        // A row becomes visible again whenever a later call brings a non-empty title; hiding is
        // never permanent.
        if (!Utility.isNullOrEmpty(data.title14)) {
            binding.txtTitle14.text = data.title14
            binding.layout14.visibility = View.VISIBLE
        } else {
            binding.layout14.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content14)) {
            displayHtml(data.content14!!, binding.txtContent14)
        }

        if (!Utility.isNullOrEmpty(data.title15)) {
            binding.txtTitle15.text = data.title15
            binding.layout15.visibility = View.VISIBLE
        } else {
            binding.layout15.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content15)) {
            displayHtml(data.content15!!, binding.txtContent15)
        }

        // As with every section, the title alone decides whether layout16 is shown.
        if (!Utility.isNullOrEmpty(data.title16)) {
            binding.txtTitle16.text = data.title16
            binding.layout16.visibility = View.VISIBLE
        } else {
            binding.layout16.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content16)) {
            displayHtml(data.content16!!, binding.txtContent16)
        }

        if (!Utility.isNullOrEmpty(data.title17)) {
            binding.txtTitle17.text = data.title17
            binding.layout17.visibility = View.VISIBLE
        } else {
            binding.layout17.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content17)) {
            displayHtml(data.content17!!, binding.txtContent17)
        }

        // Section 18 has no special case; the same null-or-empty test used above decides both
        // branches.
        if (!Utility.isNullOrEmpty(data.title18)) {
            binding.txtTitle18.text = data.title18
            binding.layout18.visibility = View.VISIBLE
        } else {
            binding.layout18.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content18)) {
            displayHtml(data.content18!!, binding.txtContent18)
        }

        // Last row; after this block every layout's visibility matches the current titles, while
        // bodies left empty by this call keep older text.
        if (!Utility.isNullOrEmpty(data.title19)) {
            binding.txtTitle19.text = data.title19
            binding.layout19.visibility = View.VISIBLE
        } else {
            binding.layout19.visibility = View.GONE
        }

        // The final body follows the same rule as the rest: only a non-empty value replaces
        // txtContent19.
        if (!Utility.isNullOrEmpty(data.content19)) {
            displayHtml(data.content19!!, binding.txtContent19)
        }
    }

    /**
     * Runs before onCreate, onCreateView and onViewCreated, which is what lets their later !!
     * reads of mActivity succeed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // activity is non-null during onAttach. The cast throws ClassCastException if the host is
        // not a FragmentActivity.
        mActivity = activity as FragmentActivity
    }

    /**
     * Handles taps on the layout rows: each tapped row toggles its own content text view and
     * hides the others.
     * Invariant after any handled tap: at most one of txtContent1..txtContent19 is VISIBLE. The
     * tapped row's text is flipped and every other text is forced to GONE. Example: content3 is
     * open and layout7 is tapped, so content7 goes GONE to VISIBLE and content3 goes VISIBLE to
     * GONE. Tapping layout7 again sets content7 back to GONE, and nothing is left open.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so the tap is ignored; any id
        // other than the nineteen rows falls through the same way.
        when (v?.id) {
            // Row 1 tapped: the flip reads the current visibility before anything is written, so
            // the state before the tap decides whether txtContent1 opens or closes.
            R.id.layout1 -> {
                // Check the current visibility state of content1
                if (binding.txtContent1.visibility == View.VISIBLE) {
                    // Collapse content1 if it's currently expanded
                    binding.txtContent1.visibility = View.GONE
                } else {
                    // Expand content1 if it's currently collapsed
                    binding.txtContent1.visibility = View.VISIBLE
                }

                // Collapse other layouts
                binding.txtContent2.visibility = View.GONE
                // The closing list starts at 3 because txtContent2 is written just above;
                // txtContent1 is left out, so the flip is not undone.
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 2 tapped: the closing list names 1 and 3 to 19 and never txtContent2.
            R.id.layout2 -> {
                // Check the current visibility state of content2
                if (binding.txtContent2.visibility == View.VISIBLE) {
                    // Collapse content2 if it's currently expanded
                    binding.txtContent2.visibility = View.GONE
                } else {
                    // Expand content2 if it's currently collapsed
                    binding.txtContent2.visibility = View.VISIBLE
                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Writing GONE to a view that is already GONE changes nothing, so the list needs
                // no per-view checks.
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 3 tapped: tapping while content 3 is the only open body leaves all nineteen
            // closed.
            R.id.layout3 -> {

                // Check the current visibility state of content3
                if (binding.txtContent3.visibility == View.VISIBLE) {
                    // Collapse content3 if it's currently expanded
                    binding.txtContent3.visibility = View.GONE
                } else {
                    // Expand content3 if it's currently collapsed
                    binding.txtContent3.visibility = View.VISIBLE
                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Same closing list as the other branches, minus index 3.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 4 tapped: only visibility changes here; the text that bindData wrote stays in
            // the view while it is GONE.
            R.id.layout4 -> {

                // Check the current visibility state of content4
                if (binding.txtContent4.visibility == View.VISIBLE) {
                    // Collapse content4 if it's currently expanded
                    binding.txtContent4.visibility = View.GONE
                } else {
                    // Expand content4 if it's currently collapsed
                    binding.txtContent4.visibility = View.VISIBLE
                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Eighteen writes follow, one for each body except txtContent4.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 5 tapped: if bindData never filled txtContent5, opening it shows whatever text
            // the view already holds.
            R.id.layout5 -> {

                // Check the current visibility state of content5
                if (binding.txtContent5.visibility == View.VISIBLE) {
                    // Collapse content5 if it's currently expanded
                    binding.txtContent5.visibility = View.GONE

                } else {
                    // Expand content5 if it's currently collapsed
                    binding.txtContent5.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 5; it skips index 5.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 6 tapped: bodies are closed with GONE rather than INVISIBLE, so closed bodies
            // take no space and the rows below move up.
            R.id.layout6 -> {

                // Check the current visibility state of content6
                if (binding.txtContent6.visibility == View.VISIBLE) {
                    // Collapse content6 if it's currently expanded
                    binding.txtContent6.visibility = View.GONE

                } else {
                    // Expand content6 if it's currently collapsed
                    binding.txtContent6.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 6; it skips index 6.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 7 tapped: the list below omits txtContent7 and names the other eighteen bodies.
            R.id.layout7 -> {

                // Check the current visibility state of content7
                if (binding.txtContent7.visibility == View.VISIBLE) {
                    // Collapse content7 if it's currently expanded
                    binding.txtContent7.visibility = View.GONE

                } else {
                    // Expand content7 if it's currently collapsed
                    binding.txtContent7.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 7; it skips index 7.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 8 tapped: the branches differ only in which index is flipped and which one is
            // left out of the list.
            R.id.layout8 -> {

                // Check the current visibility state of content8
                if (binding.txtContent8.visibility == View.VISIBLE) {
                    // Collapse content8 if it's currently expanded
                    binding.txtContent8.visibility = View.GONE

                } else {
                    // Expand content8 if it's currently collapsed
                    binding.txtContent8.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 8; it skips index 8.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 9 tapped: a twentieth row would need its own branch plus one more GONE line in
            // each of these nineteen lists.
            R.id.layout9 -> {

                // Check the current visibility state of content9
                if (binding.txtContent9.visibility == View.VISIBLE) {
                    // Collapse content9 if it's currently expanded
                    binding.txtContent9.visibility = View.GONE

                } else {
                    // Expand content9 if it's currently collapsed
                    binding.txtContent9.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 9; it skips index 9.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 10 tapped: from here on the same pattern continues for the rows numbered ten to
            // nineteen.
            R.id.layout10 -> {

                // Check the current visibility state of content10
                if (binding.txtContent10.visibility == View.VISIBLE) {
                    // Collapse content10 if it's currently expanded
                    binding.txtContent10.visibility = View.GONE

                } else {
                    // Expand content10 if it's currently collapsed
                    binding.txtContent10.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 10; it skips index 10.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 11 tapped: the flip happens first, and the closing writes that follow never
            // touch txtContent11.
            R.id.layout11 -> {

                // Check the current visibility state of content11
                if (binding.txtContent11.visibility == View.VISIBLE) {
                    // Collapse content11 if it's currently expanded
                    binding.txtContent11.visibility = View.GONE

                } else {
                    // Expand content11 if it's currently collapsed
                    binding.txtContent11.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 11; it skips index 11.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 12 tapped: opening this body closes any other body that was open, whatever its
            // number.
            R.id.layout12 -> {

                // Check the current visibility state of content12
                if (binding.txtContent12.visibility == View.VISIBLE) {
                    // Collapse content12 if it's currently expanded
                    binding.txtContent12.visibility = View.GONE

                } else {
                    // Expand content12 if it's currently collapsed
                    binding.txtContent12.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 12; it skips index 12.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 13 tapped: the body's visibility is the only state, and no field records which
            // row is open.
            R.id.layout13 -> {

                // Check the current visibility state of content13
                if (binding.txtContent13.visibility == View.VISIBLE) {
                    // Collapse content13 if it's currently expanded
                    binding.txtContent13.visibility = View.GONE

                } else {
                    // Expand content13 if it's currently collapsed
                    binding.txtContent13.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 13; it skips index 13.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 14 tapped: as everywhere, a row hidden by bindData cannot reach this branch.
            R.id.layout14 -> {

                // Check the current visibility state of content14
                if (binding.txtContent14.visibility == View.VISIBLE) {
                    // Collapse content14 if it's currently expanded
                    binding.txtContent14.visibility = View.GONE

                } else {
                    // Expand content14 if it's currently collapsed
                    binding.txtContent14.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 14; it skips index 14.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 15 tapped: the body flips between VISIBLE and GONE only; INVISIBLE is never set
            // here.
            R.id.layout15 -> {

                // Check the current visibility state of content15
                if (binding.txtContent15.visibility == View.VISIBLE) {
                    // Collapse content15 if it's currently expanded
                    binding.txtContent15.visibility = View.GONE

                } else {
                    // Expand content15 if it's currently collapsed
                    binding.txtContent15.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 15; it skips index 15.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 16 tapped: the same flip, then eighteen closing writes.
            R.id.layout16 -> {

                // Check the current visibility state of content16
                if (binding.txtContent16.visibility == View.VISIBLE) {
                    // Collapse content16 if it's currently expanded
                    binding.txtContent16.visibility = View.GONE

                } else {
                    // Expand content16 if it's currently collapsed
                    binding.txtContent16.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 16; it skips index 16.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 17 tapped: same shape as every branch above.
            R.id.layout17 -> {

                // Check the current visibility state of content17
                if (binding.txtContent17.visibility == View.VISIBLE) {
                    // Collapse content17 if it's currently expanded
                    binding.txtContent17.visibility = View.GONE

                } else {
                    // Expand content17 if it's currently collapsed
                    binding.txtContent17.visibility = View.VISIBLE
                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 17; it skips index 17.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent18.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 18 tapped: same flip-then-close order as the other branches.
            R.id.layout18 -> {

                // Check the current visibility state of content18
                if (binding.txtContent18.visibility == View.VISIBLE) {
                    // Collapse content18 if it's currently expanded
                    binding.txtContent18.visibility = View.GONE

                } else {
                    // Expand content18 if it's currently collapsed
                    binding.txtContent18.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                // Closing list for row 18; it skips index 18.
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                binding.txtContent19.visibility = View.GONE
            }
            // Row 19 tapped: the last branch; its closing list runs from 1 to 18.
            R.id.layout19 -> {

                // Check the current visibility state of content19
                if (binding.txtContent19.visibility == View.VISIBLE) {
                    // Collapse content19 if it's currently expanded
                    binding.txtContent19.visibility = View.GONE

                } else {
                    // Expand content19 if it's currently collapsed
                    binding.txtContent19.visibility = View.VISIBLE

                }

                // Collapse other layouts
                binding.txtContent1.visibility = View.GONE
                binding.txtContent2.visibility = View.GONE
                binding.txtContent3.visibility = View.GONE
                binding.txtContent4.visibility = View.GONE
                binding.txtContent5.visibility = View.GONE
                binding.txtContent6.visibility = View.GONE
                binding.txtContent7.visibility = View.GONE
                binding.txtContent8.visibility = View.GONE
                binding.txtContent9.visibility = View.GONE
                binding.txtContent10.visibility = View.GONE
                binding.txtContent11.visibility = View.GONE
                binding.txtContent12.visibility = View.GONE
                binding.txtContent13.visibility = View.GONE
                binding.txtContent14.visibility = View.GONE
                binding.txtContent15.visibility = View.GONE
                binding.txtContent16.visibility = View.GONE
                binding.txtContent17.visibility = View.GONE
                // Last write of the last list; txtContent19 is the flipped body in this branch, so
                // it is absent here.
                binding.txtContent18.visibility = View.GONE
            }
        }
    }
}
