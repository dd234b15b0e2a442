package com.dranetor.ispbuddy.haldari.fragments

import android.view.View
import androidx.fragment.app.Fragment
import com.dranetor.ispbuddy.R
import com.dranetor.ispbuddy.databinding.FragmentWikiCropDetailsBinding

/*
 * Handles taps on the layout rows: each tapped row toggles its own content text view
 * and hides the others.
 */
class WikiCropDetailsFragment : Fragment(), View.OnClickListener {
    /**
     * Assigned outside onClick. Every branch reads it, so a tap that arrives before the assignment
     * throws UninitializedPropertyAccessException instead of being ignored.
     */
    private lateinit var binding: FragmentWikiCropDetailsBinding

    /**
     * Invariant after any handled tap: at most one of txtContent1..txtContent19 is VISIBLE. The
     * tapped row's text is flipped and every other text is forced to GONE. Example: content3 is
     * open and layout7 is tapped, so content7 goes GONE to VISIBLE and content3 goes VISIBLE to
     * GONE. Tapping layout7 again sets content7 back to GONE, and nothing is left open.
     */
    override fun onClick(v: View?) {
        // A null view gives a null id, and ids other than layout1..layout19 match no branch. Both
        // fall through with no change to any text view.
        when (v?.id) {
            // Rows pair by number: layoutN toggles txtContentN. A new row needs its own branch
            // here and a GONE line in every other branch. Without the branch, the tap does
            // nothing. Without the extra GONE lines, the new text stays open when another row
            // opens.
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
                // Each branch hides all eighteen texts except its own. If the list included the
                // tapped row's own text, the VISIBLE just set above would be overwritten and that
                // row could never open.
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
                // The toggle above reads only its own text view. The order of the two steps is
                // free, but skipping the tapped index is not.
                binding.txtContent19.visibility = View.GONE
            }
            // Same pattern for row 2. The check treats INVISIBLE like GONE, so a text left
            // INVISIBLE opens on the first tap. The list below skips txtContent2.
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
                // GONE rather than INVISIBLE, so collapsed texts take no layout space and the rows
                // below move up.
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
            // Row 3: toggles txtContent3. The list below skips txtContent3.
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
            // Row 4: toggles txtContent4. The list below skips txtContent4.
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
            // Row 5: toggles txtContent5. The list below skips txtContent5.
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
            // Row 6: toggles txtContent6. The list below skips txtContent6.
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
            // Row 7: toggles txtContent7. The list below skips txtContent7.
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
            // Row 8: toggles txtContent8. The list below skips txtContent8.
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
            // Row 9: toggles txtContent9. The list below skips txtContent9.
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
            // Row 10: toggles txtContent10. The list below skips txtContent10.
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
            // Row 11: toggles txtContent11. The list below skips txtContent11.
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
            // Row 12: toggles txtContent12. The list below skips txtContent12.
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
            // Row 13: toggles txtContent13. The list below skips txtContent13.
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
            // Row 14: toggles txtContent14. The list below skips txtContent14.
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
            // Row 15: toggles txtContent15. The list below skips txtContent15.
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
            // Row 16: toggles txtContent16. The list below skips txtContent16.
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
            // Row 17: toggles txtContent17. The list below skips txtContent17.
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
            // Row 18: toggles txtContent18. The list below skips txtContent18.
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
            // Row 19 is the last pair, so its list runs 1..18 with no gap. Every other branch's
            // list ends at txtContent19.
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
                // This is the only list that stops at 18. A row 20 would need its own GONE line
                // here as well.
                binding.txtContent18.visibility = View.GONE
            }
        }
    }
}
