package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityRetainedComponent",
    modules = "com.renvodex.newfilgoal.ui.freeopinions.FreeOpinionsViewModel_HiltModules.KeyModule"
)
public class _com_renvodex_newfilgoal_ui_freeopinions_FreeOpinionsViewModel_HiltModules_KeyModule {
}
