package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.android.components.ActivityComponent",
    entryPoints = "com.renvodex.newfilgoal.ui.championships_sections.sections.section_profile.SectionProfileActivity_GeneratedInjector"
)
public class _com_renvodex_newfilgoal_ui_championships_sections_sections_section_profile_SectionProfileActivity_GeneratedInjector {
}
