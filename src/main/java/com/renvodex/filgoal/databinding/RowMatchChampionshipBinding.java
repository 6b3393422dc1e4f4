/*
 * Wraps one inflated row layout and keeps typed references to thirty-two child views found by ID,
 * plus the root itself. Both inflate overloads pass their result to bind. bind looks up each
 * required ID in a fixed order and either builds the binding or throws, naming the first ID it
 * could not find. Fields are final and are set only through the private constructor that bind
 * calls, so a caller never receives a binding with a null field.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;

/**
 * Implements ViewBinding so generic code can reach the row's root through getRoot without knowing
 * the concrete layout.
 */
public final class RowMatchChampionshipBinding implements ViewBinding {
    /**
     * Root of the inflated row. It is typed as RelativeLayout because bind casts the supplied view
     * to that type, and it is the same object that bind stores in container.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnPredict;

    /**
     * Not found by ID: bind assigns the root view itself here, so container and getRoot return the
     * same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView ivPredictionStatistics;

    @NonNull
    public final RelativeLayout layLogoTeam1;

    @NonNull
    public final RelativeLayout layLogoTeam2;

    @NonNull
    public final LinearLayout layResult;

    @NonNull
    public final RelativeLayout layResult1;

    @NonNull
    public final RelativeLayout layResult2;

    @NonNull
    public final RelativeLayout layStatus;

    @NonNull
    public final FrameLayout layStatusCurrent;

    @NonNull
    public final FrameLayout layStatusNow;

    @NonNull
    public final LinearLayout layTeam1;

    @NonNull
    public final LinearLayout layTeam2;

    @NonNull
    public final FrameLayout logoLay1;

    @NonNull
    public final FrameLayout logoLay2;

    @NonNull
    public final ImageView logoTeam1;

    @NonNull
    public final ImageView logoTeam2;

    @NonNull
    public final TextView tvChampionName;

    @NonNull
    public final TextView tvChannels;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMatchStatus;

    @NonNull
    public final TextView tvMatchStatusNow;

    @NonNull
    public final TextView tvPen;

    @NonNull
    public final TextView tvPenScore1;

    @NonNull
    public final TextView tvPenScore2;

    @NonNull
    public final TextView tvResult1;

    @NonNull
    public final TextView tvResult2;

    @NonNull
    public final TextView tvTeam1;

    @NonNull
    public final TextView tvTeam2;

    @NonNull
    public final TextView tvTime;

    /**
     * This field and the two shadow fields below are typed as plain View, so only View-level
     * methods are available on them without a cast.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vLogoShadow1;

    @NonNull
    public final View vLogoShadow2;

    /**
     * Private, so bind is the only place that creates an instance. Many parameters share a type,
     * so a reordering in bind's return statement would still compile but would store the wrong
     * view in a field.
     */
    private RowMatchChampionshipBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnPredict, @NonNull RelativeLayout container,
            @NonNull ImageView ivPredictionStatistics, @NonNull RelativeLayout layLogoTeam1,
            @NonNull RelativeLayout layLogoTeam2, @NonNull LinearLayout layResult,
            @NonNull RelativeLayout layResult1, @NonNull RelativeLayout layResult2,
            @NonNull RelativeLayout layStatus, @NonNull FrameLayout layStatusCurrent,
            @NonNull FrameLayout layStatusNow, @NonNull LinearLayout layTeam1,
            @NonNull LinearLayout layTeam2, @NonNull FrameLayout logoLay1,
            @NonNull FrameLayout logoLay2, @NonNull ImageView logoTeam1,
            @NonNull ImageView logoTeam2, @NonNull TextView tvChampionName,
            @NonNull TextView tvChannels, @NonNull TextView tvDate, @NonNull TextView tvMatchStatus,
            @NonNull TextView tvMatchStatusNow, @NonNull TextView tvPen,
            @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2,
            @NonNull TextView tvResult1, @NonNull TextView tvResult2, @NonNull TextView tvTeam1,
            @NonNull TextView tvTeam2, @NonNull TextView tvTime, @NonNull View vDivider,
            @NonNull View vLogoShadow1, @NonNull View vLogoShadow2) {
        // Plain assignments with no checks. The non-null guarantee rests entirely on bind having
        // verified each reference before calling here.
        this.rootView = rootView;
        this.btnPredict = btnPredict;
        this.container = container;
        this.ivPredictionStatistics = ivPredictionStatistics;
        this.layLogoTeam1 = layLogoTeam1;
        this.layLogoTeam2 = layLogoTeam2;
        this.layResult = layResult;
        this.layResult1 = layResult1;
        this.layResult2 = layResult2;
        this.layStatus = layStatus;
        this.layStatusCurrent = layStatusCurrent;
        this.layStatusNow = layStatusNow;
        this.layTeam1 = layTeam1;
        this.layTeam2 = layTeam2;
        this.logoLay1 = logoLay1;
        this.logoLay2 = logoLay2;
        this.logoTeam1 = logoTeam1;
        this.logoTeam2 = logoTeam2;
        this.tvChampionName = tvChampionName;
        this.tvChannels = tvChannels;
        this.tvDate = tvDate;
        this.tvMatchStatus = tvMatchStatus;
        this.tvMatchStatusNow = tvMatchStatusNow;
        this.tvPen = tvPen;
        this.tvPenScore1 = tvPenScore1;
        this.tvPenScore2 = tvPenScore2;
        this.tvResult1 = tvResult1;
        this.tvResult2 = tvResult2;
        this.tvTeam1 = tvTeam1;
        this.tvTeam2 = tvTeam2;
        this.tvTime = tvTime;
        this.vDivider = vDivider;
        this.vLogoShadow1 = vLogoShadow1;
        this.vLogoShadow2 = vLogoShadow2;
    }

    /**
     * Returns the stored root, which is the view given to bind, not a fresh lookup.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach. The caller must add the returned root to a view
     * hierarchy itself.
     */
    @NonNull
    public static RowMatchChampionshipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced directly and must be non-null. When it
     * is false, parent may be null or may serve only as the context for the layout params.
     */
    @NonNull
    public static RowMatchChampionshipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the returned View is the row root rather than the
        // parent. Passing true would make inflate return parent, and bind would then search the
        // wrong view.
        View root = inflater.inflate(R.layout.row_match_championship, parent, false);
        // Attaching by hand after inflating keeps root pointing at the row view while giving the
        // same end result as inflate's own attach flag.
        if (attachToParent) {
            parent.addView(root);
        }
        // Throws if any required ID is absent from the inflated tree, so a mismatched layout fails
        // here rather than later, when a field is used.
        return bind(root);
    }

    /**
     * The root must be a RelativeLayout, or the casts for container and the constructor argument
     * throw ClassCastException. If the root is not a ViewGroup at all, the first lookup returns
     * null and the error names btn_predict.
     */
    @NonNull
    public static RowMatchChampionshipBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its last value survives a break and identifies the
        // view that was missing.
        int id;
        // Labeled block used for early exit: any failed lookup breaks out to the error path after
        // the block, and only a fully successful pass reaches the return inside it.
        missingId: {
            // Each step sets id before searching, so after a break id is the first missing ID in
            // this order. For example, if btn_predict is found but lay_logo_team1 is not, the
            // message names lay_logo_team1 even if later IDs are also missing.
            id = R.id.btn_predict;
            AppCompatButton btnPredict = ViewBindings.findChildViewById(rootView, id);
            if (btnPredict == null) {
                break missingId;
            }

            // The root is reused as container without a search, because findChildViewById looks
            // only below the given view and would not return the root itself.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.iv_prediction_statistics;
            ImageView ivPredictionStatistics = ViewBindings.findChildViewById(rootView, id);
            if (ivPredictionStatistics == null) {
                break missingId;
            }

            id = R.id.lay_logo_team1;
            RelativeLayout layLogoTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (layLogoTeam1 == null) {
                break missingId;
            }

            id = R.id.lay_logo_team2;
            RelativeLayout layLogoTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (layLogoTeam2 == null) {
                break missingId;
            }

            id = R.id.lay_result;
            LinearLayout layResult = ViewBindings.findChildViewById(rootView, id);
            if (layResult == null) {
                break missingId;
            }

            id = R.id.lay_result1;
            RelativeLayout layResult1 = ViewBindings.findChildViewById(rootView, id);
            if (layResult1 == null) {
                break missingId;
            }

            id = R.id.lay_result2;
            RelativeLayout layResult2 = ViewBindings.findChildViewById(rootView, id);
            if (layResult2 == null) {
                break missingId;
            }

            id = R.id.lay_status;
            RelativeLayout layStatus = ViewBindings.findChildViewById(rootView, id);
            if (layStatus == null) {
                break missingId;
            }

            id = R.id.lay_status_current;
            FrameLayout layStatusCurrent = ViewBindings.findChildViewById(rootView, id);
            if (layStatusCurrent == null) {
                break missingId;
            }

            id = R.id.lay_status_now;
            FrameLayout layStatusNow = ViewBindings.findChildViewById(rootView, id);
            if (layStatusNow == null) {
                break missingId;
            }

            id = R.id.lay_team1;
            LinearLayout layTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (layTeam1 == null) {
                break missingId;
            }

            id = R.id.lay_team2;
            LinearLayout layTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (layTeam2 == null) {
                break missingId;
            }

            id = R.id.logo_lay1;
            FrameLayout logoLay1 = ViewBindings.findChildViewById(rootView, id);
            if (logoLay1 == null) {
                break missingId;
            }

            id = R.id.logo_lay2;
            FrameLayout logoLay2 = ViewBindings.findChildViewById(rootView, id);
            if (logoLay2 == null) {
                break missingId;
            }

            id = R.id.logo_team1;
            ImageView logoTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (logoTeam1 == null) {
                break missingId;
            }

            id = R.id.logo_team2;
            ImageView logoTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (logoTeam2 == null) {
                break missingId;
            }

            id = R.id.tv_champion_name;
            TextView tvChampionName = ViewBindings.findChildViewById(rootView, id);
            if (tvChampionName == null) {
                break missingId;
            }

            id = R.id.tv_channels;
            TextView tvChannels = ViewBindings.findChildViewById(rootView, id);
            if (tvChannels == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_match_status;
            TextView tvMatchStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchStatus == null) {
                break missingId;
            }

            id = R.id.tv_match_status_now;
            TextView tvMatchStatusNow = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchStatusNow == null) {
                break missingId;
            }

            id = R.id.tv_pen;
            TextView tvPen = ViewBindings.findChildViewById(rootView, id);
            if (tvPen == null) {
                break missingId;
            }

            id = R.id.tv_pen_score1;
            TextView tvPenScore1 = ViewBindings.findChildViewById(rootView, id);
            if (tvPenScore1 == null) {
                break missingId;
            }

            id = R.id.tv_pen_score2;
            TextView tvPenScore2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPenScore2 == null) {
                break missingId;
            }

            id = R.id.tv_result1;
            TextView tvResult1 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult1 == null) {
                break missingId;
            }

            id = R.id.tv_result2;
            TextView tvResult2 = ViewBindings.findChildViewById(rootView, id);
            if (tvResult2 == null) {
                break missingId;
            }

            id = R.id.tv_team1;
            TextView tvTeam1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam1 == null) {
                break missingId;
            }

            id = R.id.tv_team2;
            TextView tvTeam2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam2 == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_logo_shadow1;
            View vLogoShadow1 = ViewBindings.findChildViewById(rootView, id);
            if (vLogoShadow1 == null) {
                break missingId;
            }

            id = R.id.v_logo_shadow2;
            View vLogoShadow2 = ViewBindings.findChildViewById(rootView, id);
            if (vLogoShadow2 == null) {
                break missingId;
            }

            // Reached only when all thirty-two lookups succeed. rootView is cast again for the
            // root field, so this field and container hold the same object.
            return new RowMatchChampionshipBinding((RelativeLayout) rootView, btnPredict, container,
                    ivPredictionStatistics, layLogoTeam1, layLogoTeam2, layResult, layResult1,
                    layResult2, layStatus, layStatusCurrent, layStatusNow, layTeam1, layTeam2,
                    logoLay1, logoLay2, logoTeam1, logoTeam2, tvChampionName, tvChannels, tvDate,
                    tvMatchStatus, tvMatchStatusNow, tvPen, tvPenScore1, tvPenScore2, tvResult1,
                    tvResult2, tvTeam1, tvTeam2, tvTime, vDivider, vLogoShadow1, vLogoShadow2);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A broken layout is reported as a NullPointerException rather than a null return, so
        // callers of bind and inflate never receive null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
