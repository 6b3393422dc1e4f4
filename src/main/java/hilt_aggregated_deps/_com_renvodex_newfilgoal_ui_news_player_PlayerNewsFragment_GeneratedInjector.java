package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.news.player.PlayerNewsFragment_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_news_player_PlayerNewsFragment_GeneratedInjector {
}
