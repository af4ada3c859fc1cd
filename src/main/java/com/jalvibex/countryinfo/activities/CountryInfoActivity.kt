/*
 * Hosts the country info screens in a navigation host and loads the country list when created.
 * onCreate asks the API for a version number. If it differs from the one in shared preferences,
 * the list is fetched from the API and the new version is stored. Otherwise, or when the version
 * call fails, the list is read from JSON. Each success path pushes the list into the view model
 * and calls setCountryNameAndLanguages. Destination changes record the current destination id,
 * which both the toolbar title and the back handler read.
 */
package com.jalvibex.countryinfo.activities

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.jalvibex.countryinfo.R
import com.jalvibex.countryinfo.databinding.CiActivityCountryInfoBinding
import com.jalvibex.countryinfo.utils.LogUtils
import com.jalvibex.countryinfo.utils.getCountryInfoFromApi
import com.jalvibex.countryinfo.utils.getCountryInfoFromJson
import com.jalvibex.countryinfo.utils.getVersionNumberFromApi
import com.jalvibex.countryinfo.utils.getVersionNumberFromSharedPrefs
import com.jalvibex.countryinfo.utils.setCountryNameAndLanguages
import com.jalvibex.countryinfo.utils.setVersionNumberToSharedPrefs
import com.jalvibex.countryinfo.viewmodels.CountryViewModel
import com.jalvibex.easyadutils.extension.makeFullScreen

class CountryInfoActivity : AppCompatActivity(), NavController.OnDestinationChangedListener {

    private lateinit var binding: CiActivityCountryInfoBinding
    /**
     * Lazy because the nav host fragment only exists once setContentView in onCreate has inflated
     * the layout.
     */
    private val navController by lazy {
        (supportFragmentManager.findFragmentById(R.id.nav_host_country_info) as NavHostFragment).navController
    }
    internal val mCountryViewModel: CountryViewModel by viewModels()
    /**
     * Id of the current navigation destination; it stays -1 until the first onDestinationChanged
     * call.
     */
    private var fragmentDestination = -1
    internal val TAG = CountryInfoActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.ci_activity_country_info)

        // Registered early so fragmentDestination and the title also track the start destination.
        navController.addOnDestinationChangedListener(this)

        makeFullScreen()


        getVersionNumberFromApi(onSuccess = { version ->
            LogUtils.printLog(TAG + " getVersionNumberFromApi() version : " + version)

            if (version != getVersionNumberFromSharedPrefs()) {
                // The version is saved only after the API fetch succeeds, so a failed fetch keeps
                // the old version and the next launch tries the API again.
                getCountryInfoFromApi(onSuccess = { countryList ->
                    LogUtils.printLog(TAG + " getCountryInfoFromApi() countryList.size : " + countryList.size)
                    mCountryViewModel.setCountryList(countryList)
                    mCountryViewModel.countryList = countryList
                    setCountryNameAndLanguages(countryList)

                    setVersionNumberToSharedPrefs(version)
                }, onError = {
                    showToastMessage(getString(R.string.connection_warning))
                })
            } else {
                // The version matches the stored one, so the list is read from JSON instead of
                // fetched from the API.
                getCountryInfoFromJson(onSuccess = { countryList ->
                    LogUtils.printLog(TAG + " getCountryInfoFromJson() [internet] countryList.size : " + countryList.size)
                    mCountryViewModel.setCountryList(countryList)
                    mCountryViewModel.countryList = countryList
                    setCountryNameAndLanguages(countryList)
                }, onError = {
                    showToastMessage(getString(R.string.connection_warning))
                })
            }


        }, onError = {
            //if there is no internet connection read from json file
            getCountryInfoFromJson(onSuccess = { countryList ->
                LogUtils.printLog(TAG + " getCountryInfoFromJson() [no internet] countryList.size : " + countryList.size)
                mCountryViewModel.setCountryList(countryList)
                mCountryViewModel.countryList = countryList
                setCountryNameAndLanguages(countryList)
            }, onError = {
                showToastMessage(getString(R.string.connection_warning))
            })
        })




        // The toolbar back button goes through the dispatcher, so it shares the callback below
        // with system back.
        binding.btnBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }



        // On the home destination, back closes the activity; on any other destination it pops the
        // navigation back stack.
        onBackPressedDispatcher.addCallback(this) {
            if (fragmentDestination == R.id.homeFragment)
                finish()
            else
                navController.popBackStack()
        }
    }

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        fragmentDestination = destination.id

        // Only the home destination shows a title; every other destination clears it.
        if (fragmentDestination == R.id.homeFragment)
            setToolbarTitle(getString(R.string.country_info))
        else
            setToolbarTitle("")


    }

    fun setToolbarTitle(title:String) {
        binding.toolbarTitle.text= title
    }

}
