package com.dranetor.ispbuddy.haldari.fragments

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.QuoteSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.ApiCall.Api
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.app.MyApplication
import com.dranetor.ispbuddy.common.ImageGetter
import com.dranetor.ispbuddy.common.QuoteSpanClass
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBinding

class WikiCropDetailsFragment : Fragment(), View.OnClickListener {
    private var mActivity: FragmentActivity? = null

    lateinit var binding: FragmentWikiCropDetailsBinding
    private var cropID: Int = 0

    private fun getWikiCropHindiDetails() {
        val progress = Utility.progressDialog(binding.root.context)
        progress.show()

        val retrofit = MyApplication.mInstance.iamLoginwikiCropRetrofitInstance!!
        val retrofitInterface = retrofit.create(Api::class.java)
        val call = retrofitInterface.getWikiCropHindiDetails(cropID.toString())
        // The dialog goes to the callback, which handles the response asynchronously and is the
        // one place that can dismiss it.
        call.enqueue(WikiCropHindiDetailsCallback(progress, this))
    }

    private fun displayHtml(convertedHtmlCode: String, resultTextView: TextView) {
        val spanned = HtmlCompat.fromHtml(
            convertedHtmlCode,
            HtmlCompat.FROM_HTML_MODE_LEGACY,
            ImageGetter(resources, resultTextView, mActivity!!),
            null
        )
        // The cast relies on fromHtml returning a mutable Spannable, so quote spans can be swapped
        // in place before the text is assigned.
        replaceQuoteSpans(spanned as Spannable)
        resultTextView.text = spanned
        // Without this movement method, links in the HTML render but don't respond to taps.
        resultTextView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Swaps the default quote spans for styled ones in the app's colors.
    private fun replaceQuoteSpans(spannable: Spannable) {
        val quoteSpans =
            spannable.getSpans(0, spannable.length - 1, QuoteSpan::class.java)
        for (quoteSpan in quoteSpans) {
            val start = spannable.getSpanStart(quoteSpan)
            val end = spannable.getSpanEnd(quoteSpan)
            val flags = spannable.getSpanFlags(quoteSpan)
            // The old span's start, end and flags are captured first so the styled replacement
            // covers exactly the same range with the same behavior.
            spannable.removeSpan(quoteSpan)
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
}
