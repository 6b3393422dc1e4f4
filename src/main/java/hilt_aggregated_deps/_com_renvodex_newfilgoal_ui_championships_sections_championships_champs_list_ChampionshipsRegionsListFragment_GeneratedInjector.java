package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.championships_sections.championships.champs_list.ChampionshipsRegionsListFragment_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_championships_sections_championships_champs_list_ChampionshipsRegionsListFragment_GeneratedInjector {
}
