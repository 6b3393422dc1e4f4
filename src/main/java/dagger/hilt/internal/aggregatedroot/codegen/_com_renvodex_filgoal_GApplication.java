package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

/**
 * This class should only be referenced by generated code! This class aggregates information across
 * multiple compilations.
 */
@AggregatedRoot(
    root = "com.renvodex.filgoal.GApplication",
    rootPackage = "com.renvodex.filgoal",
    originatingRoot = "com.renvodex.filgoal.GApplication",
    originatingRootPackage = "com.renvodex.filgoal",
    rootAnnotation = HiltAndroidApp.class,
    rootSimpleNames = "GApplication",
    originatingRootSimpleNames = "GApplication"
)
public class _com_renvodex_filgoal_GApplication {
}
