/*
 * Binds each Country to a ci_item_country row for the shared BaseAdapter: it sets the layout's
 * data-binding variable and loads the country's flag from its URL with Glide.
 */
package com.jalvibex.countryinfo.ui.home

import android.content.Context
import com.bumptech.glide.Glide
import com.jalvibex.countryinfo.R
import com.jalvibex.countryinfo.databinding.CiItemCountryBinding
import com.jalvibex.countryinfo.models.Country
import com.jalvibex.countryinfo.ui.BaseAdapter

class AdapterCountry(
    mContext: Context,
    list: List<Country>,
    onClick: (Country, Int) -> Unit
) : BaseAdapter<Country, CiItemCountryBinding>(mContext, list, onClick) {
    override fun getLayoutRes(): Int = R.layout.ci_item_country

    override fun bindView(binding: CiItemCountryBinding, item: Country, position: Int) {
        binding.mCountry = item
        // Glide fetches the flag asynchronously, so a row can appear before its image arrives.
        Glide.with(mContext).load(item.countryFlagUrl).into(binding.itemImage)
    }


}
