/*
 * Runs the add-or-edit printer form around one mutable PrinterDevice, mDevice. getExtra seeds it
 * from the passed model, initView copies its fields into the widgets, and readForm copies the
 * widgets back before a test print or a save. The zone list writes zoneId straight into mDevice on
 * click, and the scan dialog writes only the connection fields, so neither goes through readForm.
 * Saving turns mDevice into a model, adds the original id, and hands it to PrinterViewModel;
 * addPrinterResult then drives the progress dialog, the alerts and the closing of the screen.
 */
package com.dorlelio.slash.menu.ui.page.printer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorlelio.slash.menu.common.alert.SlashAlert
import com.dorlelio.slash.menu.common.base.BaseActivity
import com.dorlelio.slash.menu.common.base.BaseSpinnerAdapter
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.common.enums.getText
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.printer.PrinterDevice
import com.dorlelio.slash.menu.common.manager.printer.printTest
import com.dorlelio.slash.menu.ext.showDialog
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.network.ResultWrapper
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.ActivitySettingPrinterBinding
import com.dorlelio.slash.menu.pos.databinding.ItemRvCheckboxBinding
import com.dorlelio.slash.menu.pos.databinding.ItemSpinnerTextViewBinding
import com.dorlelio.slash.menu.ui.dialog.scan_printer.DialogScanPrinter
import com.dorlelio.slash.menu.ui.list.adapter.ITypeRecyclerAdapter
import com.dorlelio.slash.menu.ui.viewmodel.PrinterViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Adds a printer (no printer given) or edits one: its title, name, zone, paper width, flags and
 * print settings, and the device itself chosen with DialogScanPrinter. Saving goes back to the
 * list, which reloads on resume.
 */
class SettingPrinterActivity : BaseActivity<ActivitySettingPrinterBinding>() {

