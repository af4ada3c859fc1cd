package com.jalvibex.radar

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the radar module's activities.
 */
abstract class BaseActivity : AppCompatActivity()
