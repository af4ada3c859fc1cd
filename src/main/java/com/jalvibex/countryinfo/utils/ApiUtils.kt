/*
 * Fetches the country list and the version number from the API on the IO dispatcher and returns
 * results on the main thread. Any exception thrown in either coroutine goes to its handler, which
 * logs it and posts onError to the main looper; this includes the HttpException thrown for a
 * non-success response. Country data is written to the file through saveData before onSuccess sees
 * it. setCountryNameAndLanguages fills in the localized name and languages of each country that
 * matches a CountryName entry.
 */
package com.jalvibex.countryinfo.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.jalvibex.countryinfo.api.ApiClient
import com.jalvibex.countryinfo.models.Country
import com.jalvibex.countryinfo.models.CountryName
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

fun Context.getCountryInfoFromApi(onSuccess : (List<Country>) -> Unit,
						  onError : Runnable){
	val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
		exception.message?.let { LogUtils.printLog("getCountryInfoFromApi() COROUTINE_EXCEPTION : $it") }
		// The handler can run on an IO thread, so onError is posted to the main looper rather than
		// called directly.
		Handler(Looper.getMainLooper()).post(onError)
	}
	CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
		ApiClient.api().getCountries().apply {
			if (isSuccessful) {
				// A null body ends the coroutine without running either callback.
				val countryData = body() ?: return@launch
				// saveData runs inside this block, so the file write also happens on the main
				// thread.
				withContext(Dispatchers.Main) {
					saveData(
						countryData,
						{
							// Runs only after the file write succeeds. It hands on the first
							// element's list, the one getCountryInfoFromJson reads back.
							onSuccess(countryData.first().countriesData)
						},
						{}
					)
				}
			} else throw HttpException(this)
		}
	}
}

fun getVersionNumberFromApi(onSuccess: (Int) -> Unit,
							onError: Runnable){
	val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
		exception.message?.let { LogUtils.printLog("getVersionNumberFromApi() COROUTINE_EXCEPTION : $it") }
		Handler(Looper.getMainLooper()).post(onError)
	}

	CoroutineScope(Dispatchers.IO + coroutineExceptionHandler).launch {
		ApiClient.api().getVersionNumber().apply {
			if (isSuccessful){
				val data = body() ?: return@launch
				withContext(Dispatchers.Main) {
					// An empty list makes first() throw, and the handler turns that into onError.
					onSuccess(data.first().versionNumber)
				}
			} else throw HttpException(this)
		}
	}
}

fun Context.setCountryNameAndLanguages(countryList: List<Country>): List<Country>{
	val countryApiResultList = mutableListOf<Country>()
	var languages = ""

	// Only countries whose countryId matches a CountryName entry are kept, in input order. The
	// input objects are changed in place and returned.
	countryList.forEach { country ->
		CountryName.values().toList().forEach { entry ->
			if (country.countryId == entry.countryId){
				country.countryTranslatedName = getString(entry.countryName)
				entry.languages.forEachIndexed { index, language ->
					languages = StringBuilder()
						.append(languages)
						.append( when (index){
							// Every language gets ", " after it except the last, which gets " ".
							// For English and French this gives "English, French ".
							entry.languages.lastIndex -> getString(language) + " "
							else -> getString(language) + ", "
						}
						).toString()
				}
				country.countryOfficialLanguages = languages
				// Reset so the next matched country starts from an empty string.
				languages = ""
				countryApiResultList.add(country)
			}
		}
	}
	return countryApiResultList
}
