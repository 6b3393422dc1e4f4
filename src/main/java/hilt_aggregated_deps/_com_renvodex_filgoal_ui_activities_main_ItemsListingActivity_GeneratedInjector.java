package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.renvodex.filgoal.ui.activities.main.ItemsListingActivity_GeneratedInjector"
)
public class _com_renvodex_filgoal_ui_activities_main_ItemsListingActivity_GeneratedInjector {
}
