package com.welsatia.core.base

import androidx.databinding.ViewDataBinding

/**
 * Base of the screens that share their view model through their navigation graph: the same
 * binding, view model, error and loading handling as BaseBindingFragment. Subclasses give the
 * layout (getLayoutId), the view model class and the init hooks.
 */
abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel<*>> : BaseBindingFragment<VB, VM>()
