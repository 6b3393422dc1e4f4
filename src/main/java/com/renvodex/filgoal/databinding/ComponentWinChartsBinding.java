/*
 * Binds the views of the component_win_charts layout: a LinearLayout root holding three pie
 * charts, each with a text and a title label, two team logo images, and a heading with an
 * underline container. Both inflate overloads end in bind, which looks up thirteen child views by
 * id. Only when every one of them is found does it build the binding through the private
 * constructor. Callers then fill the charts and labels through the public final fields, and
 * getRoot gives the view to place on screen.
 */
package com.renvodex.filgoal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renvodex.filgoal.R;
import com.renvodex.filgoal.ui.customviews.AlmaraiBoldTextView;

public final class ComponentWinChartsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose LinearLayout return type lets callers use
   * layout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart drawPie;

  @NonNull
  public final AlmaraiBoldTextView drawText;

  @NonNull
  public final AlmaraiBoldTextView drawTitle;

  @NonNull
  public final ImageView team1Logo;

  @NonNull
  public final PieChart team1WinsPie;

  @NonNull
  public final AlmaraiBoldTextView team1WinsText;

  @NonNull
  public final AlmaraiBoldTextView team1WinsTitle;

  @NonNull
  public final ImageView team2Logo;

  @NonNull
  public final PieChart team2WinsPie;

  @NonNull
  public final AlmaraiBoldTextView team2WinsText;

  @NonNull
  public final AlmaraiBoldTextView team2WinsTitle;

  @NonNull
  public final AlmaraiBoldTextView title;

  @NonNull
  public final LinearLayout titleUnderline;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked to be
   * non-null; every public field is therefore set once and never null.
   */
  private ComponentWinChartsBinding(@NonNull LinearLayout rootView, @NonNull PieChart drawPie,
      @NonNull AlmaraiBoldTextView drawText, @NonNull AlmaraiBoldTextView drawTitle,
      @NonNull ImageView team1Logo, @NonNull PieChart team1WinsPie,
      @NonNull AlmaraiBoldTextView team1WinsText, @NonNull AlmaraiBoldTextView team1WinsTitle,
      @NonNull ImageView team2Logo, @NonNull PieChart team2WinsPie,
      @NonNull AlmaraiBoldTextView team2WinsText, @NonNull AlmaraiBoldTextView team2WinsTitle,
      @NonNull AlmaraiBoldTextView title, @NonNull LinearLayout titleUnderline) {
    this.rootView = rootView;
    this.drawPie = drawPie;
    this.drawText = drawText;
    this.drawTitle = drawTitle;
    this.team1Logo = team1Logo;
    this.team1WinsPie = team1WinsPie;
    this.team1WinsText = team1WinsText;
    this.team1WinsTitle = team1WinsTitle;
    this.team2Logo = team2Logo;
    this.team2WinsPie = team2WinsPie;
    this.team2WinsText = team2WinsText;
    this.team2WinsTitle = team2WinsTitle;
    this.title = title;
    this.titleUnderline = titleUnderline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentWinChartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentWinChartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so the root's layout params are built for that
    // container; attaching is done separately by addView below, which throws if attachToParent is
    // true while parent is null.
    View root = inflater.inflate(R.layout.component_win_charts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentWinChartsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in the order below, so when several views are missing the exception names the
    // first one checked, e.g. draw_pie is reported before title.
    missingId: {
      id = R.id.draw_pie;
      PieChart drawPie = ViewBindings.findChildViewById(rootView, id);
      if (drawPie == null) {
        break missingId;
      }

      id = R.id.draw_text;
      AlmaraiBoldTextView drawText = ViewBindings.findChildViewById(rootView, id);
      if (drawText == null) {
        break missingId;
      }

      id = R.id.draw_title;
      AlmaraiBoldTextView drawTitle = ViewBindings.findChildViewById(rootView, id);
      if (drawTitle == null) {
        break missingId;
      }

      id = R.id.team_1_logo;
      ImageView team1Logo = ViewBindings.findChildViewById(rootView, id);
      if (team1Logo == null) {
        break missingId;
      }

      id = R.id.team_1_wins_pie;
      PieChart team1WinsPie = ViewBindings.findChildViewById(rootView, id);
      if (team1WinsPie == null) {
        break missingId;
      }

      id = R.id.team_1_wins_text;
      AlmaraiBoldTextView team1WinsText = ViewBindings.findChildViewById(rootView, id);
      if (team1WinsText == null) {
        break missingId;
      }

      id = R.id.team_1_wins_title;
      AlmaraiBoldTextView team1WinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team1WinsTitle == null) {
        break missingId;
      }

      id = R.id.team_2_logo;
      ImageView team2Logo = ViewBindings.findChildViewById(rootView, id);
      if (team2Logo == null) {
        break missingId;
      }

      id = R.id.team_2_wins_pie;
      PieChart team2WinsPie = ViewBindings.findChildViewById(rootView, id);
      if (team2WinsPie == null) {
        break missingId;
      }

      id = R.id.team_2_wins_text;
      AlmaraiBoldTextView team2WinsText = ViewBindings.findChildViewById(rootView, id);
      if (team2WinsText == null) {
        break missingId;
      }

      id = R.id.team_2_wins_title;
      AlmaraiBoldTextView team2WinsTitle = ViewBindings.findChildViewById(rootView, id);
      if (team2WinsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AlmaraiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_underline;
      LinearLayout titleUnderline = ViewBindings.findChildViewById(rootView, id);
      if (titleUnderline == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException instead of the missing-view message.
      return new ComponentWinChartsBinding((LinearLayout) rootView, drawPie, drawText, drawTitle,
          team1Logo, team1WinsPie, team1WinsText, team1WinsTitle, team2Logo, team2WinsPie,
          team2WinsText, team2WinsTitle, title, titleUnderline);
    }
    // getResourceName turns the numeric id into its package-qualified name, so a missing draw_pie
    // yields a message ending in id/draw_pie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
