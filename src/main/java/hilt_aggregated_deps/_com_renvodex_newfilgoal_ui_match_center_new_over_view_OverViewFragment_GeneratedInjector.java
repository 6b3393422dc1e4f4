package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.match_center_new.over_view.OverViewFragment_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_match_center_new_over_view_OverViewFragment_GeneratedInjector {
}
