package hilt_aggregated_deps;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    entryPoints = "com.renvodex.newfilgoal.data.database.DataStoreManagerEntryPoint"
)
public class _com_renvodex_newfilgoal_data_database_DataStoreManagerEntryPoint {
}
