/*
 * Feeds a navigation drawer's ExpandableListView. Its groups are the DrawerRow list from
 * UIManager.prepareMainMenu, and each group's children are that row's drawerRowSubSections. The
 * list asks for counts, ids and types, and getGroupType picks one of four group layouts from the
 * row's raw type. getGroupView and getChildView either inflate a row or reuse a recycled one, keep
 * its views in a holder stored under a view tag, and bind the title, icon, alignment and colours.
 * Each view method stores the holder it just bound in a shared field, and the private alignment
 * helpers act on that field, so they only make sense right after it is assigned. submitList
 * rebuilds the rows and refreshes the list.
 */
package com.renvodex.newfilgoal.ui.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.renvodex.filgoal.GApplication
import com.renvodex.filgoal.R
import com.renvodex.filgoal.engine.constants.AppConstantUrls
import com.renvodex.filgoal.engine.manager.ImageLoader
import com.renvodex.filgoal.ui.UIManager
import com.renvodex.filgoal.ui.activities.main.entities.DrawerRow
import com.renvodex.filgoal.ui.utilities.Logger
import com.renvodex.filgoal.ui.utilities.UIUtilities

class DrawerExpandableAdapter(activity: Context) : BaseExpandableListAdapter() {

    private var layoutInflater: LayoutInflater
    /**
     * Group rows, built by UIManager.prepareMainMenu and replaced by submitList. The count methods
     * treat null as an empty menu, but getGroup, getChild and the id getters dereference it with
     * !! and so need a non-null list.
     */
    private var drawerRows: List<DrawerRow>? = null
    private val activity: Context
    /**
     * Holder of the child row most recently bound by getChildView. It is shared across calls, and
     * the child alignment helpers read it, so it must be assigned before they run.
     */
    private var childViewHolder: ChildViewHolder? = null
    /**
     * Holder of the group row most recently bound by getGroupView, read by the group alignment
     * helpers in the same way.
     */
    private var groupViewHolder: GroupViewHolder? = null
    /**
     * Group position that getGroupView paints with the active background, text colour and icon,
     * but only for a raw type 0 row whose id is one of the tab drawables. A new value shows only
     * once that row is drawn again.
     */
    var currentSelectedGroupPosition: Int = 0
    var isMenuItemActive: Boolean = false
        private set
    /**
     * Group position that getGroupType reports as featured while isMenuItemActive is true.
     */
    private var groupPositionType: Int = 0
    /**
     * Placeholder size passed to ImageLoader for the URL icons of groups. While it is null, those
     * icons are not loaded.
     */
    private var widthAndHeightOfDrawable: IntArray? = null

    init {
        this.activity = activity
        layoutInflater = LayoutInflater.from(activity)
        drawerRows = UIManager.prepareMainMenu(activity)
        var stringArrayTitles: List<String?> =
            if (GApplication.isPlay_Store()) {
                activity.resources.getStringArray(R.array.main_nav).toList()
            } else {
                activity.resources.getStringArray(R.array.main_nav_hi).toList()
            }
        // For example, 10 titles give a groupPositionType of 11.
        groupPositionType = stringArrayTitles.size+1
        widthAndHeightOfDrawable = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(activity)
        GApplication.getAppInfo()
    }

    /**
     * Clears the right-alignment rule and returns the padding to 5px on all sides, undoing
     * setChildTextAlignRight. Does nothing until getChildView has set a child holder.
     */
    private fun removeChildTextAlignRight() {
        if (childViewHolder != null) {
            var layoutParams = childViewHolder!!.drawerChildItemText!!.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            childViewHolder!!.drawerChildItemText!!.setPadding(5, 5, 5, 5)
            childViewHolder!!.drawerChildItemText!!.setLayoutParams(layoutParams)

        }
    }

