package com.dranetor.ispbuddy.isp2023.fragments

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import com.dranetor.ispbuddy.R

/**
 * The shade laid over the camera preview, filled with the colour that its layout gives as backgroundColor
 * (styleable ViewFinderBackground).
 */
class ViewFinderBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ViewFinderBackground)
        setBackgroundColor(attributes.getColor(R.styleable.ViewFinderBackground_backgroundColor, Color.TRANSPARENT))
        attributes.recycle()
    }
}
