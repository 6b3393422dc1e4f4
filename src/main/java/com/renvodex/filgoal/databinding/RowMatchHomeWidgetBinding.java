/*
 * Binds one inflated match-row layout to typed references: a RelativeLayout root plus 32 child
 * views that callers read directly from public final fields. Inflation goes through inflate, which
 * inflates without attaching, optionally adds the root to the parent, and then hands the root to
 * bind. bind looks each child up by id in a fixed order and builds the object only when every
 * lookup succeeds. If any view is absent, no binding is produced and an exception names the first
 * missing id. All state is set once in the private constructor and never changes afterwards.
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
 * Instances can only come from bind, directly or through inflate, because the constructor is
 * private; each instance belongs to exactly one inflated row and keeps the view references it was
 * built with.
 */
public final class RowMatchHomeWidgetBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the same object passed to bind, after
     * the cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The public view fields are final and assigned once. Callers use them directly instead of
     * calling findViewById again for the same row.
     */
    @NonNull
    public final AppCompatButton btnPredict;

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
     * Declared as plain View, so bind accepts any view class under this id, and callers get only
     * View methods without a cast.
     */
    @NonNull
    public final View vDivider;

    @NonNull
    public final View vLogoShadow1;

    @NonNull
    public final View vLogoShadow2;

    /**
     * Only bind calls this, after all 32 lookups have returned non-null views, so in practice no
     * argument here is null. Argument order must match the call at the end of bind; several
     * parameters share a type, so swapped arguments would still compile and go unnoticed.
     */
    private RowMatchHomeWidgetBinding(@NonNull RelativeLayout rootView,
                                      @NonNull AppCompatButton btnPredict, @NonNull ImageView ivPredictionStatistics,
                                      @NonNull RelativeLayout layLogoTeam1, @NonNull RelativeLayout layLogoTeam2,
                                      @NonNull LinearLayout layResult, @NonNull RelativeLayout layResult1,
                                      @NonNull RelativeLayout layResult2, @NonNull RelativeLayout layStatus,
                                      @NonNull FrameLayout layStatusCurrent, @NonNull FrameLayout layStatusNow,
                                      @NonNull LinearLayout layTeam1, @NonNull LinearLayout layTeam2,
                                      @NonNull FrameLayout logoLay1, @NonNull FrameLayout logoLay2,
                                      @NonNull ImageView logoTeam1, @NonNull ImageView logoTeam2,
                                      @NonNull TextView tvChampionName, @NonNull TextView tvChannels,
                                      @NonNull TextView tvDate, @NonNull TextView tvMatchStatus,
                                      @NonNull TextView tvMatchStatusNow, @NonNull TextView tvPen,
                                      @NonNull TextView tvPenScore1, @NonNull TextView tvPenScore2,
                                      @NonNull TextView tvResult1, @NonNull TextView tvResult2,
                                      @NonNull TextView tvTeam1, @NonNull TextView tvTeam2, @NonNull TextView tvTime,
                                      @NonNull View vDivider, @NonNull View vLogoShadow1,
                                      @NonNull View vLogoShadow2) {
        // The root is stored as the RelativeLayout cast done in bind, not looked up again.
        this.rootView = rootView;
        this.btnPredict = btnPredict;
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
     * Returns the stored root unchanged, as ViewBinding requires. Every call returns the same
     * instance.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent with no attaching. With no parent, the inflater has nothing to build
     * layout params from, so the root's own layout attributes are not turned into LayoutParams.
     */
    @NonNull
    public static RowMatchHomeWidgetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent may be null only when attachToParent is false. With true and a null parent, the
     * addView call below throws a NullPointerException.
     */
    @NonNull
    public static RowMatchHomeWidgetBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, even when the caller asks to attach. The parent, if given,
        // is only used to build the root's LayoutParams, and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.row_match_home_widget, parent, false);
        // When attaching, the root is added as the parent's last child. This happens before bind,
        // so the lookups run on the same view tree in both cases.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind receives the inflated layout root, not the parent. This holds even after addView,
        // because inflate was called with attach set to false.
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, or the cast at construction throws ClassCastException,
     * but only after all lookups have passed. ViewBindings.findChildViewById searches the
     * descendants of rootView, not rootView itself.
     */
    @NonNull
    public static RowMatchHomeWidgetBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so the first missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the code after it, with id still
        // holding the id that failed. For example, if only tv_date is missing, the 18 lookups
        // before it succeed, then id is R.id.tv_date when the break happens.
        missingId: {
            id = R.id.btn_predict;
            // The result type is inferred from the variable, so a view of the wrong class under
            // this id fails with ClassCastException at the assignment. It does not take the null
            // path.
            AppCompatButton btnPredict = ViewBindings.findChildViewById(rootView, id);
            if (btnPredict == null) {
                break missingId;
            }

            // Lookups run in the same order as the fields. When several views are missing, only
            // the first one in this sequence is reported.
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

            // The team logo images are looked up separately from their frame and relative
            // containers, so each is resolved by its own id rather than through a parent.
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

            // The penalty text views are required like every other field. A row layout without
            // them cannot be bound at all.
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

            // This and the two shadow views are the last three lookups. A layout missing all three
            // reports v_divider.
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

            // Reached only when every lookup returned non-null. The cast is the last check that
            // can fail before the binding exists.
            return new RowMatchHomeWidgetBinding((RelativeLayout) rootView, btnPredict,
                    ivPredictionStatistics, layLogoTeam1, layLogoTeam2, layResult, layResult1, layResult2,
                    layStatus, layStatusCurrent, layStatusNow, layTeam1, layTeam2, logoLay1, logoLay2,
                    logoTeam1, logoTeam2, tvChampionName, tvChannels, tvDate, tvMatchStatus,
                    tvMatchStatusNow, tvPen, tvPenScore1, tvPenScore2, tvResult1, tvResult2, tvTeam1,
                    tvTeam2, tvTime, vDivider, vLogoShadow1, vLogoShadow2);
        }
        // id is definitely assigned here, because every break follows an assignment.
        // getResourceName turns it into the full package:type/entry name, so the message is
        // readable instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned. Callers get either a fully populated instance or
        // this exception naming the first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
