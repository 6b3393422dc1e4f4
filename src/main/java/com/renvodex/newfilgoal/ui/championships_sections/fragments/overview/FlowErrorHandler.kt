package com.renvodex.newfilgoal.ui.championships_sections.fragments.overview

import kotlinx.coroutines.flow.FlowCollector

/**
 * A Flow.catch action as a class: it gets the flow's collector and the failure.
 */
internal interface FlowErrorHandler<T> : suspend (FlowCollector<T>, Throwable) -> Unit
