/*
 * Lets code outside constructor or field injection get the DataStoreManager from Hilt's
 * SingletonComponent through an entry point.
 */
package com.renvodex.newfilgoal.data.database

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataStoreManagerEntryPoint {
    fun dataStoreManager(): DataStoreManager
}
