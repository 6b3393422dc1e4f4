package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.championships_sections.fragments.teams_rounds_standing.ChampionShipRoundsStandingsFragment_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_championships_sections_fragments_teams_rounds_standing_ChampionShipRoundsStandingsFragment_GeneratedInjector {
}
