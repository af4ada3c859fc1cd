/*
 * Three update states, none, immediate or flexible, with no behavior attached.
 */
package com.jalvibex.easyad.splash

enum class UpdateStatus {
    None,
    Immediate,
    Flexible
}
