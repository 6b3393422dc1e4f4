package com.renvodex.filgoal.ui.customviews.matchespicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The container of OneCalendarView in which the shown month's MonthFragmentK is placed.
 */
class OneFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
