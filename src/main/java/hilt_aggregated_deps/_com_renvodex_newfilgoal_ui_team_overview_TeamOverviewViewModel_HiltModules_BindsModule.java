package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.renvodex.newfilgoal.ui.team.overview.TeamOverviewViewModel_HiltModules.BindsModule"
)
public class _com_renvodex_newfilgoal_ui_team_overview_TeamOverviewViewModel_HiltModules_BindsModule {
}
