// Stand-in for Adjust's AdjustAttribution (Adjust is not served by the package registries).
// The project reads adid.
package com.adjust.sdk

class AdjustAttribution(val adid: String?) {
    override fun toString(): String = "AdjustAttribution(adid=$adid)"
}
