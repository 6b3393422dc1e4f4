/*
 * Binds the team scorers layout, whose root is a RelativeLayout, to typed fields: ranked scorer
 * images and texts, lists, progress bars, and two included layouts exposed as nested bindings.
 * inflate inflates the layout and hands its root to bind; bind can also be called directly on an
 * existing view. bind looks up every required id below the root in a fixed order, binds each
 * include as soon as it is found, and stops with a NullPointerException naming the first absent
 * id. The constructor is private, so every instance comes out of a bind call in which all views
 * were found.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentTeamScorersBinding implements ViewBinding {
  /**
   * Unlike the players binding, the root here is a RelativeLayout; the scrolling content is a
   * separate child, nscContent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  /**
   * A nested binding for the co-sponsor include; its children are reached through inCoSponsor's
   * fields, not through fields of this class.
   */
  @NonNull
  public final CustomCoSponsorStripBinding inCoSponsor;

  /**
   * The six CircleImageView fields come in pairs for ranks 1 to 3, a ScorerImage and a
   * ScorerTeamImage. Each rank also has its own ImageContainer layout and four text fields further
   * down.
   */
  @NonNull
  public final CircleImageView ivTop1ScorerImage;

  @NonNull
  public final CircleImageView ivTop1ScorerTeamImage;

  @NonNull
  public final CircleImageView ivTop2ScorerImage;

  @NonNull
  public final CircleImageView ivTop2ScorerTeamImage;

  @NonNull
  public final CircleImageView ivTop3ScorerImage;

  @NonNull
  public final CircleImageView ivTop3ScorerTeamImage;

  @NonNull
  public final LinearLayout lvPlayers;

  /**
   * Found as a descendant of the RelativeLayout root rather than being the root itself, so getRoot
   * does not return it.
   */
  @NonNull
  public final NestedScrollView nscContent;

  @NonNull
  public final ProgressBar pgProgress;

  /**
   * pgProgress and pgProgressMore are bound to separate ids and fields, so callers can show or
   * hide each one independently.
   */
  @NonNull
  public final ProgressBar pgProgressMore;

  @NonNull
  public final RecyclerView rvChampionships;

  @NonNull
  public final RecyclerView rvTeamPlayers;

  @NonNull
  public final LinearLayout top1PlayerImageContainer;

  @NonNull
  public final LinearLayout top2PlayerImageContainer;

  @NonNull
  public final LinearLayout top3PlayerImageContainer;

  @NonNull
  public final LinearLayout topThreeScorersLinear;

  @NonNull
  public final AlmaraiBoldTextView tvAssists;

  @NonNull
  public final AlmaraiBoldTextView tvChampName;

  @NonNull
  public final AlmaraiBoldTextView tvGoals;

  @NonNull
  public final TextView tvNoPlayers;

  /**
   * The GoalsText field of each rank is a plain TextView, while the rank's other texts are
   * AlmaraiBoldTextView. Each field type must match the view class the layout declares for that
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView tvTop1ScorerGoalsText;

  @NonNull
  public final AlmaraiBoldTextView tvTop1ScorerGoalsTint;

  @NonNull
  public final AlmaraiBoldTextView tvTop1ScorerNameText;

  @NonNull
  public final AlmaraiBoldTextView tvTop1ScorerPositionText;

  @NonNull
  public final TextView tvTop2ScorerGoalsText;

  @NonNull
  public final AlmaraiBoldTextView tvTop2ScorerGoalsTint;

  @NonNull
  public final AlmaraiBoldTextView tvTop2ScorerNameText;

  @NonNull
  public final AlmaraiBoldTextView tvTop2ScorerPositionText;

  @NonNull
  public final TextView tvTop3ScorerGoalsText;

  @NonNull
  public final AlmaraiBoldTextView tvTop3ScorerGoalsTint;

  @NonNull
  public final AlmaraiBoldTextView tvTop3ScorerNameText;

  @NonNull
  public final AlmaraiBoldTextView tvTop3ScorerPositionText;

  /**
   * A nested binding for the reload include, built last in bind.
   */
  @NonNull
  public final CustomReloadBinding vReload;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbours share a type,
   * such as six CircleImageViews in a row or the per-rank text views, so swapping two would still
   * compile but store the wrong views in the fields.
   */
  private FragmentTeamScorersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout adView, @NonNull CustomCoSponsorStripBinding inCoSponsor,
      @NonNull CircleImageView ivTop1ScorerImage, @NonNull CircleImageView ivTop1ScorerTeamImage,
      @NonNull CircleImageView ivTop2ScorerImage, @NonNull CircleImageView ivTop2ScorerTeamImage,
      @NonNull CircleImageView ivTop3ScorerImage, @NonNull CircleImageView ivTop3ScorerTeamImage,
      @NonNull LinearLayout lvPlayers, @NonNull NestedScrollView nscContent,
      @NonNull ProgressBar pgProgress, @NonNull ProgressBar pgProgressMore,
      @NonNull RecyclerView rvChampionships, @NonNull RecyclerView rvTeamPlayers,
      @NonNull LinearLayout top1PlayerImageContainer, @NonNull LinearLayout top2PlayerImageContainer,
      @NonNull LinearLayout top3PlayerImageContainer, @NonNull LinearLayout topThreeScorersLinear,
      @NonNull AlmaraiBoldTextView tvAssists, @NonNull AlmaraiBoldTextView tvChampName,
      @NonNull AlmaraiBoldTextView tvGoals, @NonNull TextView tvNoPlayers,
      @NonNull TextView tvTop1ScorerGoalsText,
      @NonNull AlmaraiBoldTextView tvTop1ScorerGoalsTint,
      @NonNull AlmaraiBoldTextView tvTop1ScorerNameText,
      @NonNull AlmaraiBoldTextView tvTop1ScorerPositionText,
      @NonNull TextView tvTop2ScorerGoalsText,
      @NonNull AlmaraiBoldTextView tvTop2ScorerGoalsTint,
      @NonNull AlmaraiBoldTextView tvTop2ScorerNameText,
      @NonNull AlmaraiBoldTextView tvTop2ScorerPositionText,
      @NonNull TextView tvTop3ScorerGoalsText,
      @NonNull AlmaraiBoldTextView tvTop3ScorerGoalsTint,
      @NonNull AlmaraiBoldTextView tvTop3ScorerNameText,
      @NonNull AlmaraiBoldTextView tvTop3ScorerPositionText,
      @NonNull CustomReloadBinding vReload) {
    this.rootView = rootView;
    this.adView = adView;
    this.inCoSponsor = inCoSponsor;
    this.ivTop1ScorerImage = ivTop1ScorerImage;
    this.ivTop1ScorerTeamImage = ivTop1ScorerTeamImage;
    this.ivTop2ScorerImage = ivTop2ScorerImage;
    this.ivTop2ScorerTeamImage = ivTop2ScorerTeamImage;
    this.ivTop3ScorerImage = ivTop3ScorerImage;
    this.ivTop3ScorerTeamImage = ivTop3ScorerTeamImage;
    this.lvPlayers = lvPlayers;
    this.nscContent = nscContent;
    this.pgProgress = pgProgress;
    this.pgProgressMore = pgProgressMore;
    this.rvChampionships = rvChampionships;
    this.rvTeamPlayers = rvTeamPlayers;
    this.top1PlayerImageContainer = top1PlayerImageContainer;
    this.top2PlayerImageContainer = top2PlayerImageContainer;
    this.top3PlayerImageContainer = top3PlayerImageContainer;
    this.topThreeScorersLinear = topThreeScorersLinear;
    this.tvAssists = tvAssists;
    this.tvChampName = tvChampName;
    this.tvGoals = tvGoals;
    this.tvNoPlayers = tvNoPlayers;
    this.tvTop1ScorerGoalsText = tvTop1ScorerGoalsText;
    this.tvTop1ScorerGoalsTint = tvTop1ScorerGoalsTint;
    this.tvTop1ScorerNameText = tvTop1ScorerNameText;
    this.tvTop1ScorerPositionText = tvTop1ScorerPositionText;
    this.tvTop2ScorerGoalsText = tvTop2ScorerGoalsText;
    this.tvTop2ScorerGoalsTint = tvTop2ScorerGoalsTint;
    this.tvTop2ScorerNameText = tvTop2ScorerNameText;
    this.tvTop2ScorerPositionText = tvTop2ScorerPositionText;
    this.tvTop3ScorerGoalsText = tvTop3ScorerGoalsText;
    this.tvTop3ScorerGoalsTint = tvTop3ScorerGoalsTint;
    this.tvTop3ScorerNameText = tvTop3ScorerNameText;
    this.tvTop3ScorerPositionText = tvTop3ScorerPositionText;
    this.vReload = vReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamScorersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamScorersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attachment is done by addView, so the binding's root
    // is always the inflated RelativeLayout. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_team_scorers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamScorersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw at its end; only a
    // complete pass of all lookups reaches the return. The order here decides which id is reported
    // when several are absent.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.in_co_sponsor;
      // The include is found as a plain View, then bound at once on the next statement. As a
      // result, a failure inside CustomCoSponsorStripBinding.bind surfaces before any later id in
      // this layout is checked.
      View inCoSponsor = ViewBindings.findChildViewById(rootView, id);
      if (inCoSponsor == null) {
        break missingId;
      }
      CustomCoSponsorStripBinding binding_inCoSponsor = CustomCoSponsorStripBinding.bind(inCoSponsor);

      // The rank-specific images are looked up rank by rank, with the player image before the team
      // image for each rank.
      id = R.id.ivTop1ScorerImage;
      CircleImageView ivTop1ScorerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1ScorerImage == null) {
        break missingId;
      }

      id = R.id.ivTop1ScorerTeamImage;
      CircleImageView ivTop1ScorerTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop1ScorerTeamImage == null) {
        break missingId;
      }

      id = R.id.ivTop2ScorerImage;
      CircleImageView ivTop2ScorerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2ScorerImage == null) {
        break missingId;
      }

      id = R.id.ivTop2ScorerTeamImage;
      CircleImageView ivTop2ScorerTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop2ScorerTeamImage == null) {
        break missingId;
      }

      id = R.id.ivTop3ScorerImage;
      CircleImageView ivTop3ScorerImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3ScorerImage == null) {
        break missingId;
      }

      id = R.id.ivTop3ScorerTeamImage;
      CircleImageView ivTop3ScorerTeamImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTop3ScorerTeamImage == null) {
        break missingId;
      }

      id = R.id.lv_players;
      LinearLayout lvPlayers = ViewBindings.findChildViewById(rootView, id);
      if (lvPlayers == null) {
        break missingId;
      }

      // nsc_content is required like any other id; if it is absent, the error names it even though
      // the root itself was found.
      id = R.id.nsc_content;
      NestedScrollView nscContent = ViewBindings.findChildViewById(rootView, id);
      if (nscContent == null) {
        break missingId;
      }

      id = R.id.pg_progress;
      ProgressBar pgProgress = ViewBindings.findChildViewById(rootView, id);
      if (pgProgress == null) {
        break missingId;
      }

      id = R.id.pg_progress_more;
      ProgressBar pgProgressMore = ViewBindings.findChildViewById(rootView, id);
      if (pgProgressMore == null) {
        break missingId;
      }

      id = R.id.rvChampionships;
      RecyclerView rvChampionships = ViewBindings.findChildViewById(rootView, id);
      if (rvChampionships == null) {
        break missingId;
      }

      id = R.id.rv_team_players;
      RecyclerView rvTeamPlayers = ViewBindings.findChildViewById(rootView, id);
      if (rvTeamPlayers == null) {
        break missingId;
      }

      // The three rank containers and topThreeScorersLinear are looked up separately, so each must
      // have its own id in the layout.
      id = R.id.top1PlayerImageContainer;
      LinearLayout top1PlayerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (top1PlayerImageContainer == null) {
        break missingId;
      }

      id = R.id.top2PlayerImageContainer;
      LinearLayout top2PlayerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (top2PlayerImageContainer == null) {
        break missingId;
      }

      id = R.id.top3PlayerImageContainer;
      LinearLayout top3PlayerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (top3PlayerImageContainer == null) {
        break missingId;
      }

      id = R.id.topThreeScorersLinear;
      LinearLayout topThreeScorersLinear = ViewBindings.findChildViewById(rootView, id);
      if (topThreeScorersLinear == null) {
        break missingId;
      }

      id = R.id.tvAssists;
      AlmaraiBoldTextView tvAssists = ViewBindings.findChildViewById(rootView, id);
      if (tvAssists == null) {
        break missingId;
      }

      id = R.id.tvChampName;
      AlmaraiBoldTextView tvChampName = ViewBindings.findChildViewById(rootView, id);
      if (tvChampName == null) {
        break missingId;
      }

      id = R.id.tvGoals;
      AlmaraiBoldTextView tvGoals = ViewBindings.findChildViewById(rootView, id);
      if (tvGoals == null) {
        break missingId;
      }

      id = R.id.tv_no_players;
      TextView tvNoPlayers = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlayers == null) {
        break missingId;
      }

      // Looked up with the TextView type, matching its field; the Tint, Name and Position lookups
      // that follow expect AlmaraiBoldTextView.
      id = R.id.tvTop1ScorerGoalsText;
      TextView tvTop1ScorerGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ScorerGoalsText == null) {
        break missingId;
      }

      id = R.id.tvTop1ScorerGoalsTint;
      AlmaraiBoldTextView tvTop1ScorerGoalsTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ScorerGoalsTint == null) {
        break missingId;
      }

      id = R.id.tvTop1ScorerNameText;
      AlmaraiBoldTextView tvTop1ScorerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ScorerNameText == null) {
        break missingId;
      }

      id = R.id.tvTop1ScorerPositionText;
      AlmaraiBoldTextView tvTop1ScorerPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop1ScorerPositionText == null) {
        break missingId;
      }

      // Rank 2 repeats rank 1's four text lookups in the same order, and rank 3 repeats them
      // again; a new per-rank text needs an entry for all three ranks and in the constructor.
      id = R.id.tvTop2ScorerGoalsText;
      TextView tvTop2ScorerGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ScorerGoalsText == null) {
        break missingId;
      }

      id = R.id.tvTop2ScorerGoalsTint;
      AlmaraiBoldTextView tvTop2ScorerGoalsTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ScorerGoalsTint == null) {
        break missingId;
      }

      id = R.id.tvTop2ScorerNameText;
      AlmaraiBoldTextView tvTop2ScorerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ScorerNameText == null) {
        break missingId;
      }

      id = R.id.tvTop2ScorerPositionText;
      AlmaraiBoldTextView tvTop2ScorerPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop2ScorerPositionText == null) {
        break missingId;
      }

      id = R.id.tvTop3ScorerGoalsText;
      TextView tvTop3ScorerGoalsText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ScorerGoalsText == null) {
        break missingId;
      }

      id = R.id.tvTop3ScorerGoalsTint;
      AlmaraiBoldTextView tvTop3ScorerGoalsTint = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ScorerGoalsTint == null) {
        break missingId;
      }

      id = R.id.tvTop3ScorerNameText;
      AlmaraiBoldTextView tvTop3ScorerNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ScorerNameText == null) {
        break missingId;
      }

      id = R.id.tvTop3ScorerPositionText;
      AlmaraiBoldTextView tvTop3ScorerPositionText = ViewBindings.findChildViewById(rootView, id);
      if (tvTop3ScorerPositionText == null) {
        break missingId;
      }

      id = R.id.v_reload;
      // The reload include is the last id checked, so it is reported as missing only when every
      // earlier view was found.
      View vReload = ViewBindings.findChildViewById(rootView, id);
      if (vReload == null) {
        break missingId;
      }
      // CustomReloadBinding.bind resolves the include's own children and can throw its own
      // missing-view error before this binding is built.
      CustomReloadBinding binding_vReload = CustomReloadBinding.bind(vReload);

      // The cast assumes the layout's root element is a RelativeLayout, and the arguments follow
      // the constructor's parameter order one for one.
      return new FragmentTeamScorersBinding((RelativeLayout) rootView, adView, binding_inCoSponsor,
          ivTop1ScorerImage, ivTop1ScorerTeamImage, ivTop2ScorerImage, ivTop2ScorerTeamImage,
          ivTop3ScorerImage, ivTop3ScorerTeamImage, lvPlayers, nscContent, pgProgress,
          pgProgressMore, rvChampionships, rvTeamPlayers, top1PlayerImageContainer,
          top2PlayerImageContainer, top3PlayerImageContainer, topThreeScorersLinear, tvAssists,
          tvChampName, tvGoals, tvNoPlayers, tvTop1ScorerGoalsText, tvTop1ScorerGoalsTint,
          tvTop1ScorerNameText, tvTop1ScorerPositionText, tvTop2ScorerGoalsText,
          tvTop2ScorerGoalsTint, tvTop2ScorerNameText, tvTop2ScorerPositionText,
          tvTop3ScorerGoalsText, tvTop3ScorerGoalsTint, tvTop3ScorerNameText,
          tvTop3ScorerPositionText, binding_vReload);
    }
    // For example, if tvGoals is absent, id still equals R.id.tvGoals and the message ends with
    // its "package:type/entry" name; only that one id is reported, even if later ones are also
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
