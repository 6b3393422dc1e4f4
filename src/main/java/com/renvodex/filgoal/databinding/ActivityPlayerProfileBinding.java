/*
 * Turns the player-profile screen layout into one object of typed view references. inflate loads
 * R.layout.activity_player_profile and hands its root to bind. bind looks up each required view by
 * ID in a fixed order and wraps four included sub-layouts in their own binding classes. If every
 * lookup succeeds, bind passes all results to the private constructor, which only stores them;
 * otherwise it throws a NullPointerException naming the first ID it could not find. Each instance
 * holds views of exactly one inflated tree, and instances share no state with each other.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;
import com.renvodex.filgoal.ui.customviews.AlmaraiRegularTextView;
import com.renvodex.filgoal.ui.customviews.autoscrollpager.LoopViewPager;
import com.viewpagerindicator.IconPageIndicator;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Meets the ViewBinding contract by returning the root from getRoot, narrowed to
 * CoordinatorLayout. Every field is final and set once in the constructor, so a binding never
 * changes which views it points at after it is built.
 */
public final class ActivityPlayerProfileBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind casts the view it is given to
     * CoordinatorLayout before storing it, so the layout's outermost element must be of that type
     * or binding fails with a ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    /**
     * Every public field below is final and marked NonNull. bind only calls the constructor after
     * each lookup has returned a view, so no field is ever null on a constructed binding; a layout
     * lacking any of these IDs cannot produce an instance at all.
     */
    @NonNull
    public final Toolbar actionBarToolBar;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final RelativeLayout collapsedPlayerLinear;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Holds the binding of an included sub-layout rather than a View. bind finds the include's
     * root under R.id.componet_mercato and passes it to ComponentMercatoBinding.bind, so inner
     * views are reached as componetMercato.someField instead of through this class.
     */
    @NonNull
    public final ComponentMercatoBinding componetMercato;

    @NonNull
    public final ImageView facebookAccount;

    @NonNull
    public final IconPageIndicator indicator;

    @NonNull
    public final IconPageIndicator indicatorAlbums;

    @NonNull
    public final IconPageIndicator indicatorVideos;

    @NonNull
    public final ImageView instagramAccount;

    @NonNull
    public final ImageView ivAlbumsMore;

    /**
     * The back, favorite and share icons each come as a collapsed and an expanded pair with
     * distinct IDs. This binding holds both views of every pair and changes no visibility itself;
     * deciding which one shows is left to the code that uses the binding.
     */
    @NonNull
    public final ImageView ivBackArrowCollapsed;

    @NonNull
    public final ImageView ivBackArrowExpanded;

    @NonNull
    public final ImageView ivFavoriteCollapsed;

    @NonNull
    public final ImageView ivFavoriteExpanded;

    @NonNull
    public final ImageView ivMoreNews;

    @NonNull
    public final ImageView ivMoreVideos;

    @NonNull
    public final ImageView ivPlayerBG;

    /**
     * Declared as CircleImageView from the de.hdodenhof library, an ImageView subclass that draws
     * its content clipped to a circle. The view under R.id.iv_player_collapsed must be that class
     * for the typed assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView ivPlayerCollapsed;

    @NonNull
    public final ImageView ivPlayerPic;

    @NonNull
    public final ImageView ivPlayershadow;

    @NonNull
    public final ImageView ivShareCollapsed;

    @NonNull
    public final ImageView ivShareExpanded;

    @NonNull
    public final ImageView ivTeam;

    @NonNull
    public final LinearLayout layoutReels;

    @NonNull
    public final LinearLayout lvPlayerPlayingBrief;

    /**
     * Despite its lv prefix, this field is the binding of an included layout, not a LinearLayout.
     * bind finds the include root by R.id.lv_player_statistics and wraps it with
     * ComponentPlayerProfileStatisticsBinding.bind before storing it here.
     */
    @NonNull
    public final ComponentPlayerProfileStatisticsBinding lvPlayerStatistics;

    /**
     * Another included-layout binding: the view found under R.id.navigationLayout is wrapped by
     * AppBottomNavigationBinding.bind, so its inner views are reached through this object's own
     * fields.
     */
    @NonNull
    public final AppBottomNavigationBinding navigationLayout;

    @NonNull
    public final ProgressBar pgProgress;

    @NonNull
    public final RelativeLayout playerSocialMediaLayout;

    @NonNull
    public final RelativeLayout rlAlbumsTip;

    @NonNull
    public final RelativeLayout rlBriefTip;

    @NonNull
    public final RelativeLayout rlHeader;

    @NonNull
    public final RelativeLayout rlNewsTip;

    @NonNull
    public final RelativeLayout rlPlayerProfile;

    @NonNull
    public final RelativeLayout rlVideosTip;

    @NonNull
    public final RelativeLayout rvPlayerHeader;

    @NonNull
    public final LinearLayout socialMediaAccountsLinear;

    @NonNull
    public final ImageView sponsor;

    @NonNull
    public final TextView textView3;

    /**
     * Typed as LoopViewPager from the app's own customviews package, so the view under
     * R.id.top_albums_pager must be that class or a subclass of it. The same holds for the news
     * and videos pagers below.
     */
    @NonNull
    public final LoopViewPager topAlbumsPager;

    @NonNull
    public final RelativeLayout topAlbumsPagerLay;

    @NonNull
    public final LoopViewPager topNewsPager;

    @NonNull
    public final RelativeLayout topNewsPagerLay;

    @NonNull
    public final LoopViewPager topVideosPager;

    @NonNull
    public final RelativeLayout topVideosPagerLay;

    @NonNull
    public final AlmaraiBoldTextView tvAlbumsTip;

    @NonNull
    public final TextView tvBrief;

    @NonNull
    public final TextView tvBriefTip;

    @NonNull
    public final AlmaraiBoldTextView tvFollowPlayer;

    @NonNull
    public final AlmaraiBoldTextView tvNewsTip;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerAge;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerClub;

    @NonNull
    public final TextView tvPlayerCollapsed;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerDate;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerGoals;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerName;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerNationality;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerNumber;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerNumberHint;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerPlayMakers;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerPlayedMatches;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerPosition;

    @NonNull
    public final AlmaraiBoldTextView tvPlayerRedCards;

    @NonNull
    public final AlmaraiRegularTextView tvPlayerYellowCards;

    @NonNull
    public final AlmaraiBoldTextView tvVideosTip;

    @NonNull
    public final AlmaraiRegularTextView tvYear;

    @NonNull
    public final ImageView twitterAccount;

    /**
     * The fourth included-layout binding. The view under R.id.v_reload is passed to
     * CustomReloadBinding.bind, and this field keeps that binding rather than the raw view.
     */
    @NonNull
    public final CustomReloadBinding vReload;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type
     * (ImageView, RelativeLayout, the Almarai text views), so swapping two arguments in the call
     * from bind would still compile but would silently attach fields to the wrong views. The
     * argument order there must therefore mirror this list exactly.
     */
    private ActivityPlayerProfileBinding(@NonNull CoordinatorLayout rootView,
                                         @NonNull Toolbar actionBarToolBar, @NonNull LinearLayout adView,
                                         @NonNull AppBarLayout appbar, @NonNull RelativeLayout collapsedPlayerLinear,
                                         @NonNull CollapsingToolbarLayout collapsingToolbar,
                                         @NonNull ComponentMercatoBinding componetMercato,
                                         @NonNull ImageView facebookAccount, @NonNull IconPageIndicator indicator,
                                         @NonNull IconPageIndicator indicatorAlbums,
                                         @NonNull IconPageIndicator indicatorVideos,
                                         @NonNull ImageView instagramAccount, @NonNull ImageView ivAlbumsMore,
                                         @NonNull ImageView ivBackArrowCollapsed,
                                         @NonNull ImageView ivBackArrowExpanded,
                                         @NonNull ImageView ivFavoriteCollapsed,
                                         @NonNull ImageView ivFavoriteExpanded, @NonNull ImageView ivMoreNews,
                                         @NonNull ImageView ivMoreVideos, @NonNull ImageView ivPlayerBG,
                                         @NonNull CircleImageView ivPlayerCollapsed,
                                         @NonNull ImageView ivPlayerPic, @NonNull ImageView ivPlayershadow,
                                         @NonNull ImageView ivShareCollapsed, @NonNull ImageView ivShareExpanded,
                                         @NonNull ImageView ivTeam, @NonNull LinearLayout layoutReels,
                                         @NonNull LinearLayout lvPlayerPlayingBrief,
                                         @NonNull ComponentPlayerProfileStatisticsBinding lvPlayerStatistics,
                                         @NonNull AppBottomNavigationBinding navigationLayout,
                                         @NonNull ProgressBar pgProgress,
                                         @NonNull RelativeLayout playerSocialMediaLayout,
                                         @NonNull RelativeLayout rlAlbumsTip, @NonNull RelativeLayout rlBriefTip,
                                         @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rlNewsTip,
                                         @NonNull RelativeLayout rlPlayerProfile, @NonNull RelativeLayout rlVideosTip,
                                         @NonNull RelativeLayout rvPlayerHeader,
                                         @NonNull LinearLayout socialMediaAccountsLinear,
                                         @NonNull ImageView sponsor, @NonNull TextView textView3,
                                         @NonNull LoopViewPager topAlbumsPager,
                                         @NonNull RelativeLayout topAlbumsPagerLay,
                                         @NonNull LoopViewPager topNewsPager,
                                         @NonNull RelativeLayout topNewsPagerLay,
                                         @NonNull LoopViewPager topVideosPager,
                                         @NonNull RelativeLayout topVideosPagerLay,
                                         @NonNull AlmaraiBoldTextView tvAlbumsTip, @NonNull TextView tvBrief,
                                         @NonNull TextView tvBriefTip, @NonNull AlmaraiBoldTextView tvFollowPlayer,
                                         @NonNull AlmaraiBoldTextView tvNewsTip,
                                         @NonNull AlmaraiBoldTextView tvPlayerAge,
                                         @NonNull AlmaraiRegularTextView tvPlayerClub,
                                         @NonNull TextView tvPlayerCollapsed,
                                         @NonNull AlmaraiRegularTextView tvPlayerDate,
                                         @NonNull AlmaraiBoldTextView tvPlayerGoals,
                                         @NonNull AlmaraiBoldTextView tvPlayerName,
                                         @NonNull AlmaraiRegularTextView tvPlayerNationality,
                                         @NonNull AlmaraiBoldTextView tvPlayerNumber,
                                         @NonNull AlmaraiRegularTextView tvPlayerNumberHint,
                                         @NonNull AlmaraiRegularTextView tvPlayerPlayMakers,
                                         @NonNull AlmaraiBoldTextView tvPlayerPlayedMatches,
                                         @NonNull AlmaraiRegularTextView tvPlayerPosition,
                                         @NonNull AlmaraiBoldTextView tvPlayerRedCards,
                                         @NonNull AlmaraiRegularTextView tvPlayerYellowCards,
                                         @NonNull AlmaraiBoldTextView tvVideosTip,
                                         @NonNull AlmaraiRegularTextView tvYear, @NonNull ImageView twitterAccount,
                                         @NonNull CustomReloadBinding vReload) {
        // Plain reference assignments with no copying or checks; non-nullness is guaranteed by
        // bind's lookups, not here.
        this.rootView = rootView;
        this.actionBarToolBar = actionBarToolBar;
        this.adView = adView;
        this.appbar = appbar;
        this.collapsedPlayerLinear = collapsedPlayerLinear;
        this.collapsingToolbar = collapsingToolbar;
        this.componetMercato = componetMercato;
        this.facebookAccount = facebookAccount;
        this.indicator = indicator;
        this.indicatorAlbums = indicatorAlbums;
        this.indicatorVideos = indicatorVideos;
        this.instagramAccount = instagramAccount;
        this.ivAlbumsMore = ivAlbumsMore;
        this.ivBackArrowCollapsed = ivBackArrowCollapsed;
        this.ivBackArrowExpanded = ivBackArrowExpanded;
        this.ivFavoriteCollapsed = ivFavoriteCollapsed;
        this.ivFavoriteExpanded = ivFavoriteExpanded;
        this.ivMoreNews = ivMoreNews;
        this.ivMoreVideos = ivMoreVideos;
        this.ivPlayerBG = ivPlayerBG;
        this.ivPlayerCollapsed = ivPlayerCollapsed;
        this.ivPlayerPic = ivPlayerPic;
        this.ivPlayershadow = ivPlayershadow;
        this.ivShareCollapsed = ivShareCollapsed;
        this.ivShareExpanded = ivShareExpanded;
        this.ivTeam = ivTeam;
        this.layoutReels = layoutReels;
        this.lvPlayerPlayingBrief = lvPlayerPlayingBrief;
        this.lvPlayerStatistics = lvPlayerStatistics;
        this.navigationLayout = navigationLayout;
        this.pgProgress = pgProgress;
        this.playerSocialMediaLayout = playerSocialMediaLayout;
        this.rlAlbumsTip = rlAlbumsTip;
        this.rlBriefTip = rlBriefTip;
        this.rlHeader = rlHeader;
        this.rlNewsTip = rlNewsTip;
        this.rlPlayerProfile = rlPlayerProfile;
        this.rlVideosTip = rlVideosTip;
        this.rvPlayerHeader = rvPlayerHeader;
        this.socialMediaAccountsLinear = socialMediaAccountsLinear;
        this.sponsor = sponsor;
        this.textView3 = textView3;
        this.topAlbumsPager = topAlbumsPager;
        this.topAlbumsPagerLay = topAlbumsPagerLay;
        this.topNewsPager = topNewsPager;
        this.topNewsPagerLay = topNewsPagerLay;
        this.topVideosPager = topVideosPager;
        this.topVideosPagerLay = topVideosPagerLay;
        this.tvAlbumsTip = tvAlbumsTip;
        this.tvBrief = tvBrief;
        this.tvBriefTip = tvBriefTip;
        this.tvFollowPlayer = tvFollowPlayer;
        this.tvNewsTip = tvNewsTip;
        this.tvPlayerAge = tvPlayerAge;
        this.tvPlayerClub = tvPlayerClub;
        this.tvPlayerCollapsed = tvPlayerCollapsed;
        this.tvPlayerDate = tvPlayerDate;
        this.tvPlayerGoals = tvPlayerGoals;
        this.tvPlayerName = tvPlayerName;
        this.tvPlayerNationality = tvPlayerNationality;
        this.tvPlayerNumber = tvPlayerNumber;
        this.tvPlayerNumberHint = tvPlayerNumberHint;
        this.tvPlayerPlayMakers = tvPlayerPlayMakers;
        this.tvPlayerPlayedMatches = tvPlayerPlayedMatches;
        this.tvPlayerPosition = tvPlayerPosition;
        this.tvPlayerRedCards = tvPlayerRedCards;
        this.tvPlayerYellowCards = tvPlayerYellowCards;
        this.tvVideosTip = tvVideosTip;
        this.tvYear = tvYear;
        this.twitterAccount = twitterAccount;
        this.vReload = vReload;
    }

    /**
     * Returns the stored root directly with no lookup, so repeated calls give the same
     * CoordinatorLayout instance.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false. With no parent, LayoutInflater does
     * not turn the root's layout_ attributes into LayoutParams, so whoever later adds the root to
     * a container supplies them.
     */
    @NonNull
    public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
     * non-null, because the root is added to it with addView.
     */
    @NonNull
    public static ActivityPlayerProfileBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but always false lets LayoutInflater build LayoutParams from the parent
        // while still returning the layout's own root rather than the parent. Attaching is then
        // done separately below, so the view handed to bind is always the layout root.
        View root = inflater.inflate(R.layout.activity_player_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all the ID lookups, so the returned binding's getRoot is the same view
        // that was just inflated and possibly attached.
        return bind(root);
    }

    /**
     * Works on any view whose tree contains every required ID, not only one produced by inflate.
     * The view itself becomes the stored root and must be a CoordinatorLayout.
     */
    @NonNull
    public static ActivityPlayerProfileBinding bind(@NonNull View rootView) {
        // Every view is required; the first one not found ends the lookup and is reported by its ID.
        int id;
        // The labeled block gives every lookup a single exit. A break jumps past the return to the
        // error path after the block, while the success path returns from inside it and never
        // reaches that code.
        missingId: {
            // id is assigned before each lookup so that, after a break, it still holds the ID that
            // failed. Example: if R.id.ad_view is absent, the break happens with id equal to
            // R.id.ad_view, and the exception names that resource.
            id = R.id.actionBarToolBar;
            // findChildViewById is generic, and the result is cast to the declared type on
            // assignment. If the XML puts a different class under this ID, the assignment throws
            // ClassCastException instead of reaching the null check. The lookup searches the
            // root's descendants, not the root view itself.
            Toolbar actionBarToolBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBarToolBar == null) {
                break missingId;
            }

            id = R.id.ad_view;
            LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsedPlayerLinear;
            RelativeLayout collapsedPlayerLinear = ViewBindings.findChildViewById(rootView, id);
            if (collapsedPlayerLinear == null) {
                break missingId;
            }

            id = R.id.collapsing_toolbar;
            CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbar == null) {
                break missingId;
            }

            // Included layouts are first found as plain Views and checked for null like any other.
            // Only then are they wrapped in their own binding class, so a missing include is
            // reported here under its own ID.
            id = R.id.componet_mercato;
            View componetMercato = ViewBindings.findChildViewById(rootView, id);
            if (componetMercato == null) {
                break missingId;
            }
            // The nested bind call runs its own lookups inside the include. Any failure there
            // surfaces from ComponentMercatoBinding.bind, not from this method's error path.
            ComponentMercatoBinding binding_componetMercato = ComponentMercatoBinding.bind(componetMercato);

            id = R.id.facebookAccount;
            ImageView facebookAccount = ViewBindings.findChildViewById(rootView, id);
            if (facebookAccount == null) {
                break missingId;
            }

            id = R.id.indicator;
            IconPageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicatorAlbums;
            IconPageIndicator indicatorAlbums = ViewBindings.findChildViewById(rootView, id);
            if (indicatorAlbums == null) {
                break missingId;
            }

            id = R.id.indicatorVideos;
            IconPageIndicator indicatorVideos = ViewBindings.findChildViewById(rootView, id);
            if (indicatorVideos == null) {
                break missingId;
            }

            id = R.id.instagramAccount;
            ImageView instagramAccount = ViewBindings.findChildViewById(rootView, id);
            if (instagramAccount == null) {
                break missingId;
            }

            id = R.id.ivAlbumsMore;
            ImageView ivAlbumsMore = ViewBindings.findChildViewById(rootView, id);
            if (ivAlbumsMore == null) {
                break missingId;
            }

            id = R.id.iv_back_arrow_collapsed;
            ImageView ivBackArrowCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrowCollapsed == null) {
                break missingId;
            }

            id = R.id.iv_back_arrow_expanded;
            ImageView ivBackArrowExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivBackArrowExpanded == null) {
                break missingId;
            }

            id = R.id.iv_favorite_collapsed;
            ImageView ivFavoriteCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (ivFavoriteCollapsed == null) {
                break missingId;
            }

            id = R.id.iv_favorite_expanded;
            ImageView ivFavoriteExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivFavoriteExpanded == null) {
                break missingId;
            }

            id = R.id.ivMoreNews;
            ImageView ivMoreNews = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreNews == null) {
                break missingId;
            }

            id = R.id.ivMoreVideos;
            ImageView ivMoreVideos = ViewBindings.findChildViewById(rootView, id);
            if (ivMoreVideos == null) {
                break missingId;
            }

            id = R.id.ivPlayerBG;
            ImageView ivPlayerBG = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerBG == null) {
                break missingId;
            }

            // A failed lookup stops the sequence at once. Example: if both
            // R.id.iv_player_collapsed and R.id.ivPlayerPic were missing, only iv_player_collapsed
            // would be reported, because it comes earlier in this order.
            id = R.id.iv_player_collapsed;
            CircleImageView ivPlayerCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerCollapsed == null) {
                break missingId;
            }

            id = R.id.ivPlayerPic;
            ImageView ivPlayerPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayerPic == null) {
                break missingId;
            }

            id = R.id.ivPlayershadow;
            ImageView ivPlayershadow = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayershadow == null) {
                break missingId;
            }

            id = R.id.iv_share_collapsed;
            ImageView ivShareCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (ivShareCollapsed == null) {
                break missingId;
            }

            id = R.id.iv_share_expanded;
            ImageView ivShareExpanded = ViewBindings.findChildViewById(rootView, id);
            if (ivShareExpanded == null) {
                break missingId;
            }

            id = R.id.ivTeam;
            ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivTeam == null) {
                break missingId;
            }

            id = R.id.layout_reels;
            LinearLayout layoutReels = ViewBindings.findChildViewById(rootView, id);
            if (layoutReels == null) {
                break missingId;
            }

            id = R.id.lvPlayerPlayingBrief;
            LinearLayout lvPlayerPlayingBrief = ViewBindings.findChildViewById(rootView, id);
            if (lvPlayerPlayingBrief == null) {
                break missingId;
            }

            // Looked up as a View even though the field is a binding. The wrap on the next step is
            // what turns it into ComponentPlayerProfileStatisticsBinding.
            id = R.id.lv_player_statistics;
            View lvPlayerStatistics = ViewBindings.findChildViewById(rootView, id);
            if (lvPlayerStatistics == null) {
                break missingId;
            }
            // Runs the statistics include's own lookups. It happens before the remaining outer IDs
            // are checked, so a fault inside the include is raised ahead of any later missing
            // outer view.
            ComponentPlayerProfileStatisticsBinding binding_lvPlayerStatistics = ComponentPlayerProfileStatisticsBinding.bind(lvPlayerStatistics);

            // The same find-then-wrap pattern as the other includes, producing the
            // AppBottomNavigationBinding stored in navigationLayout.
            id = R.id.navigationLayout;
            View navigationLayout = ViewBindings.findChildViewById(rootView, id);
            if (navigationLayout == null) {
                break missingId;
            }
            AppBottomNavigationBinding binding_navigationLayout = AppBottomNavigationBinding.bind(navigationLayout);

            // Lookups continue in the same order as the constructor's parameters, which keeps the
            // first-missing-ID report predictable when the layout is edited.
            id = R.id.pg_progress;
            ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
            if (pgProgress == null) {
                break missingId;
            }

            id = R.id.playerSocialMediaLayout;
            RelativeLayout playerSocialMediaLayout = ViewBindings.findChildViewById(rootView, id);
            if (playerSocialMediaLayout == null) {
                break missingId;
            }

            id = R.id.rlAlbumsTip;
            RelativeLayout rlAlbumsTip = ViewBindings.findChildViewById(rootView, id);
            if (rlAlbumsTip == null) {
                break missingId;
            }

            id = R.id.rlBriefTip;
            RelativeLayout rlBriefTip = ViewBindings.findChildViewById(rootView, id);
            if (rlBriefTip == null) {
                break missingId;
            }

            id = R.id.rlHeader;
            RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlHeader == null) {
                break missingId;
            }

            id = R.id.rlNewsTip;
            RelativeLayout rlNewsTip = ViewBindings.findChildViewById(rootView, id);
            if (rlNewsTip == null) {
                break missingId;
            }

            id = R.id.rlPlayerProfile;
            RelativeLayout rlPlayerProfile = ViewBindings.findChildViewById(rootView, id);
            if (rlPlayerProfile == null) {
                break missingId;
            }

            id = R.id.rlVideosTip;
            RelativeLayout rlVideosTip = ViewBindings.findChildViewById(rootView, id);
            if (rlVideosTip == null) {
                break missingId;
            }

            // Found as a RelativeLayout under R.id.rv_player_header. The declared type, not the ID
            // spelling, decides what cast the assignment performs.
            id = R.id.rv_player_header;
            RelativeLayout rvPlayerHeader = ViewBindings.findChildViewById(rootView, id);
            if (rvPlayerHeader == null) {
                break missingId;
            }

            id = R.id.socialMediaAccountsLinear;
            LinearLayout socialMediaAccountsLinear = ViewBindings.findChildViewById(rootView, id);
            if (socialMediaAccountsLinear == null) {
                break missingId;
            }

            id = R.id.sponsor;
            ImageView sponsor = ViewBindings.findChildViewById(rootView, id);
            if (sponsor == null) {
                break missingId;
            }

            // textView3 is required like every other view. Removing it from the layout makes bind
            // throw rather than leave the field null.
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.top_albums_pager;
            LoopViewPager topAlbumsPager = ViewBindings.findChildViewById(rootView, id);
            if (topAlbumsPager == null) {
                break missingId;
            }

            id = R.id.top_albums_pager_lay;
            RelativeLayout topAlbumsPagerLay = ViewBindings.findChildViewById(rootView, id);
            if (topAlbumsPagerLay == null) {
                break missingId;
            }

            id = R.id.top_news_pager;
            LoopViewPager topNewsPager = ViewBindings.findChildViewById(rootView, id);
            if (topNewsPager == null) {
                break missingId;
            }

            id = R.id.top_news_pager_lay;
            RelativeLayout topNewsPagerLay = ViewBindings.findChildViewById(rootView, id);
            if (topNewsPagerLay == null) {
                break missingId;
            }

            id = R.id.top_videos_pager;
            LoopViewPager topVideosPager = ViewBindings.findChildViewById(rootView, id);
            if (topVideosPager == null) {
                break missingId;
            }

            id = R.id.top_videos_pager_lay;
            RelativeLayout topVideosPagerLay = ViewBindings.findChildViewById(rootView, id);
            if (topVideosPagerLay == null) {
                break missingId;
            }

            // The tip labels mix AlmaraiBoldTextView and plain TextView. tvBriefTip below is only
            // a TextView, so any of these classes is accepted under R.id.tvBriefTip, while the
            // others must be the exact custom class or a subclass.
            id = R.id.tvAlbumsTip;
            AlmaraiBoldTextView tvAlbumsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvAlbumsTip == null) {
                break missingId;
            }

            id = R.id.tvBrief;
            TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
            if (tvBrief == null) {
                break missingId;
            }

            id = R.id.tvBriefTip;
            TextView tvBriefTip = ViewBindings.findChildViewById(rootView, id);
            if (tvBriefTip == null) {
                break missingId;
            }

            id = R.id.tvFollowPlayer;
            AlmaraiBoldTextView tvFollowPlayer = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowPlayer == null) {
                break missingId;
            }

            id = R.id.tvNewsTip;
            AlmaraiBoldTextView tvNewsTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNewsTip == null) {
                break missingId;
            }

            id = R.id.tv_player_age;
            AlmaraiBoldTextView tvPlayerAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerAge == null) {
                break missingId;
            }

            id = R.id.tv_player_club;
            AlmaraiRegularTextView tvPlayerClub = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerClub == null) {
                break missingId;
            }

            // Typed as a plain TextView, so this ID accepts any TextView subclass in the layout,
            // unlike the neighbouring fields, which require AlmaraiBoldTextView or
            // AlmaraiRegularTextView.
            id = R.id.tv_player_collapsed;
            TextView tvPlayerCollapsed = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerCollapsed == null) {
                break missingId;
            }

            id = R.id.tvPlayerDate;
            AlmaraiRegularTextView tvPlayerDate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerDate == null) {
                break missingId;
            }

            id = R.id.tv_player_goals;
            AlmaraiBoldTextView tvPlayerGoals = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerGoals == null) {
                break missingId;
            }

            id = R.id.tvPlayerName;
            AlmaraiBoldTextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerName == null) {
                break missingId;
            }

            id = R.id.tv_player_nationality;
            AlmaraiRegularTextView tvPlayerNationality = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNationality == null) {
                break missingId;
            }

            id = R.id.tv_player_number;
            AlmaraiBoldTextView tvPlayerNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNumber == null) {
                break missingId;
            }

            id = R.id.tvPlayerNumberHint;
            AlmaraiRegularTextView tvPlayerNumberHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerNumberHint == null) {
                break missingId;
            }

            id = R.id.tv_player_play_makers;
            AlmaraiRegularTextView tvPlayerPlayMakers = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPlayMakers == null) {
                break missingId;
            }

            id = R.id.tv_player_played_matches;
            AlmaraiBoldTextView tvPlayerPlayedMatches = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPlayedMatches == null) {
                break missingId;
            }

            id = R.id.tvPlayerPosition;
            AlmaraiRegularTextView tvPlayerPosition = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerPosition == null) {
                break missingId;
            }

            id = R.id.tv_player_red_cards;
            AlmaraiBoldTextView tvPlayerRedCards = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerRedCards == null) {
                break missingId;
            }

            id = R.id.tv_player_yellow_cards;
            AlmaraiRegularTextView tvPlayerYellowCards = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayerYellowCards == null) {
                break missingId;
            }

            id = R.id.tvVideosTip;
            AlmaraiBoldTextView tvVideosTip = ViewBindings.findChildViewById(rootView, id);
            if (tvVideosTip == null) {
                break missingId;
            }

            id = R.id.tvYear;
            AlmaraiRegularTextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.twitterAccount;
            ImageView twitterAccount = ViewBindings.findChildViewById(rootView, id);
            if (twitterAccount == null) {
                break missingId;
            }

            // The last lookup in the sequence, and another include. Its CustomReloadBinding is
            // built before the constructor call, so every nested binding exists before the outer
            // object does.
            id = R.id.v_reload;
            View vReload = ViewBindings.findChildViewById(rootView, id);
            if (vReload == null) {
                break missingId;
            }
            CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

            // Reached only when every lookup above succeeded. The cast to CoordinatorLayout is the
            // sole check on the root's type and throws ClassCastException if the root is of
            // another class.
            return new ActivityPlayerProfileBinding((CoordinatorLayout) rootView, actionBarToolBar,
                    adView, appbar, collapsedPlayerLinear, collapsingToolbar, binding_componetMercato,
                    facebookAccount, indicator, indicatorAlbums, indicatorVideos, instagramAccount,
                    ivAlbumsMore, ivBackArrowCollapsed, ivBackArrowExpanded, ivFavoriteCollapsed,
                    ivFavoriteExpanded, ivMoreNews, ivMoreVideos, ivPlayerBG, ivPlayerCollapsed,
                    ivPlayerPic, ivPlayershadow, ivShareCollapsed, ivShareExpanded, ivTeam,
                    layoutReels, lvPlayerPlayingBrief, binding_lvPlayerStatistics,
                    binding_navigationLayout, pgProgress, playerSocialMediaLayout, rlAlbumsTip,
                    rlBriefTip, rlHeader, rlNewsTip, rlPlayerProfile, rlVideosTip, rvPlayerHeader,
                    socialMediaAccountsLinear, sponsor, textView3, topAlbumsPager, topAlbumsPagerLay,
                    topNewsPager, topNewsPagerLay, topVideosPager, topVideosPagerLay, tvAlbumsTip,
                    tvBrief, tvBriefTip, tvFollowPlayer, tvNewsTip, tvPlayerAge, tvPlayerClub,
                    tvPlayerCollapsed, tvPlayerDate, tvPlayerGoals, tvPlayerName,
                    tvPlayerNationality, tvPlayerNumber, tvPlayerNumberHint, tvPlayerPlayMakers,
                    tvPlayerPlayedMatches, tvPlayerPosition, tvPlayerRedCards, tvPlayerYellowCards,
                    tvVideosTip, tvYear, twitterAccount, binding_vReload);
        }
        // getResourceName turns the numeric ID into its package:type/entry form, for example
        // com.renvodex.filgoal:id/ad_view, so the message is readable. It throws
        // Resources.NotFoundException if id has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a custom type, is what callers see for a layout that lacks
        // any required view; the message carries the full resource name from the previous step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