    /**
     * Group counterpart of removeChildTextAlignRight. It drops the right-alignment rule and sets
     * 5px padding on the title in groupViewHolder, for rows that show an icon.
     */
    private fun removeGroupTextAlignRight() {
        if (groupViewHolder != null) {
            var layoutParams = groupViewHolder!!.drawerItemText!!.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0)
            groupViewHolder!!.drawerItemText!!.setPadding(5, 5, 5, 5)
            groupViewHolder!!.drawerItemText!!.setLayoutParams(layoutParams)
        }
    }

    /**
     * Pins the child title to the parent's right edge with 60px right padding, for a child with no
     * icon. Rows are recycled, so getChildView calls either this or removeChildTextAlignRight on
     * every bind; otherwise a reused row would keep the previous row's alignment.
     */
    private fun setChildTextAlignRight() {
        if (childViewHolder != null) {
            var layoutParams = childViewHolder!!.drawerChildItemText!!.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            childViewHolder!!.drawerChildItemText!!.setPadding(5, 5, 60, 5)
            childViewHolder!!.drawerChildItemText!!.setLayoutParams(layoutParams)

        }
    }

    /**
     * Group counterpart of setChildTextAlignRight, used when a group row shows no icon.
     */
    private fun setGroupTextAlignRight() {
        if (groupViewHolder != null) {
            var layoutParams = groupViewHolder!!.drawerItemText!!.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
            groupViewHolder!!.drawerItemText!!.setPadding(5, 5, 60, 5)
            groupViewHolder!!.drawerItemText!!.setLayoutParams(layoutParams)
        }
    }



    /**
     * Indexes the group's drawerRowSubSections directly. Callers must stay within
     * getChildrenCount, which reports zero when the subsections are null.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        return drawerRows!![groupPosition].drawerRowSubSections!![childPosition]
    }

    /**
     * Uses the child's childID as its id.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        val drawerChildRowEntityResult = drawerRows!![groupPosition].drawerRowSubSections!![childPosition]
        return drawerChildRowEntityResult.childID.toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        // Local copy, because the parameter cannot be reassigned. It is returned even if binding
        // throws, so the caller may get a partly bound row, or null if inflation itself failed.
        var converView: View? = convertView
        try {
            // With no recycled view, a child row is inflated and its holder kept in the view's tag;
            // either way the row is bound to this child's name and icon.
            if (converView == null) {
                converView = layoutInflater.inflate(R.layout.drawer_child_row, parent, false)
                val holder = ChildViewHolder()
                holder.drawerChildItemIcon = converView.findViewById(R.id.drawer_child_icon)
                holder.drawerChildItemText = converView.findViewById(R.id.drawer_child_item)
                converView.setTag(R.string.view_holder_tag, holder)
            }
            // Stored in the shared field so that setChildTextAlignRight and
            // removeChildTextAlignRight act on this row.
            childViewHolder =
                converView.getTag(R.string.view_holder_tag) as ChildViewHolder
            // Records which child position this view was last bound to.
            converView.setTag(R.string.current_pos_tag, childPosition);
            val childRow = drawerRows!![groupPosition].drawerRowSubSections!![childPosition]
            childViewHolder!!.drawerChildItemText!!.text = childRow.childName
            // A null or empty icon hides the image and right-aligns the text. Otherwise the icon
            // path goes through editMediaBaseUrl and is loaded, and the alignment is reset to the
            // default.
            if (childRow.childIcon.isNullOrEmpty()) {
                childViewHolder!!.drawerChildItemIcon!!.visibility = View.GONE
                setChildTextAlignRight()
            } else {
                childViewHolder!!.drawerChildItemIcon!!.visibility = View.VISIBLE
                ImageLoader.loadImageView(
                    activity,
                    AppConstantUrls.editMediaBaseUrl(childRow.childIcon),
                    childViewHolder!!.drawerChildItemIcon
                )
                removeChildTextAlignRight()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace();
        } catch (e: IndexOutOfBoundsException) {
            Logger.Log_E(e);
        } catch (e: Throwable) {
            Logger.Log_E(e);
        }
        return converView
    }

    /**
     * Returns zero when the row list is missing or the group's subsections are null; otherwise the
     * subsection count, so 3 subsections give 3 children.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        if (drawerRows == null)
            return 0
        return if (drawerRows!![groupPosition].drawerRowSubSections == null)
            0
        else
            drawerRows!![groupPosition].drawerRowSubSections!!.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return drawerRows!![groupPosition]
    }

    override fun getGroupCount(): Int {
        return if (drawerRows == null) 0 else drawerRows!!.size
    }

    /**
     * The group id is DrawerRow.id, which getGroupView also compares against drawable resource
     * ids.
     */
    override fun getGroupId(groupPosition: Int): Long {
        return drawerRows!![groupPosition].id.toLong()
    }

    /**
     * Must equal the number of distinct values getGroupType can return, 0 to 3 from the companion
     * constants, because the list uses the type as an index into its pool of recycled views.
     */
    override fun getGroupTypeCount(): Int {
        return 4
    }

    /**
     * Order matters: both featured checks run first. After them, raw type 1 maps to
     * TYPE_SECTION_ITEM, type 2 to TYPE_CHAMP_ITEM, and every other type (such as 0, 4, 6 or 8) to
     * TYPE_OTHER.
     */
    override fun getGroupType(groupPosition: Int): Int {
        if (isMenuItemActive && groupPosition == groupPositionType) {
            return TYPE_FEATURED
        }
        // row type 9 is shown as a featured image row
        if (drawerRows!![groupPosition].type == 9) {
            return TYPE_FEATURED
        }
        return if (drawerRows!![groupPosition].type == 1) {
            TYPE_SECTION_ITEM
        } else if (drawerRows!![groupPosition].type == 2) {
            TYPE_CHAMP_ITEM
        } else {
            TYPE_OTHER
        }
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View? {
        var converView: View? = convertView
        try {
                // Row data and its raw type. The raw type, not getGroupType, drives the icon
                // branch and the active styling below.
                val menuEntity = drawerRows!![groupPosition]
                val viewType = menuEntity.type
                // With no recycled view, a row of the group's type is inflated and its holder kept
                // in the view's tag, where a recycled view's holder is read from.
                if (converView == null) {
                    // TYPE_SECTION_ITEM and TYPE_CHAMP_ITEM share one layout. The list recycles
                    // group views only within the same group type, so a convertView passed in
                    // already has the layout this type expects.
                    converView = layoutInflater.inflate(
                        when (getGroupType(groupPosition)) {
                            TYPE_FEATURED -> R.layout.drawer_featured_menu_item
                            TYPE_OTHER -> R.layout.drawer_main_row
                            else -> R.layout.drawer_section_champ_row
                        }, parent, false
                    )
                    // All five ids are looked up for every layout, and any view the inflated
                    // layout lacks stays null in the holder.
                    val holder = GroupViewHolder()
                    holder.groupIndicator = converView.findViewById(R.id.group_indicator)
                    holder.drawerItemIcon = converView.findViewById(R.id.drawer_item_icon)
                    holder.drawerItemText = converView.findViewById(R.id.drawer_item)
                    holder.featuredMenuItemImage = converView.findViewById(R.id.featured_menu_item)
                    holder.rowMainLayout = converView.findViewById(R.id.row_lay)
                    converView.setTag(R.string.view_holder_tag, holder)
                }
                groupViewHolder = converView.getTag(R.string.view_holder_tag) as GroupViewHolder
               converView.setTag(R.string.current_pos_tag, groupPosition);

            // Featured rows, whether from raw type 9 or from the active-menu position, only load
            // drawerIconUrl into the large image.
            if (getGroupType(groupPosition) == TYPE_FEATURED) {
                ImageLoader.loadImageView(
                    activity,
                    AppConstantUrls.editMediaBaseUrl(menuEntity.drawerIconUrl),
                    groupViewHolder!!.featuredMenuItemImage
                )
                // Returns the row with only its image loaded. The title, indicator, icon and colours
                // below are not applied to featured rows.
                return converView
            }
                // The indicator carries its group position as a tag. It is hidden for groups
                // without children, for example when the subsection list is null or empty.
                groupViewHolder!!.groupIndicator!!.setTag(groupPosition);
                if (getChildrenCount(groupPosition)==0) {
                    groupViewHolder!!.groupIndicator!!.visibility = View.GONE
                } else {
                    groupViewHolder!!.groupIndicator!!.visibility = View.VISIBLE
                }
                UIUtilities.FontHelper.setMediumTextFont(
                    groupViewHolder!!.drawerItemText,
                    activity
                )
            groupViewHolder!!.drawerItemText!!.text = menuEntity.drawerRowTitle
            if (converView!!.getTag(R.string.current_pos_tag) as Int == groupPosition) {
                // row types 0, 4, 6 and 8 use a local drawable, the others load their icon from a URL
                if (viewType == 0 || viewType == 4 || viewType == 6 || viewType == 8) {
                    // A local drawable shows the icon and keeps the default alignment. With none,
                    // the icon is hidden and the title is right-aligned.
                    if (menuEntity.drawerRowIcon != null) {
                            groupViewHolder!!.drawerItemIcon!!.visibility = View.VISIBLE
                            groupViewHolder!!.drawerItemIcon!!.setImageDrawable(drawerRows!![groupPosition].drawerRowIcon)
                        removeGroupTextAlignRight()
                    } else {
                            groupViewHolder!!.drawerItemIcon!!.visibility = View.GONE
                        setGroupTextAlignRight()
                    }
                } else {
                    // A null or empty icon URL hides the icon and right-aligns the title.
                    if (menuEntity.drawerIconUrl == "" || menuEntity.drawerIconUrl == null) {
                            groupViewHolder!!.drawerItemIcon!!.visibility = View.GONE
                        setGroupTextAlignRight()
                        //edit the padding
                    } else {
                            groupViewHolder!!.drawerItemIcon!!.visibility = View.VISIBLE
                        // The champion_list_holder placeholder and the measured size are passed
                        // along with the URL. Without a size, nothing is loaded into the icon.
                        if (widthAndHeightOfDrawable != null) {
                            ImageLoader.loadImageView(
                                activity,
                                AppConstantUrls.editMediaBaseUrl(menuEntity.drawerIconUrl),
                                R.drawable.champion_list_holder,
                                widthAndHeightOfDrawable!!,
                                    groupViewHolder!!.drawerItemIcon
                            )
                        }
                        removeGroupTextAlignRight()
                    }
                }
            }
                // Here DrawerRow.id holds a drawable resource id. Only rows whose id is one of
                // these drawables get the active or inactive styling below; all other rows fall to
                // the plain colours at the end.
                if (menuEntity.id == R.drawable.news_tab_selector || menuEntity.id == R.drawable.home_tab_selector || menuEntity.id == R.drawable.filgoal_page_tab_selector || menuEntity.id == R.drawable.viedos_tab_selector || menuEntity.id == R.drawable.reels_tab_selector || menuEntity.id == R.drawable.albums_tab_selector || menuEntity.id == R.drawable.matches_tab_selector || menuEntity.id == R.drawable.news || menuEntity.id == R.drawable.home || menuEntity.id == R.drawable.videos || menuEntity.id == R.drawable.albums || menuEntity.id == R.drawable.matches) {
                    // A row is active only when its raw type is 0 and it sits at
                    // currentSelectedGroupPosition. The icon swap below overrides any icon set
                    // above. Plain ids such as R.drawable.news pass the outer check but match no
                    // case, so they change colour but keep their icon.
                    if (viewType == 0 && currentSelectedGroupPosition == groupPosition) {
                        groupViewHolder!!.rowMainLayout!!.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_bg_active
                            )
                        )
                        groupViewHolder!!.drawerItemText!!.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_text_active
                            )
                        )

                        when {
                            menuEntity.id == R.drawable.news_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.news_active)
                            }

                            menuEntity.id == R.drawable.home_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.home_active)
                            }

                            menuEntity.id == R.drawable.filgoal_page_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.filgoal_page_active)
                            }

                            menuEntity.id == R.drawable.viedos_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.videos_active)
                            }

                            // Reels reuses the active videos icon.
                            menuEntity.id == R.drawable.reels_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.videos_active)
                            }

                            menuEntity.id == R.drawable.albums_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.albums_active)
                            }

                            menuEntity.id == R.drawable.matches_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.matches_active)
                            }

                        }

                    } else {
                        // Inactive rows are reset to the default colours and their selector icon,
                        // so a recycled row that was active does not keep the highlight.
                        groupViewHolder!!.rowMainLayout!!.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_bg
                            )
                        )
                        groupViewHolder!!.drawerItemText!!.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_text
                            )
                        )

                        when {
                            menuEntity.id == R.drawable.news_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.news_tab_selector)
                            }

                            menuEntity.id == R.drawable.home_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.home_tab_selector)
                            }

                            menuEntity.id == R.drawable.filgoal_page_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.filgoal_page_tab_selector)
                            }

                            menuEntity.id == R.drawable.viedos_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.viedos_tab_selector)
                            }

                            menuEntity.id == R.drawable.reels_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.reels_tab_selector)
                            }

                            menuEntity.id == R.drawable.albums_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.albums_tab_selector)
                            }

                            menuEntity.id == R.drawable.matches_tab_selector -> {
                                groupViewHolder!!.drawerItemIcon!!.setImageResource(R.drawable.matches_tab_selector)
                            }

                        }
                    }

                } else {
                        // Rows outside the tab ids still get the default colours, which clears any
                        // active styling left on a recycled row.
                        groupViewHolder!!.rowMainLayout!!.setBackgroundColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_bg
                            )
                        )
                        groupViewHolder!!.drawerItemText!!.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                R.color.drawer_row_text
                            )
                        )
                }
        } catch (ee: Throwable) {
            // Any error while binding is logged, and the possibly partial row is still returned
            // below.
            Logger.Log_E(ee);
        }
        return converView
    }

    /**
     * Repeats the constructor's setup with freshly built menu rows and title count.
     * notifyDataSetChanged then makes the list query counts, types and views again.
     */
    fun submitList() {
        layoutInflater = LayoutInflater.from(activity)
        drawerRows = UIManager.prepareMainMenu(activity)
        var stringArrayTitles: List<String?> =
            if (GApplication.isPlay_Store()) {
                activity.resources.getStringArray(R.array.main_nav).toList()
            } else {
                activity.resources.getStringArray(R.array.main_nav_hi).toList()
            }
        groupPositionType = stringArrayTitles.size+1
        widthAndHeightOfDrawable = UIUtilities.ImageHelper.getChampionLogoPlaceHolder(activity)
        notifyDataSetChanged()

    }

    /**
     * Tells the list that group and child ids may change between data sets.
     */
    override fun hasStableIds(): Boolean {
        return false
    }

    /**
     * Every child row can be selected, so the list delivers a child click for any of them.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean {
        return true
    }

    fun setSelectedGroupMainItem(groupPosition: Int) {

    }


    /**
     * Holder is kept in the view tag R.string.view_holder_tag of the row getChildView inflates.
     */
    private class ChildViewHolder {
        var drawerChildItemIcon: ImageView? = null
        var drawerChildItemText: TextView? = null
    }

    /**
     * Cached views of a group row, kept under R.string.view_holder_tag. Featured rows use only
     * featuredMenuItemImage, while the other layouts use the indicator, icon, title and
     * rowMainLayout. Views missing from the inflated layout stay null.
     */
    private class GroupViewHolder {
        var groupIndicator: ImageView? = null
        var drawerItemIcon: AppCompatImageView? = null
        var drawerItemText: TextView? = null
        var featuredMenuItemImage: ImageView? = null
        var rowMainLayout: RelativeLayout? = null
    }


    companion object {

        /**
         * Group view types. Together they must cover 0 to getGroupTypeCount() - 1 with no gaps.
         */
        private const val TYPE_SECTION_ITEM = 3
        private const val TYPE_CHAMP_ITEM = 2
        private const val TYPE_FEATURED = 0
        private const val TYPE_OTHER = 1
    }

}
