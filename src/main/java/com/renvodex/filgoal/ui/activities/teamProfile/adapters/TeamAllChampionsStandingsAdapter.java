/*
 * Lists a team's standing in each championship it plays in, one row per Standing. Each row shows a
 * title built from the championship and group names and opens the championship details when
 * tapped. It also embeds a nested RecyclerView that runs TeamStandingAdapter over a single-item
 * list holding only that row's Standing.
 */
package com.renvodex.filgoal.ui.activities.teamProfile.adapters;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvodex.filgoal.R;
import com.renvodex.filgoal.engine.manager.datahelper.ChampsDataHelper;
import com.renvodex.filgoal.ui.UIManager;
import com.renvodex.filgoal.ui.activities.matchCenter.models.Standing;

import java.util.ArrayList;

/**
 * Team Multiple Champions Standings RecyclerView Adapter
 */

public class TeamAllChampionsStandingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the title, the nested standings list and a top-margin view, looked up once from
     * component_team_champion_standing.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView championName;
        public RecyclerView standingsRecyclerView;
        public View topMargin;

        public ViewHolder(View itemView) {
            super(itemView);
            championName = itemView.findViewById(R.id.tv_title);
            standingsRecyclerView = itemView.findViewById(R.id.rv_team_standing);
            topMargin = itemView.findViewById(R.id.v_top_margin);
        }
    }

    // -------------------- members ----------------
    private ArrayList<Standing> fullItems;
    private Activity mActivity;

    // ------------------------ Constructors -------------
    public TeamAllChampionsStandingsAdapter(Activity activity, ArrayList<Standing> items) {
        super();
        this.fullItems = items;
        this.mActivity = activity;
    }

    // ------------------- ( RecyclerView Adapter Methods ) --------------

    @Override
    public int getItemCount() {

        return fullItems.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        ViewHolder h = (ViewHolder) holder;
        Standing dataItem = fullItems.get(position);

        // The title is the rank label, a space and the championship name. A non-empty group name
        // appends the "in" label and the group, so group "A" gives rank label, name, "in" label,
        // "A"; a null or empty group adds nothing.
        String champName = mActivity.getString(R.string.team_rank) + " " + dataItem.getChampionshipName();
        if(!TextUtils.isEmpty(dataItem.getGroupName())) {
            champName += " " + mActivity.getString(R.string.in) + " " + dataItem.getGroupName();
        }

        h.championName.setText(champName);
        h.championName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens details only for a nonzero championship id that ChampsDataHelper resolves
                // to a championship; otherwise the tap does nothing.
                if (mActivity != null
                        && fullItems.get(position).getChampionshipId() != 0
                        && ChampsDataHelper.getChampByChampId(fullItems.get(position).getChampionshipId()) != null) {
                    UIManager.startChampionshipDetailsTabsActivity(mActivity, ChampsDataHelper.getChampByChampId(fullItems.get(position).getChampionshipId()));
                }
            }
        });

        // Each bind gives the nested list a new layout manager and a new TeamStandingAdapter, so a
        // recycled row shows only the current Standing.
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        h.standingsRecyclerView.setLayoutManager(llm);
        ArrayList<Standing> standingList = new ArrayList<>();
        standingList.add(dataItem);
        RecyclerView.Adapter adapter =new TeamStandingAdapter(mActivity, standingList);
        h.standingsRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        //avoid scrolling problem when nested in nested scroll view and recycler view
        h.standingsRecyclerView.setNestedScrollingEnabled(false);


    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        // Inflates with attachToRoot false so the RecyclerView itself attaches the row to parent.
        v = LayoutInflater.from(parent.getContext()).inflate(R.layout.component_team_champion_standing, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


}
