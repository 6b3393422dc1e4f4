package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ViewModelComponent",
    modules = "com.renvodex.newfilgoal.ui.championships_sections.fragments.matches_widget.WidgetMatchesViewModel_HiltModules.BindsModule"
)
public class _com_renvodex_newfilgoal_ui_championships_sections_fragments_matches_widget_WidgetMatchesViewModel_HiltModules_BindsModule {
}
