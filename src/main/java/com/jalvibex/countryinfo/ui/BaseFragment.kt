/*
 * Base fragment that inflates a data-bound layout chosen by the subclass and ties binding updates
 * to the view lifecycle. All subclasses share one CountryViewModel scoped to the host activity.
 * The host must be CountryInfoActivity, and the helpers wrap NavController navigation.
 */
package com.jalvibex.countryinfo.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.jalvibex.countryinfo.activities.CountryInfoActivity
import com.jalvibex.countryinfo.viewmodels.CountryViewModel

abstract class BaseFragment<Binding : ViewDataBinding> : Fragment() {
    lateinit var binding: Binding
    val TAG = this.javaClass.simpleName

    lateinit var mContext: Context
    lateinit var mActivity: CountryInfoActivity

    /**
     * activityViewModels gives every fragment in the same activity the same instance, so data
     * loaded on one screen is visible on the next.
     */
    val mCountryViewModel: CountryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The cast throws ClassCastException if the fragment is hosted by any other activity.
        mActivity = (requireActivity() as CountryInfoActivity)
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutRes(),
            container,
            false
        )
        // Using the view lifecycle stops LiveData bindings from updating a view after
        // onDestroyView.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    @LayoutRes
    protected abstract fun getLayoutRes(): Int

    fun popBackStack() {
        findNavController().popBackStack()
    }

    fun goToFragment(@IdRes fragmentId: Int, options: NavOptions?) {
        findNavController().navigate(
            fragmentId,
            null,
            options
        )
    }

    fun goToFragment(@IdRes fragmentId: Int) {
        // Pops any existing entry for the target, including the entry itself, before navigating,
        // so repeated visits keep only one copy of that destination on the back stack.
        val navOptions = NavOptions.Builder().setPopUpTo(
            fragmentId,
            true
        ).build()
        findNavController().navigate(
            fragmentId,
            null,
            navOptions
        )
    }
}
