package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.renvodex.filgoal.ui.customviews.matchespicker.MatchesPickerViewModel_HiltModules.BindsModule"
)
public class _com_renvodex_filgoal_ui_customviews_matchespicker_MatchesPickerViewModel_HiltModules_BindsModule {
}
