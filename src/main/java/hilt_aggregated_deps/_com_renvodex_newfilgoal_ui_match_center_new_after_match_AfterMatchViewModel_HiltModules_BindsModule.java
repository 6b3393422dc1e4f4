package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.renvodex.newfilgoal.ui.match_center_new.after_match.AfterMatchViewModel_HiltModules.BindsModule"
)
public class _com_renvodex_newfilgoal_ui_match_center_new_after_match_AfterMatchViewModel_HiltModules_BindsModule {
}
