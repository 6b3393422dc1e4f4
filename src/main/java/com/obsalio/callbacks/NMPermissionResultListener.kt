/*
 * Callback reporting whether a permission is allowed, or a nullable error message.
 */
package com.obsalio.callbacks

interface NMPermissionResultListener {
    fun onSuccess(isAllowed: Boolean)
    fun onFailure(error: String?)
}