    companion object {
        /**
         * starter writes this key and getExtra reads it back, so a null printer arrives as a null
         * parcelable and the screen opens in create mode.
         */
        const val KEY_PRINTER = "key_printer"

        /**
         * A null printer opens the screen for a new printer.
         */
        fun starter(context: Context, printer: PrinterDeviceModel?) {
            val intent = Intent(context, SettingPrinterActivity::class.java).apply {
                putExtra(KEY_PRINTER, printer)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel by viewModel<PrinterViewModel>()

    /**
     * Null in create mode; after getExtra only its id and whether it is null are read, by the save
     * button.
     */
    private var mPrinter: PrinterDeviceModel? = null

    // The form's values, also the device a test print goes to
    private var mDevice = PrinterDevice()

    /**
     * Spinner positions are indices into this list: initView selects with indexOf and readForm
     * reads back by position, so both depend on this one order. NONE is a member of the enum, so
     * the fallback in initView always finds an index.
     */
    private val paperWidths = PaperWidthEnum.values().toList()

    /**
     * Built on first use in initView; each row's look comes from the setUp binder below.
     */
    private val adapterZone by lazy {
        ITypeRecyclerAdapter<PrinterZoneModel, ItemRvCheckboxBinding>(R.layout.item_rv_checkbox)
    }

    override fun getLayoutId(): Int = R.layout.activity_setting_printer

    override fun getExtra(bundle: Bundle?) {
        mPrinter = bundle?.getParcelable(KEY_PRINTER)
        // With no printer, the defaults of a fresh PrinterDevice() stay as the form's starting
        // values.
        mPrinter?.let { mDevice = it.toDevice() }
        super.getExtra(bundle)
    }

    override fun setUp() {
        super.setUp()
        initView()
        initListener()
    }

    private fun initView() {
        getBinding().apply {
            // Title maps to name and the name field to printerName; readForm reverses this same
            // mapping.
            etTitle.setText(mDevice.name)
            etName.setText(mDevice.printerName)
            showPrinter()

            // One zone per printer: checking a zone unchecks the others.
            adapterZone.setUp { binding, zone, _ ->
                binding.checkbox.text = zone.printerZoneName
                // The checked state is recomputed from mDevice.zoneId on every bind, which is why
                // a full rebind is enough to move the check.
                binding.checkbox.isChecked = zone.id == mDevice.zoneId
                binding.checkbox.setOnClickListener {
                    // A click on the box that is already checked unchecks it visually, but zoneId
                    // does not change and the rebind checks it again, so a zone cannot be cleared
                    // from this list.
                    mDevice.zoneId = zone.id
                    adapterZone.notifyDataSetChanged()
                }
            }
            rvZone.layoutManager = LinearLayoutManager(this@SettingPrinterActivity)
            rvZone.adapter = adapterZone
            // The zones come from the list stored in SlashMenuAccountManager; none are loaded from
            // the server here.
            adapterZone.addList(true, SlashMenuAccountManager.getZoneList())

            val paperAdapter = BaseSpinnerAdapter<PaperWidthEnum, ItemSpinnerTextViewBinding>(
                spnPaperWidth, R.layout.item_spinner_text_view, paperWidths
            )
            paperAdapter.setOnBindViewListener { item, data, _, _ -> item.tvText.text = data.getText() }
            spnPaperWidth.adapter = paperAdapter
            spnPaperWidth.setSelection(paperWidths.indexOf(mDevice.paperWidth ?: PaperWidthEnum.NONE))

            // Comparing with true turns a null flag into an unchecked switch.
            swDefault.isChecked = mDevice.isDefaultPrinter == true
            swEnabled.isChecked = mDevice.isEnable == true
            // A null number leaves the field empty, and readForm turns that empty field back into
            // null.
            etLeftMargin.setText(mDevice.leftMarginPrinter?.toString())
            etSizePercent.setText(mDevice.printerPercentSize?.toString())
            etCutterRange.setText(mDevice.cutterRange?.toString())
        }
    }

    private fun initListener() {
        getBinding().stSettingPrinter.setOnBackListener { onBackPressed() }

        getBinding().tvPrinter.setOnClickListener {
            val dialog = DialogScanPrinter.newInstance()
            // Only the connection of the chosen device is taken; the other settings stay.
            dialog.setCallbackSelectedPrinter { device ->
                mDevice.ipAddress = device.ipAddress
                mDevice.macAddress = device.macAddress
                mDevice.printerName = device.printerName
                mDevice.bluetoothDevice = device.bluetoothDevice
                mDevice.usbDevice = device.usbDevice
                mDevice.isBluetoothDevice = device.isBluetoothDevice
                mDevice.isUsbDevice = device.isUsbDevice
                // The name field is updated too, because readForm copies etName into printerName
                // and would otherwise overwrite the scanned name with the old text.
                getBinding().etName.setText(device.printerName)
                showPrinter()
            }
            dialog.show(supportFragmentManager)
            // USB printers are listed once the dialog is attached and permission is granted.
            supportFragmentManager.executePendingTransactions()
            dialog.scanUsb()
        }

        getBinding().btnTestPrint.setOnClickListener {
            // Reads the form first, so the test print uses the unsaved edits.
            readForm()
            showLoading(supportFragmentManager, "dialog_progress")
            // The callback runs off the main thread, with "" once printing has ended.
            lifecycleScope.printTest(this, mDevice) { msg ->
                runOnUiThread {
                    hideLoading()
                    // An empty message means printing ended without an error to report; any other
                    // text is shown in a dialog.
                    if (msg.isNotEmpty()) msg.showDialog(supportFragmentManager)
                }
            }
        }

        getBinding().btnSave.setOnClickListener {
            readForm()
            // The values from toModel are kept except id, zone and default flag, which are set
            // explicitly from the original printer and from mDevice.
            val model = mDevice.toModel().apply {
                id = mPrinter?.id
                printerZoneId = mDevice.zoneId
                defaultPrinter = mDevice.isDefaultPrinter
            }
            // true updates the printer given to this screen, false creates a new one.
            viewModel.addPrinter(model, mPrinter != null)
        }
    }

    private fun showPrinter() {
        // The label prefers the IP address, then the MAC address, then the USB device name; if all
        // three are null the label is empty.
        getBinding().tvPrinter.text = mDevice.ipAddress ?: mDevice.macAddress ?: mDevice.usbDevice?.deviceName
    }

    /**
     * Empty or non-numeric text becomes null. For example, "12a" and "" both leave
     * leftMarginPrinter null, and an empty name field gives a null printerName.
     */
    private fun readForm() {
        getBinding().apply {
            mDevice.name = etTitle.text.toString()
            mDevice.printerName = etName.text.toString().ifEmpty { null }
            mDevice.paperWidth = paperWidths[spnPaperWidth.selectedItemPosition]
            mDevice.isDefaultPrinter = swDefault.isChecked
            mDevice.isEnable = swEnabled.isChecked
            mDevice.leftMarginPrinter = etLeftMargin.text.toString().toIntOrNull()
            mDevice.printerPercentSize = etSizePercent.text.toString().toIntOrNull()
            mDevice.cutterRange = etCutterRange.text.toString().toIntOrNull()
        }
    }

    override fun subscribe() {
        super.subscribe()
        viewModel.addPrinterResult().observe(this) {
            // Every emission first dismisses the dialog, and only Loading shows it again, so it is
            // visible only while a request is running.
            getProgressDialog().dismiss()
            when (it) {
                is ResultWrapper.Loading -> {
                    getProgressDialog().show(supportFragmentManager, "dialog_progress")
                }
                is ResultWrapper.NetworkError -> {
                    SlashAlert.alertNetworkError(this).show()
                }
                is ResultWrapper.GenericError -> {
                    // alertGenericError can return null, and then no alert appears.
                    SlashAlert.alertGenericError(this, it.code, it.message)?.show()
                }
                is ResultWrapper.Success -> {
                    // back to the printer list
                    finish()
                }
            }
        }
    }
}
