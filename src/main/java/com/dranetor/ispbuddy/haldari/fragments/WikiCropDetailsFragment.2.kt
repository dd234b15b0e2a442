package com.dranetor.ispbuddy.haldari.fragments

import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBinding
import com.dranetor.ispbuddy.haldari.models.WikiCropDetailsAcfModel

// Fills the crop wiki layout sections from the ACF model, showing or hiding each title
// and rendering its HTML content.
class WikiCropDetailsFragment : Fragment(), View.OnClickListener {

    lateinit var binding: FragmentWikiCropDetailsBinding
    private lateinit var mActivity: FragmentActivity

    /**
     * Binds nineteen numbered title/content pairs in the same way. binding must already be
     * initialized, or the first access throws. Each section's layout visibility depends only on
     * its title, and the content checks never change it. Content views are written only when the
     * new content is non-empty, so a repeated call with empty content leaves the earlier text in
     * place.
     */
    fun bindData(data: WikiCropDetailsAcfModel) {

        // An empty or null title hides the whole section, and a later call with a title shows it
        // again.
        if (!Utility.isNullOrEmpty(data.title1)) {
            binding.layout1.visibility = View.VISIBLE
            binding.txtTitle1.text = data.title1
        } else {
            binding.layout1.visibility = View.GONE
        }

        // The non-null assertion relies on Utility.isNullOrEmpty returning true for null, so a
        // null value never reaches displayHtml.
        if (!Utility.isNullOrEmpty(data.content1)) {
            // Only section 1 assigns the raw string before calling displayHtml. Sections 2 to 19
            // pass the content straight to displayHtml.
            binding.txtContent1.text = data.content1
            displayHtml(data.content1!!, binding.txtContent1)
        }

        if (!Utility.isNullOrEmpty(data.title2)) {
            binding.txtTitle2.text = data.title2
            binding.layout2.visibility = View.VISIBLE
        } else {
            binding.layout2.visibility = View.GONE
        }

        // Content is bound even when the title above hid layout2, so it is already in place if a
        // later call supplies a title.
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

        if (!Utility.isNullOrEmpty(data.title18)) {
            binding.txtTitle18.text = data.title18
            binding.layout18.visibility = View.VISIBLE
        } else {
            binding.layout18.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content18)) {
            displayHtml(data.content18!!, binding.txtContent18)
        }

        if (!Utility.isNullOrEmpty(data.title19)) {
            binding.txtTitle19.text = data.title19
            binding.layout19.visibility = View.VISIBLE
        } else {
            binding.layout19.visibility = View.GONE
        }

        if (!Utility.isNullOrEmpty(data.content19)) {
            displayHtml(data.content19!!, binding.txtContent19)
        }
    }

    /**
     * Fills mActivity once the fragment is attached, so code that runs later can use it without a
     * null check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to follow super.onAttach. The cast throws if activity is null at this point.
        mActivity = activity as FragmentActivity
    }

}
