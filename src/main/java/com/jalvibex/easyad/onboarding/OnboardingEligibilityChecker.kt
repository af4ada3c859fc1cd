/*
 * Declares an empty class with no members or behavior.
 */
package com.jalvibex.easyad.onboarding

class OnboardingEligibilityChecker
