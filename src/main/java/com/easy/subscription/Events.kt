/*
 * Defines analytics event names as string constants, each value written in lower snake case.
 */
package com.easy.subscription

const val USER_SUBSCRIBED = "user_subscribed"

const val PAYWALL_SUBSCRIPTION_NO_ACTIVE = "paywall_subscription_no_active"

/**
 * The value differs from the constant name, so logs show paywall_no_profile rather than
 * profile_error.
 */
const val PAYWALL_PROFILE_ERROR = "paywall_no_profile"

const val USER_UNSUBSCRIBED = "user_unsubscribed"

const val PAYWALL_RESTORE_STARTED = "paywall_restore_started"

/**
 * The value ends in fail, not failed, as does PAYWALL_PURCHASE_FAILED.
 */
const val PAYWALL_RESTORE_FAILED = "paywall_restore_fail"

const val PAYWALL_PURCHASE_STARTED = "paywall_purchase_started"

const val PAYWALL_PURCHASE_FAILED = "paywall_purchase_fail"

const val PAYWALL_RESTORE = "paywall_restore"

const val PAYWALL_RESTORE_ERROR = "paywall_restore_error"

const val PAYWALL_PURCHASE_ERROR = "paywall_purchase_error"

const val PAYWALL_CONTINUE = "paywall_continue"

const val PAYWALL_TERMS_OF_USE = "paywall_terms_of_use"

const val PAYWALL_PRIVACY_POLICY = "paywall_privacy_policy"

/**
 * The value keeps the trailing underscore, like the other constants whose names end in one.
 */
const val PAYWALL_PAGE_SEEN_RESULT_MENU_ = "paywall_page_seen_result_menu_"

const val PAYWALL_PAGE_SEEN_LOCKED_MENU_ = "paywall_page_seen_locked_menu_"

const val PAYWALL_CLOSED = "paywall_closed"

const val PAYWALL_PAGE_SEEN = "paywall_page_seen"

const val PAYWALL_PRODUCT_ = "paywall_product_"

const val PAYWALL_PURCHASE_SUCCESSFUL = "paywall_purchase_successful"
