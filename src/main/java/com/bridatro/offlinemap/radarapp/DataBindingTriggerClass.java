package com.bridatro.offlinemap.radarapp;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for DataBinding code generation in this module.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
