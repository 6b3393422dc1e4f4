/*
 * Holds internal string keys, most prefixed nm_, naming fields such as deeplink, campaign name,
 * source, medium and campaign id.
 */
package com.obsalio

object NMConstans {

    internal const val KEY_OBSALIO_PUSH = "_nm"
    internal const val KEY_FID = "nm_fid"
    internal const val KEY_DEEPLINK = "nm_deeplink"
    internal const val KEY_CAMPAIGN_NAME = "nm_campname"
    internal const val KEY_SOURCE = "nm_source"
    internal const val KEY_MEDIUM = "nm_medium"
    internal const val KEY_CAMPAIGN_ID = "nm_campid"
}
