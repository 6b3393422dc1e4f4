package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.news.details.ImageFullScreenActivity_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_news_details_ImageFullScreenActivity_GeneratedInjector {
}
