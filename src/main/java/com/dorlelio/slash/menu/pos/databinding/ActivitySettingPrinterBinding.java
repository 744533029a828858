/*
 * Declares the typed handle to the printer settings layout and the static ways to obtain one. All
 * four inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.activity_setting_printer. The two without a component argument pass DataBindingUtil's
 * default component. The two bind overloads map an already inflated view through
 * ViewDataBinding.bind. Either path yields a concrete subclass whose constructor passes each
 * resolved view to this class's constructor, which stores them in public final fields.
 */
package com.dorlelio.slash.menu.pos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorlelio.slash.menu.pos.R;

/**
 * Binding for R.layout.activity_setting_printer: the printer form (title, name, chosen printer, zones,
 * paper width, flags, margin, size, cutter range) and its two buttons. No variables.
 */
public abstract class ActivitySettingPrinterBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnSave;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnTestPrint;
    @NonNull
    public final android.widget.EditText etCutterRange;
    @NonNull
    public final android.widget.EditText etLeftMargin;
    @NonNull
    public final android.widget.EditText etName;
    @NonNull
    public final android.widget.EditText etSizePercent;
    @NonNull
    public final android.widget.EditText etTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvZone;
    @NonNull
    public final android.widget.Spinner spnPaperWidth;
    @NonNull
    public final com.dorlelio.slash.menu.common.widget.SlashToolbar stSettingPrinter;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swDefault;
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swEnabled;
    /**
     * A TextView, unlike the EditText form fields, so the selected printer is shown here rather
     * than typed in.
     */
    @NonNull
    public final android.widget.TextView tvPrinter;

    /**
     * Views arrive in alphabetical field order, not layout order, and the subclass picks the
     * matching array slot for each. Adding a view therefore means adding a parameter here and a
     * cast in the same position there.
     */
    protected ActivitySettingPrinterBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton btnSave, com.google.android.material.button.MaterialButton btnTestPrint, android.widget.EditText etCutterRange, android.widget.EditText etLeftMargin, android.widget.EditText etName, android.widget.EditText etSizePercent, android.widget.EditText etTitle, androidx.recyclerview.widget.RecyclerView rvZone, android.widget.Spinner spnPaperWidth, com.dorlelio.slash.menu.common.widget.SlashToolbar stSettingPrinter, androidx.appcompat.widget.SwitchCompat swDefault, androidx.appcompat.widget.SwitchCompat swEnabled, android.widget.TextView tvPrinter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.btnTestPrint = btnTestPrint;
        this.etCutterRange = etCutterRange;
        this.etLeftMargin = etLeftMargin;
        this.etName = etName;
        this.etSizePercent = etSizePercent;
        this.etTitle = etTitle;
        this.rvZone = rvZone;
        this.spnPaperWidth = spnPaperWidth;
        this.stSettingPrinter = stSettingPrinter;
        this.swDefault = swDefault;
        this.swEnabled = swEnabled;
        this.tvPrinter = tvPrinter;
    }

    @NonNull
    public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which stays null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Component is typed as Object; inflateInternal inflates the layout and returns the
        // binding created for it.
        return ViewDataBinding.<ActivitySettingPrinterBinding>inflateInternal(inflater, R.layout.activity_setting_printer, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySettingPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself, for example with setContentView.
        return ViewDataBinding.<ActivitySettingPrinterBinding>inflateInternal(inflater, R.layout.activity_setting_printer, null, false, component);
    }
    /**
     * Maps an existing view, expected to be the root of activity_setting_printer, instead of
     * inflating a new tree.
     */
    public static ActivitySettingPrinterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySettingPrinterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySettingPrinterBinding)bind(component, view, R.layout.activity_setting_printer);
    }
}
