/*
 * Saves the country data as JSON in data.json in the app's files directory and reads it back with
 * Gson. The version number is kept separately in private shared preferences. Loading calls onError
 * when the file is missing, empty or unreadable, so saveData must succeed before
 * getCountryInfoFromJson can return data.
 */
package com.jalvibex.countryinfo.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.jalvibex.countryinfo.models.Country
import com.jalvibex.countryinfo.models.CountryData
import java.io.File
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException

private const val FILE_NAME = "data.json"
const val SHARED_PREFS = "sharedPrefs"
const val VERSION_NUMBER = "versionNumber"

fun Context.getCountryInfoFromJson(onSuccess: (List<Country>) -> Unit,
						   onError: Runnable){

	loadData(
		this,
		Array<CountryData>::class.java,
		{ countryData ->
			val resultList = countryData.toList()
			val first = resultList.firstOrNull()
			// An empty array has no first element and runs onError. Otherwise only the first
			// element's countriesData is passed on.
			if (first != null) onSuccess(first.countriesData) else onError.run()
		},
		{ onError.run() }
	)
}

/**
 * A missing or empty file, an IOException and a Gson parse exception all run doOnError.
 */
private fun <T> loadData(context: Context,
						 type: Class<T>,
						 exec: (T) -> Unit,
						 doOnError: Runnable) {
	val file = File(context.filesDir, FILE_NAME)
	if (file.exists()) {
		try {
			// The reader is closed before the result is handed on
			val data = FileReader(file).use {
				Gson().fromJson(it, type)
			}
			// Gson returns null for an empty file, and that null is routed to doOnError.
			if (data != null) exec(data) else doOnError.run()
		}
		catch (e: JsonParseException) {
			doOnError.run()
			LogUtils.printLog("JsonUtils loadData() error : ${e.message}")
		}
		catch (e: IOException) {
			doOnError.run()
			e.message?.let { LogUtils.printLog("JsonUtils loadData() error : $it") }
				?: LogUtils.printLog("JsonUtils loadData() error")
		}
		finally { LogUtils.printLog("JsonUtils saveData() run") }
	}
	else{ doOnError.run() }

}

fun Context.saveData(data: Any,
			 onSuccess: Runnable,
			 onError: Runnable){
	val json = Gson().toJson(data)
	try {
		// FileWriter truncates the existing file, so each save fully replaces the previous data.
		// use closes the writer before onSuccess runs.
		FileWriter(File(filesDir, FILE_NAME)).use {
			it.write(json)
		}
		onSuccess.run()
	}
	catch (e: IOException){
		onError.run()
		e.message?.let { LogUtils.printLog("JsonUtils saveData() error : $it") }
			?: LogUtils.printLog("JsonUtils saveData() error")
	}
	finally { LogUtils.printLog("JsonUtils saveData() run") }

}

fun Context.getVersionNumberFromSharedPrefs(): Int{
	val pref: SharedPreferences = getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
	// Returns 0 when no version has been stored yet.
	return pref.getInt(VERSION_NUMBER, 0)
}

fun Context.setVersionNumberToSharedPrefs(lastVersionNumber: Int){
	val pref: SharedPreferences = getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE)
	// apply() writes to disk asynchronously, but later reads through this preferences object see
	// the new value at once.
	pref.edit().putInt(VERSION_NUMBER, lastVersionNumber).apply()
}
