package com.dorlelio.slash.menu.pos;

import androidx.databinding.BindingBuildInfo;

/**
 * Marker class for the data binding code generator.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
