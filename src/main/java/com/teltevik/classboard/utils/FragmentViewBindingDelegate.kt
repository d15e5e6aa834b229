/*
 * Builds a fragment's view binding on the first read of the property and drops it when the
 * fragment's view is destroyed. The constructor adds an observer to the fragment's own lifecycle.
 * On create, that observer watches viewLifecycleOwnerLiveData, and each new view owner gets a
 * destroy hook that nulls the cached binding. getValue returns the cached binding or builds one
 * from requireView. Each later view recreation therefore gets a fresh binding.
 */
package com.teltevik.classboard.utils

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

// Property delegates holding ViewBinding
class FragmentViewBindingDelegate<T: ViewBinding>(
        val fragment: Fragment,
        val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            private val viewLifecycleOwnerLiveDataObserver =
                    Observer<LifecycleOwner?> {
                        // A null owner means no view exists right now, so no hook is added.
                        val viewLifecycleOwner = it ?: return@Observer

                        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                            override fun onDestroy(owner: LifecycleOwner) {
                                binding = null
                            }
                        })
                    }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(
                        viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                // The forever observer must be removed by hand, or it would outlive the fragment.
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return binding ?: run {
            // Every state except DESTROYED is at least INITIALIZED, so this throws only once the
            // view lifecycle has been destroyed.
            if (!fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                throw IllegalStateException("Should not attempt to get bindings when Fragment views are destroyed.")
            }
            viewBindingFactory(thisRef.requireView()).also { this.binding = it }
        }
    }
}

fun <T: ViewBinding> Fragment.viewBinding(
        viewBindingFactory: (View) -> T): FragmentViewBindingDelegate<T> =
        FragmentViewBindingDelegate(this, viewBindingFactory)
