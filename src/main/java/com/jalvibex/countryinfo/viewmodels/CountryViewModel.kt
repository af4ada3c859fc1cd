/*
 * Holds a country list and a selected country for screens sharing this view model, each kept both
 * as a plain field and as LiveData.
 */
package com.jalvibex.countryinfo.viewmodels

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.jalvibex.countryinfo.models.Country

import kotlin.jvm.JvmField

class CountryViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField
    var countryList: List<Country>? = null

    var _countryList = MutableLiveData<List<Country>>()

    /**
     * postValue hands the list to observers on the main thread later; the plain countryList field
     * is left unchanged.
     */
    fun setCountryList(countryList: List<Country>) {
        _countryList.postValue(countryList)
    }

    @JvmField
    var selectedCountry: Country? = null

    var _selectedCountry = MutableLiveData<Country>()

    fun setSelectedCountry(country: Country) {
        _selectedCountry.postValue(country)
    }
}
