/*
 * Lets the user pick English or Hindi and then continue to the user selector screen. When the view
 * is created, the highlighted option is restored from the "LANGUAGE_KEY" preference. Tapping an
 * option restyles both options and calls setLocale, which switches the locale right away and saves
 * the language code, so the choice is stored before Submit is pressed. onAttach must run before
 * any view work, because every drawable lookup goes through the host activity that it stores.
 */
package com.dranetor.ispbuddy.isp2024.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.common.Utility
import com.dranetor.ispbuddy.databinding.FragmentLanguageChangeBinding
import com.dranetor.ispbuddy.isp2024.activities.UserSelectorActivity
import java.util.Locale

class LanguageChangeFragment : Fragment(), View.OnClickListener {

    private lateinit var locale: Locale
    /**
     * Set in onAttach and force-unwrapped in updateUI and onClick, so it must be non-null by the
     * time the view exists.
     */
    private var mActivity: FragmentActivity? = null
    /**
     * Assigned in onCreateView; onViewCreated and onClick read it afterwards, so neither may run
     * before inflation.
     */
    private lateinit var binding: FragmentLanguageChangeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_language_change, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This fragment is the single listener for all three layouts, and onClick tells them apart
        // by view id.
        binding.layoutEnglish.setOnClickListener(this)
        binding.layoutHindi.setOnClickListener(this)
        binding.layoutSubmit.setOnClickListener(this)

        // Runs after both binding and mActivity are set, because onAttach and onCreateView always
        // come before onViewCreated.
        updateUI()
    }

    /**
     * Restores the highlight from the saved preference. Only the exact value "hi" selects the
     * Hindi state; any other value, including "en" or none saved yet, shows the English state.
     */
    private fun updateUI() {

        // A null or empty preference means no language was ever chosen, so the English highlight
        // is shown.
        if (Utility.isNullOrEmpty(Utility.getStringPreference("LANGUAGE_KEY"))) {
            binding.layoutEnglish.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_selected_drawble)
            binding.layoutHindi.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_gray_drawble)
            binding.imgEnggreen.visibility = View.VISIBLE
            binding.imgHindigray.visibility = View.VISIBLE

        } else if (Utility.getStringPreference("LANGUAGE_KEY") == "hi") {
            binding.layoutEnglish.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_gray_drawble)
            binding.layoutHindi.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_selected_drawble)
            binding.imgEnglish.visibility = View.GONE
            binding.imgHindi.visibility = View.VISIBLE
            binding.imgEnggreen.visibility = View.GONE
            binding.imgHindigray.visibility = View.GONE
            binding.imgEnggray.visibility = View.VISIBLE
            binding.imgHindigreen.visibility = View.VISIBLE
        } else {
            binding.layoutEnglish.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_selected_drawble)
            binding.layoutHindi.background =
                ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_gray_drawble)
            binding.imgEnggreen.visibility = View.VISIBLE
            binding.imgHindigray.visibility = View.VISIBLE
            binding.imgEnggray.visibility = View.GONE
            binding.imgHindigreen.visibility = View.GONE
            binding.imgEnglish.visibility = View.VISIBLE
            binding.imgHindi.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the host activity as the context for the ContextCompat.getDrawable calls on the
        // view.
        mActivity = activity as FragmentActivity
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch, so nothing happens.
        when (v?.id) {
            R.id.layoutEnglish -> {
                binding.layoutEnglish.background =
                    ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_selected_drawble)
                binding.layoutHindi.background =
                    ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_gray_drawble)

                binding.imgEnggreen.visibility = View.VISIBLE
                binding.imgHindigray.visibility = View.VISIBLE
                binding.imgEnggray.visibility = View.GONE
                binding.imgHindigreen.visibility = View.GONE
                binding.imgEnglish.visibility = View.VISIBLE
                binding.imgHindi.visibility = View.GONE

                // Saves "en", so on the next visit updateUI falls through to its final branch and
                // shows English again.
                setLocale("en")
            }

            R.id.layoutHindi -> {
                binding.layoutEnglish.background =
                    ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_gray_drawble)
                binding.layoutHindi.background =
                    ContextCompat.getDrawable(mActivity!!, R.drawable.language_change_selected_drawble)


                binding.imgEnglish.visibility = View.GONE
                binding.imgHindi.visibility = View.VISIBLE
                binding.imgEnggreen.visibility = View.GONE
                binding.imgHindigray.visibility = View.GONE
                binding.imgEnggray.visibility = View.VISIBLE
                binding.imgHindigreen.visibility = View.VISIBLE

                // Saves "hi", which is the only value updateUI maps to the Hindi state.
                setLocale("hi")
            }

            R.id.layoutSubmit -> {
                // Only navigates and saves nothing, because the tap on a language already stored
                // the choice.
                startActivity(Intent(mActivity, UserSelectorActivity::class.java))
            }
        }
    }

    // Applies the chosen language to the app resources and stores it as the preference
    private  fun setLocale(lang: String) {
        locale = Locale(lang)
        val resources = resources
        val dm = resources.displayMetrics
        val conf = resources.configuration
        // Views already on screen keep the text they were inflated with, since nothing here
        // recreates them; only resources looked up after this call use the new locale.
        conf.locale = locale
        resources.updateConfiguration(conf, dm)
        Utility.saveStringPreference("LANGUAGE_KEY", lang)
    }
}
