/*
 * Koin extensions on Scope that resolve an AndroidX ViewModel. The reified overloads forward
 * T::class. The owner's store and state registry are packed into a ViewModelParameter, and a
 * provider built from it resolves the instance. viewModel wraps the same lookup in a lazy
 * delegate.
 */
package org.koin.androidx.viewmodel.scope

import android.os.Bundle
import androidx.lifecycle.ViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.createViewModelProvider
import org.koin.androidx.viewmodel.resolveInstance
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

/**
 * Each call of the returned lambda makes a new empty Bundle.
 */
fun emptyState(): () -> Bundle = { Bundle() }

inline fun <reified T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner,
    noinline parameters: (() -> DefinitionParameters)? = null
): T = getViewModel(qualifier, state, owner, T::class, parameters)

fun <T : ViewModel> Scope.getViewModel(
    qualifier: Qualifier? = null,
    state: (() -> Bundle)? = null,
    owner: () -> ViewModelOwner,
    clazz: KClass<T>,
    parameters: (() -> DefinitionParameters)? = null
): T {
    // The owner is read once, so the store and state registry come from the same owner.
    val viewModelOwner = owner()
    // The state lambda runs here, when resolution happens. A null lambda gives a null bundle.
    val params = ViewModelParameter<T>(
        clazz,
        qualifier,
        parameters,
        state?.invoke(),
        viewModelOwner.store,
        viewModelOwner.stateRegistry
    )
    return getViewModel(params)
}

fun <T : ViewModel> Scope.getViewModel(
    viewModelParameters: ViewModelParameter<T>
): T {
    return resolveInstance(createViewModelProvider(this, viewModelParameters), viewModelParameters)
}

/**
 * Nothing is resolved until the delegate is first read. The default mode lets only one thread run
 * the lookup.
 */
inline fun <reified T : ViewModel> Scope.viewModel(
    qualifier: Qualifier? = null,
    noinline state: (() -> Bundle)? = null,
    noinline owner: () -> ViewModelOwner,
    mode: LazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED,
    noinline parameters: (() -> DefinitionParameters)? = null
) = lazy(mode) { getViewModel<T>(qualifier, state, owner, parameters) }
