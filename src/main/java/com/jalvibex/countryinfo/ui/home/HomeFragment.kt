/*
 * Lists countries from the shared view model and filters them by search text. An observer on
 * _countryList stores each list and builds the adapter once the list is non-empty.
 * onQueryTextChange then filters countryList by translated name and hands the result to that
 * adapter. A row tap goes through EasyAdModule.menuClick, which sets the selected country and
 * opens the info screen.
 */
package com.jalvibex.countryinfo.ui.home

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import com.jalvibex.countryinfo.R
import com.jalvibex.countryinfo.databinding.CiFragmentHomeBinding
import com.jalvibex.countryinfo.models.Country
import com.jalvibex.countryinfo.ui.BaseFragment
import com.jalvibex.countryinfo.utils.LogUtils
import com.jalvibex.easyadutils.apputils.AnimationBuilder
import com.jalvibex.easyadutils.utilities.EasyAdModule
import java.util.ArrayList
import java.util.Locale

class HomeFragment : BaseFragment<CiFragmentHomeBinding>(), SearchView.OnQueryTextListener {

    /**
     * Unfiltered source for every search, replaced by each observed list, even an empty one.
     */
    private var countryList: List<Country> = ArrayList()
    private lateinit var countryAdapter: AdapterCountry

    override fun getLayoutRes(): Int = R.layout.ci_fragment_home

    private fun setCountryAdapter(list: List<Country>, function: (AdapterCountry) -> Unit) {
        countryAdapter = AdapterCountry(
            mContext, list
        ) { country, position ->
            EasyAdModule.menuClick(mContext) {
                // Selection and navigation happen only inside the menuClick callback, so the info
                // screen reads selectedCountry after it has been set.
                mCountryViewModel.selectedCountry = country
                goToFragment(R.id.infoFragment, AnimationBuilder.fromRightAnimations)
            }
        }
        binding.countryRecyclerview.apply {
            setHasFixedSize(true)
            adapter = countryAdapter
        }
        // Runs after the adapter is attached, so loaded turns true only once rows can be shown.
        function(countryAdapter)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.loaded = false
        binding.searchView.setOnQueryTextListener(this)
        mCountryViewModel._countryList.observe(viewLifecycleOwner) {
            countryList = it
            // An empty list leaves countryAdapter unset and loaded false; onQueryTextChange does
            // nothing until a non-empty list has arrived. Each new non-empty list builds a fresh
            // adapter.
            if (it.isNotEmpty()) setCountryAdapter(it) {
                binding.loaded = true
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    override fun onQueryTextChange(newText: String?): Boolean {
        // Typing before any non-empty list has arrived is ignored, because there is no adapter to
        // filter.
        if (!::countryAdapter.isInitialized) return false
        if (newText != null) {
            val filterList: ArrayList<Country> = ArrayList()
            for (country in countryList) {
                // This is a case-insensitive substring match in the default locale. For example,
                // "ind" keeps "India" and "Indonesia", and an empty query keeps every country.
                if (country.countryTranslatedName.lowercase(Locale.getDefault())
                        .contains(newText.lowercase(Locale.getDefault()))
                )
                    filterList.add(country)
            }
            LogUtils.printLog("$TAG onQueryTextChange() filterList.size : ${filterList.size}")
            countryAdapter.setList(filterList)
        } else {
            countryAdapter.setList(countryList)
        }
        return false
    }
}
