// Stand-in for Adjust's LogLevel (Adjust is not served by the package registries); the values the
// project uses.
package com.adjust.sdk

enum class LogLevel {
    VERBOSE,
    INFO
}
