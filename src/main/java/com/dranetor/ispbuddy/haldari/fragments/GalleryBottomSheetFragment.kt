/*
 * Shows a bottom sheet with camera, gallery and cancel choices. A choice is reported as an integer
 * option id to OnOptionCLickListener, and closing is reported to OnDialogClosed as false. Both
 * listeners come in through the constructors or the public property. The no-arg constructor leaves
 * them null, and then a tap only dismisses the sheet.
 */
package com.dranetor.ispbuddy.haldari.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranetor.ispbuddy.R

class GalleryBottomSheetFragment : BottomSheetDialogFragment, View.OnClickListener {
    private var clickListener: OnOptionCLickListener? = null

    private var chooseCameraLayout: LinearLayout? = null
    private var chooseGalleryLayout: LinearLayout? = null
    private var btnCancel: TextView? = null

    /**
     * Public so callers that used the one-argument or no-arg constructor can set it afterwards.
     */
    var onDialogClosed: OnDialogClosed? = null

    // Constructor to initialize the interface
    constructor(clickListener: OnOptionCLickListener?) {
        this.clickListener = clickListener
    }

    // Constructor to initialize the interfaces
    constructor(
        clickListener: OnOptionCLickListener,
        onDialogClosed: OnDialogClosed
    ) {
        this.clickListener = clickListener
        this.onDialogClosed = onDialogClosed
    }

    constructor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment adds the returned view itself.
        val view = inflater.inflate(R.layout.fragment_gallery_bottom_sheet, container, false)

        // Initialize layouts
        chooseCameraLayout = view.findViewById(R.id.chooseCameraLayout)
        chooseGalleryLayout = view.findViewById(R.id.chooseGalleryLayout)
        btnCancel = view.findViewById(R.id.btnCancel)

        // Set click listeners
        chooseCameraLayout!!.setOnClickListener(this)
        chooseGalleryLayout!!.setOnClickListener(this)
        btnCancel!!.setOnClickListener(this)

        return view
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.chooseCameraLayout -> {
                // Option id 0 means camera and 1 means gallery. The no-arg constructor leaves
                // clickListener null, in which case the option is not delivered.
                clickListener?.onManageClick(0)
                // dismiss() then triggers onDismiss, which reports false again. So a tap on an
                // option or Cancel calls onDialogOpened(false) twice, and the listener must
                // tolerate repeats.
                onDialogClosed?.onDialogOpened(false)
                dismiss()
            }

            R.id.chooseGalleryLayout -> {
                clickListener?.onManageClick(1)
                onDialogClosed?.onDialogOpened(false)
                dismiss()
            }

            R.id.btnCancel -> {
                onDialogClosed?.onDialogOpened(false)
                dismiss()
            }
        }
    }

    /**
     * Also runs when the sheet is closed by swiping it down or tapping outside it. For those
     * closes this is the only notification.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Notify the listener that the dialog is closed
        onDialogClosed?.onDialogOpened(false)
    }

    /**
     * In this class onDialogOpened is only ever called with false.
     */
    interface OnDialogClosed {
        fun onDialogOpened(isOpened: Boolean)
    }

    /**
     * A fun interface, so callers can pass a lambda that receives the option id (0 or 1).
     */
    fun interface OnOptionCLickListener {
        fun onManageClick(optionId: Int)
    }
}
