/*
 * Builds a bottom tab bar from a menu XML resource and highlights one tab at a time. init reads
 * sizes and colors from the styled attributes, then, if a menu is named, calls setMenuResource.
 * setMenuResource walks the XML with a pull parser and calls addBubble once per item element. Each
 * tab gets an icon, a title, and a click handler bound to its position. paint draws a tab's
 * selected or plain look. setSelected repaints every tab and can report the chosen item's id to
 * the single listener. The attributes must be read before the menu is built, because addBubble
 * uses them when it creates each view.
 */
package com.renvodex.newfilgoal.utils.custom_navigation

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.XmlResourceParser
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.util.Xml
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.renvodex.filgoal.R
import org.xmlpull.v1.XmlPullParser

/**
 * Called with the menu item id of the tab that was chosen.
 */
fun interface OnBubbleClickListener {
    fun onBubbleClick(id: Int)
}

/**
 * The app's bottom bar: one tab per item of the menu given by bubbletab_menuResource (each item's
 * android:id, title, icon and color). The selected tab shows its title on a rounded background in
 * the item's color; the others show their icon only, in the disabled icon color.
 */
class BubbleTabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds each tab's menu id, color and views, so paint can restyle a tab without searching its
     * children.
     */
    private class Bubble(val id: Int, val color: Int, val view: LinearLayout, val icon: ImageView, val title: TextView)

    private val bubbles = ArrayList<Bubble>()
    private var listener: OnBubbleClickListener? = null
    private var selectedIndex = -1

    /**
     * Defaults are converted to pixels with the display density and then truncated; for example,
     * 24dp at density 2.0 gives 48 px.
     */
    private var iconSize = dp(24f)
    private var iconPadding = dp(4f)
    private var horizontalPadding = dp(12f)
    private var verticalPadding = dp(6f)
    /**
     * Kept in sp, because addBubble applies it with COMPLEX_UNIT_SP.
     */
    private var titleSize = 12f
    private var cornerRadius = dp(20f).toFloat()
    private var disabledIconColor = Color.GRAY

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        // The finally block recycles the typed array even if building the menu throws.
        val a = context.obtainStyledAttributes(attrs, R.styleable.BubbleTabBar, defStyleAttr, 0)
        try {
            iconSize = a.getDimensionPixelSize(R.styleable.BubbleTabBar_bubbletab_icon_size, iconSize)
            iconPadding = a.getDimensionPixelSize(R.styleable.BubbleTabBar_bubbletab_icon_padding, iconPadding)
            horizontalPadding = a.getDimensionPixelSize(R.styleable.BubbleTabBar_bubbletab_horizontal_padding, horizontalPadding)
            verticalPadding = a.getDimensionPixelSize(R.styleable.BubbleTabBar_bubbletab_vertical_padding, verticalPadding)
            cornerRadius = a.getDimension(R.styleable.BubbleTabBar_bubbletab_tab_corner_radius, cornerRadius)
            disabledIconColor = a.getColor(R.styleable.BubbleTabBar_bubbletab_disabled_icon_color, disabledIconColor)
            val size = a.getDimension(R.styleable.BubbleTabBar_bubbletab_title_size, -1f)
            // getDimension returns pixels, so dividing by scaledDensity converts back to sp; for
            // example, 42 px at scaledDensity 3 gives 14. The -1 default leaves 12 in place when
            // the attribute is absent.
            if (size > 0) titleSize = size / resources.displayMetrics.scaledDensity
            val menuRes = a.getResourceId(R.styleable.BubbleTabBar_bubbletab_menuResource, 0)
            // Runs last, so the new tabs use the sizes and colors read above.
            if (menuRes != 0) setMenuResource(menuRes)
        } finally {
            a.recycle()
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()

    /**
     * Builds one tab per item of the menu resource; the first item is selected without calling the
     * listener.
     */
    @SuppressLint("ResourceType")
    fun setMenuResource(menuRes: Int) {
        // Clears the views and the list together, so each tab's captured index keeps matching its
        // position.
        removeAllViews()
        bubbles.clear()
        val parser: XmlResourceParser = resources.getXml(menuRes)
        // use closes the parser even if reading fails.
        parser.use {
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                // Every item tag at any depth becomes a tab; the menu root and any other tags are
                // skipped.
                if (event == XmlPullParser.START_TAG && parser.name == "item") {
                    val a = context.obtainStyledAttributes(Xml.asAttributeSet(parser), R.styleable.Bubble)
                    try {
                        // Missing attributes fall back to View.NO_ID, an empty title, no icon (0),
                        // black, and enabled.
                        addBubble(
                            a.getResourceId(R.styleable.Bubble_android_id, View.NO_ID),
                            a.getString(R.styleable.Bubble_android_title) ?: "",
                            a.getResourceId(R.styleable.Bubble_android_icon, 0),
                            a.getColor(R.styleable.Bubble_android_color, Color.BLACK),
                            a.getBoolean(R.styleable.Bubble_android_enabled, true)
                        )
                    } finally {
                        a.recycle()
                    }
                }
                event = parser.next()
            }
        }
        // Selects the first tab quietly, so building the menu does not look like a user choice.
        if (bubbles.isNotEmpty()) setSelected(0, false)
    }

    private fun addBubble(id: Int, title: String, iconRes: Int, color: Int, enabled: Boolean) {
        val icon = ImageView(context).apply {
            layoutParams = LayoutParams(iconSize, iconSize)
            // A resource id of 0 leaves the icon empty.
            if (iconRes != 0) setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        }
        val text = TextView(context).apply {
            this.text = title
            setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize)
            setTextColor(color)
            setPadding(iconPadding, 0, 0, 0)
            maxLines = 1
            // The title stays hidden until paint marks this tab selected.
            visibility = View.GONE
        }
        val view = LinearLayout(context).apply {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // A width of 0 with weight 1 makes every tab share the bar's width equally.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            isEnabled = enabled
            contentDescription = title
            addView(icon)
            addView(text)
        }
        val bubble = Bubble(id, color, view, icon, text)
        // Taken before the add, so it equals the tab's position in bubbles.
        val index = bubbles.size
        view.setOnClickListener { setSelected(index, true) }
        bubbles.add(bubble)
        addView(view)
        // New tabs start unselected; setMenuResource picks the first one afterwards.
        paint(bubble, false)
    }

    private fun paint(bubble: Bubble, selected: Boolean) {
        bubble.title.visibility = if (selected) View.VISIBLE else View.GONE
        bubble.icon.imageTintList = ColorStateList.valueOf(if (selected) bubble.color else disabledIconColor)
        bubble.view.background = if (selected) GradientDrawable().apply {
            cornerRadius = this@BubbleTabBar.cornerRadius
            // An alpha of 40 out of 255 gives a faint wash of the item's color; for example,
            // 0xFF2196F3 becomes argb(40, 33, 150, 243).
            setColor(Color.argb(40, Color.red(bubble.color), Color.green(bubble.color), Color.blue(bubble.color)))
        } else null
    }

    fun addBubbleListener(listener: OnBubbleClickListener) {
        // Only one listener is kept; each call replaces the previous one.
        this.listener = listener
    }

    /**
     * Selects the tab at the position; with callListener the listener gets the tab's menu item id.
     */
    @JvmOverloads
    fun setSelected(position: Int, callListener: Boolean = true) {
        // Out-of-range positions are ignored, including the -1 that setSelectedWithId passes for
        // an unknown id.
        if (position < 0 || position >= bubbles.size) return
        bubbles.forEachIndexed { i, bubble -> paint(bubble, i == position) }
        selectedIndex = position
        // The listener is called even when the tab was already selected.
        if (callListener) listener?.onBubbleClick(bubbles[position].id)
    }

    @JvmOverloads
    fun setSelectedWithId(id: Int, callListener: Boolean = true) {
        // If several tabs share an id, the first one wins; an unknown id gives -1, and nothing
        // changes.
        setSelected(bubbles.indexOfFirst { it.id == id }, callListener)
    }
}
