/*
 * Shows the country chosen on the home screen. It reads selectedCountry from the shared view
 * model, binds it to the layout, loads its image with Glide and sets the toolbar title.
 */
package com.jalvibex.countryinfo.ui.info

import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.jalvibex.countryinfo.R
import com.jalvibex.countryinfo.databinding.CiFragmentInfoBinding
import com.jalvibex.countryinfo.ui.BaseFragment

class InfoFragment : BaseFragment<CiFragmentInfoBinding>() {

    override fun getLayoutRes() = R.layout.ci_fragment_info

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // If nothing was selected, the layout stays unbound and the toolbar title is left
            // unchanged.
            mCountryViewModel.selectedCountry?.let {
                country = it
                Glide.with(mContext).load(it.countryImageUrl)
                    .placeholder(R.drawable.ci_ic_downloading)
                    .into(binding.countryImage)
                mActivity.setToolbarTitle(it.countryTranslatedName)
            }
        }
    }
}
