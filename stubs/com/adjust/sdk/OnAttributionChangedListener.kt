// Stand-in for Adjust's OnAttributionChangedListener (Adjust is not served by the package
// registries). The project passes a function reference (::handleAttribution).
package com.adjust.sdk

fun interface OnAttributionChangedListener {
    fun onAttributionChanged(attribution: AdjustAttribution)
}
