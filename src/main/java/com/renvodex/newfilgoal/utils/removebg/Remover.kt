/*
 * Contract for a flow-based background removal step plus mask compositing.
 */
package com.renvodex.newfilgoal.utils.removebg

import kotlinx.coroutines.flow.Flow

interface Remover<T> {
    fun clearBackground(image: T): Flow<T>
    fun getMaskedImage(input: T, mask: T): T
}
