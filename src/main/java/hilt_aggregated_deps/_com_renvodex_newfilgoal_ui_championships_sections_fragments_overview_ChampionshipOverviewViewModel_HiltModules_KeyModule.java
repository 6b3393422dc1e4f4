package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.renvodex.newfilgoal.ui.championships_sections.fragments.overview.ChampionshipOverviewViewModel_HiltModules.KeyModule"
)
public class _com_renvodex_newfilgoal_ui_championships_sections_fragments_overview_ChampionshipOverviewViewModel_HiltModules_KeyModule {
}
