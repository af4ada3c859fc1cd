// Stand-in for AppLovin's AppLovinSdkConfiguration (AppLovin is not served by the package
// registries). The project only passes it along; it records which mediation provider was set.
package com.applovin.sdk

class AppLovinSdkConfiguration internal constructor(internal val mediationProvider: String?)
