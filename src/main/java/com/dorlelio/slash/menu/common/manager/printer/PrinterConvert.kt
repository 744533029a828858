/*
 * Builds printable receipts as ordered lists of bitmaps, one per printed row. Each public builder
 * first sets the shared paperWidth from the device, then inflates small layouts (header rows, item
 * and option rows, divider lines, footers). It fills their text, sizes every TextView for that
 * paper width, draws each view into a Bitmap, and finally scales every bitmap for the device. The
 * companion also keeps mode, which createPrintReceipt sets and which decides how item and option
 * rows lay out their columns. Most labels come from getUiText with a built-in fallback string.
 */
package com.dorlelio.slash.menu.common.manager.printer

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.PaperWidthEnum
import com.dorlelio.slash.menu.common.enums.getTextCustomerNoteOrBirthday
import com.dorlelio.slash.menu.common.enums.getTextCustomerTelOrRoom
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.ext.DateFormat
import com.dorlelio.slash.menu.ext.addPaddingBottomForBitmap
import com.dorlelio.slash.menu.ext.createBitmapFromView
import com.dorlelio.slash.menu.ext.getAllChildren
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.scaleBitmapWithPercent
import com.dorlelio.slash.menu.ext.toCurrency
import com.dorlelio.slash.menu.ext.toCurrencyNoBathSymbol
import com.dorlelio.slash.menu.ext.toDateFormat
import com.dorlelio.slash.menu.ext.toDateTime
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.pos.R
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptHeaderLogoBinding
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptHeaderWithLineBinding
import com.dorlelio.slash.menu.pos.databinding.LayoutReceiptLineBinding
import java.util.Calendar

/**
 * Holds only companion state and functions, so all callers share the same paperWidth and mode
 * between calls.
 */
@SuppressLint("SetTextI18n")
class PrinterConvert {
    companion object {

        /**
         * Assigned at the start of each public builder before any row is drawn; the private row
         * builders read it, so calling them first would throw
         * UninitializedPropertyAccessException.
         */
        private lateinit var paperWidth: PaperWidthEnum

        /**
         * Starts as VIEW and is changed only by createPrintReceipt, so later builders such as the
         * test print see the mode of the last receipt printed.
         */
        private var mode: OrderDetailModeEnum = OrderDetailModeEnum.VIEW

        /**
         * Read on each use, so the logo, shop name, pickup and tax sections follow the logged-in
         * account.
         */
        private val user: UserModel? get() = SlashMenuAccountManager.user

        /**
         * These labels are resolved on each use, so they follow the current language.
         */
        private val titleTable get() = getUiText(this, "107012", "โต๊ะ :")
        private val titleBillNumber get() = getUiText(this, "107013", "เลขที่บิล :")
        private val titleDate get() = getUiText(this, "107016", "วันที่ :")
        private val titleOrderMenus get() = getUiText(this, "103003", "รายการ")
        private val titleQuantity get() = getUiText(this, "107017", "จำนวน")
        private val titlePrice get() = getUiText(this, "107015", "ราคา")
        private val titleTotalPriceBeforeVat get() = getUiText(this, "103034", "ราคาก่อนภาษี")

        /**
         * Modes that print a full customer receipt: shop name, a price column instead of quantity,
         * and a totals section.
         */
        private val listForPrintReceipt =
            listOf(OrderDetailModeEnum.MANAGE_TABLE, OrderDetailModeEnum.HISTORY)

        /**
         * Renders the fixed footer layout at the normal text size for the current paper width.
         */
        private fun createFooter(activity: Activity): Bitmap {
            val viewFooter = activity.layoutInflater.inflate(
                R.layout.layout_receipt_footer, null, false
            )
            setTextSize(viewFooter, paperWidth, false)
            return viewFooter.createBitmapFromView(activity)
        }

        /**
         * Reuses the centred single-text row so the powered-by line matches the other centred
         * headers.
         */
        private fun createFooterText(activity: Activity): Bitmap {
            return createHeaderCenterText(
                activity, getUiText(
                    this, "107020", "Powered By Slash"
                )
            )
        }

        /**
         * The localised description falls back to the app's string resource, and the fixed version
         * suffix is appended after lookup.
         */
        private fun createFooterVersionText(activity: Activity): Bitmap {
            val desc = activity.resources.getString(R.string.desc_version)
            return createHeaderCenterText(
                activity, getUiText(
                    this, "105010", desc
                ) + " 1.4.87 (63)"
            )
        }

        /**
         * One label/value row: first goes to the title view and second to the data view of the
         * same layout.
         */
        private fun createHeader(
            activity: Activity, titleAndData: Pair<String, String>
        ): Bitmap {
            val viewHeader = activity.layoutInflater.inflate(
                R.layout.layout_receipt_header, null, false
            )
            viewHeader.findViewById<TextView>(R.id.tv_header_title).text = titleAndData.first
            viewHeader.findViewById<TextView>(R.id.tv_header_data).text = titleAndData.second
            setTextSize(viewHeader, paperWidth, false)
            return viewHeader.createBitmapFromView(activity)
        }

        /**
         * Hides the title view and centres the data view, so the single text spans the row.
         */
        private fun createHeaderCenterText(
            activity: Activity, str: String
        ): Bitmap {
            val viewHeader = activity.layoutInflater.inflate(
                R.layout.layout_receipt_header, null, false
            )
            viewHeader.findViewById<TextView>(R.id.tv_header_title).visibility = View.GONE
            viewHeader.findViewById<TextView>(R.id.tv_header_data).text = str
            viewHeader.findViewById<TextView>(R.id.tv_header_data).gravity = Gravity.CENTER
            setTextSize(viewHeader, paperWidth, false)
            return viewHeader.createBitmapFromView(activity)
        }

        /**
         * Glide loads the branch logo asynchronously into imgLogo, with the app icon as
         * placeholder and error image. The view is drawn to a bitmap immediately after the request
         * is started.
         */
        private fun createHeaderLogo(activity: Activity): Bitmap {
            val viewDataBinding = LayoutReceiptHeaderLogoBinding.inflate(
                LayoutInflater.from(activity.applicationContext), null, false
            )
            Glide.with(activity)
                .load(user?.branch?.urlLogoImage)
                .error(R.drawable.icon_app)
                .placeholder(R.drawable.icon_app)
                .into(viewDataBinding.imgLogo)
            // The activity must be an AppCompatActivity, otherwise this cast throws
            // ClassCastException.
            viewDataBinding.lifecycleOwner = activity as AppCompatActivity


            val bitmap = viewDataBinding.root.createBitmapFromView(activity)
            Handler(Looper.getMainLooper()).postDelayed({
            }, 3000L)
            return bitmap
        }

        /**
         * Two-column row whose divider is driven by the binding's isWithLine flag; totals rows
         * pass false to print without the line.
         */
        private fun createHeaderWithLine(
            activity: Activity, titles: Pair<String, String>, isWithLine: Boolean = true
        ): Bitmap {
            val viewDataBinding = LayoutReceiptHeaderWithLineBinding.inflate(
                LayoutInflater.from(activity.applicationContext), null, false
            )
            viewDataBinding.tvTitleLeft.text = titles.first
            viewDataBinding.tvTitleRight.text = titles.second
            viewDataBinding.isWithLine = isWithLine
            // Without the line the row gets a 4 px bottom padding instead, since setPadding takes
            // pixels.
            if (!isWithLine) viewDataBinding.flHeader.setPadding(0, 0, 0, 4)
            viewDataBinding.lifecycleOwner = activity as AppCompatActivity
            setTextSize(viewDataBinding.root, paperWidth, false)
            return viewDataBinding.root.createBitmapFromView(activity)
        }

        /**
         * Returns the item row followed by one row per non-null option, in that order, so the
         * receipt can append them as one block.
         */
        private fun createItem(
            activity: Activity, paperWidth: PaperWidthEnum, bindView: PrintViewInterface
        ): List<Bitmap> {

            val listBitmapView = mutableListOf<Bitmap>()

            val itemView = activity.layoutInflater.inflate(
                R.layout.item_printer_item, null, false
            )

            // The receipt name wins; the plain name is used only when the receipt name is empty.
            var receiptName = bindView.getIReceiptName()
            if (receiptName.isEmpty()) receiptName = bindView.getIName()

            // In receipt modes the quantity is folded into the name column and the price fills the
            // right column. For example, qty "2", name "Rice", total "120" gives "2  Rice" |
            // "120". Other modes give "Rice" | "2".
            itemView.findViewById<TextView>(R.id.tv_name).text = if (mode in listForPrintReceipt) {
                bindView.getIQty() + "  " + receiptName
            } else receiptName

            itemView.findViewById<TextView>(R.id.tv_qty).text = if (mode in listForPrintReceipt) {
                bindView.getItemTotalPrice()
            } else bindView.getIQty()

            // The note row is hidden when the note is empty, though its text is still set to "()".
            itemView.findViewById<TextView>(R.id.tv_note).visibility =
                if (bindView.getINote().isEmpty()) View.GONE else View.VISIBLE
            itemView.findViewById<TextView>(R.id.tv_note).text = "(${bindView.getINote()})"

            setTextSize(itemView, paperWidth, false)

            listBitmapView.add(itemView.createBitmapFromView(activity))

            // Null option pairs are dropped before rendering, so they add no rows.
            val iOptions = bindView.getIOptions().filterNotNull()
            if (iOptions.isNotEmpty()) {
                iOptions.map {
                    listBitmapView.add(createOption(activity, it))
                }
            }

            return listBitmapView
        }

        private fun createLine(activity: Activity): Bitmap {
            val viewDataBinding = LayoutReceiptLineBinding.inflate(
                LayoutInflater.from(activity.applicationContext), null, false
            )
            viewDataBinding.lifecycleOwner = activity as AppCompatActivity
            setTextSize(viewDataBinding.root, paperWidth, false)
            return viewDataBinding.root.createBitmapFromView(activity)
        }

        /**
         * Option price shows as "+price" only in MANAGE_TABLE with a non-empty price. For example,
         * "20" prints "+20"; HISTORY and the test print leave it blank.
         */
        private fun createOption(activity: Activity, option: Pair<String, String>): Bitmap {
            val optionView = activity.layoutInflater.inflate(
                R.layout.item_rv_option_menu, null, false
            )

            // Clearing the typeface makes the option name render in the default face rather than
            // the layout's style.
            optionView.findViewById<TextView>(R.id.tvOptionName).typeface = null
            optionView.findViewById<TextView>(R.id.tvOptionName).text = option.first
            optionView.findViewById<TextView>(R.id.tvPrice).text =
                if (mode == OrderDetailModeEnum.MANAGE_TABLE && option.second.isNotEmpty()) {
                    "+${option.second}"
                } else ""

            // Options use the paper width's smaller option text size.
            setTextSize(optionView, paperWidth, true)

            return optionView.createBitmapFromView(activity)
        }

        /**
         * Applies one size to every TextView found by getAllChildren. Options use
         * textOptionSizeRes and other rows use textSizeRes. If paperWidth or its resource is null,
         * text_size_default_m is used.
         */
        private fun setTextSize(
            view: View, paperWidth: PaperWidthEnum?, isOptionText: Boolean = false
        ) {
            val size = if (isOptionText) {
                paperWidth?.textOptionSizeRes
            } else {
                paperWidth?.textSizeRes
            }
            // getDimension already returns pixels, which is why the size is applied with
            // COMPLEX_UNIT_PX instead of being scaled a second time.
            val textSize = view.context.resources.getDimension(size ?: R.dimen.text_size_default_m)
            view.getAllChildren().forEach {
                if (it is TextView) {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                }
            }
        }

        /**
         * Prints a table row, a date row converted from the service time format, and the footer.
         * An unparseable time prints as an empty date.
         */
        fun createPrintQR(
            activity: Activity,
            device: PrinterDevice,
            tableName: String,
            tableTime: String
        ): List<Bitmap> {
            val listBitmapView = mutableListOf<Bitmap>()

            // A device without a paper width is treated as 58 mm paper.
            paperWidth = device.paperWidth ?: PaperWidthEnum.MM58

            listBitmapView.apply {
                add(
                    createHeader(
                        activity, "โต๊ะ : " to tableName
                    )
                )
                add(
                    createHeader(
                        activity, "วันที่ : " to (tableTime.toDateFormat(
                            DateFormat.FROM_SERVICE_TIME, DateFormat.DATE_TIME_SEC
                        ) ?: "")
                    )
                )
                add(createFooter(activity))
            }

            // Each bitmap is scaled for the device into a new list, keeping print order; no bottom
            // padding is added here.
            return mutableListOf<Bitmap>().apply {
                listBitmapView.map {
                    add(it.scaleBitmapWithPercent(device))
                }
            }
        }

        /**
         * Row order: optional shop name, table, bill number, date, optional pick-up block, column
         * header, items with options, optional totals, footers, then cutter padding.
         */
        fun createPrintReceipt(
            activity: Activity,
            device: PrinterDevice,
            mode: OrderDetailModeEnum,
            zone: PrintByZoneInterface,
            views: List<PrintViewInterface>,
            invoices: List<InvoiceModel>? = null
        ): List<Bitmap> {

            // Must be set before any item row is built, because createItem and createOption read
            // the shared mode.
            this.mode = mode

            val listBitmapView = mutableListOf<Bitmap>()

            paperWidth = device.paperWidth ?: PaperWidthEnum.MM58

            val isNewReceipt = mode in listForPrintReceipt

            // The shop name prints centred, or as an empty row when no shop is known.
            if (isNewReceipt) {
                val shopName = user?.shop?.shopName
                listBitmapView.add(createHeaderCenterText(activity, shopName ?: ""))
            }

            listBitmapView.apply {
                add(
                    createHeader(
                        activity, titleTable to zone.getITable()
                    )
                )
                add(
                    createHeader(
                        activity, titleBillNumber to zone.getBillNo()
                    )
                )
                add(
                    createHeader(
                        activity, titleDate to zone.getBilDate()
                    )
                )
                // The pick-up block prints only for pick-up orders and only when the logged-in
                // user has a branch.
                if (zone.isPickUp()) {
                    if (user?.branch != null) {
                        // The phone and note labels come from the branch's input types and become
                        // empty when those types are null.
                        val textOfCusTel = user?.branch?.qrInputNumberType?.let {
                            it.getTextCustomerTelOrRoom()
                        } ?: ""
                        val textOfCusNote = user?.branch?.qrInputSpecialType?.let {
                            it.getTextCustomerNoteOrBirthday()
                        } ?: ""
                        // Infix to binds looser than +, so the value is the whole "name (source)"
                        // string. For example, "Ann" from "App" gives "Ann (App)".
                        add(
                            createHeader(
                                activity,
                                getUiText(
                                    this@Companion, "107014", "ลูกค้า : "
                                ) to zone.getIName() + " (" + zone.pickupSourceByTitle() + ")"
                            )
                        )
                        add(
                            createHeader(
                                activity, textOfCusTel to zone.getITel()
                            )
                        )
                        add(
                            createHeader(
                                activity, textOfCusNote to zone.getICustomerNote()
                            )
                        )
                        // The expected date, payment type, membership and location rows are each
                        // added only when their value is non-empty.
                        if (zone.pickupExpectDate().isNotEmpty()) {
                            add(
                                createHeader(
                                    activity,
                                    getUiText(this@Companion, "103023", "นัดรับ:") to (zone.pickupExpectDate().toDateTime() ?: "")
                                )
                            )
                        }
                        if (zone.pickupPaymentType().isNotEmpty()) {
                            add(
                                createHeader(
                                    activity,
                                    "Payment Type: " to zone.pickupPaymentType()
                                )
                            )
                        }
                        if (zone.pickupMemberShip().isNotEmpty()) {
                            add(
                                createHeader(
                                    activity,
                                    "Membership:  " to zone.pickupMemberShip()
                                )
                            )
                        }
                        if (zone.pickupLocation().isNotEmpty()) {
                            add(
                                createHeader(
                                    activity, "Location: " to zone.pickupLocation()
                                )
                            )
                        }
                    }
                }
                // The right column is titled price in receipt modes and quantity otherwise,
                // matching how createItem fills it.
                add(
                    createHeaderWithLine(
                        activity, titleOrderMenus to if (isNewReceipt) titlePrice else titleQuantity
                    )
                )
            }

            // Each view expands to its item row plus option rows, and the rows are appended in the
            // same order as views.
            views.map { model -> createItem(activity, paperWidth, model) }.map {
                listBitmapView.addAll(it)
            }

            // Totals print only in receipt modes with a branch. With invoices, the receipt shows
            // summed amounts; without them, it shows a single total from the zone.
            if (isNewReceipt && user?.branch != null) {
                listBitmapView.add(createLine(activity))
                if (invoices != null) {
                    // Null amounts count as zero. For example, vatAmount 7 and null across two
                    // invoices sums to 7.0.
                    val totalVatAmount =
                        invoices.sumOf { invoice -> invoice.vatAmount?.toDouble() ?: 0.0 }
                    val totalServiceChargeAmount =
                        invoices.sumOf { invoice -> invoice.serviceCharge?.toDouble() ?: 0.0 }
                    val totalSubtotalAmount =
                        invoices.sumOf { invoice -> invoice.subTotal ?: 0.0 }
                    val totalAmount = invoices.sumOf { invoice -> invoice.totalAmount ?: 0.0 }
                    // Subtotal and VAT rows print only when the branch has VAT enabled.
                    if (user?.branch?.isVatEnabled == true) {
                        listBitmapView.add(
                            createHeaderWithLine(
                                activity,
                                titleTotalPriceBeforeVat to totalSubtotalAmount.toCurrencyNoBathSymbol(),
                                false
                            )
                        )
                        // The rate shown comes from the first invoice, truncated by toInt (7.5
                        // prints as 7), or from the branch rate when it is null. The invoice list
                        // therefore needs at least one entry here, or first() throws.
                        listBitmapView.add(
                            createHeaderWithLine(activity, "Vat (${
                                invoices.first().vatRate?.toInt() ?: user?.branch?.vatRate
                            }%) " to totalVatAmount.toCurrencyNoBathSymbol(), false)
                        )
                    }
                    // Same rule as the VAT row: first invoice's serviceRate truncated, else the
                    // branch percentage, again requiring a non-empty list.
                    if (user?.branch?.isServiceChargeEnabled == true) {
                        listBitmapView.add(
                            createHeaderWithLine(activity,
                                "Service Charge (${
                                    invoices.first().serviceRate?.toInt() ?: user?.branch?.serviceChargePercentage
                                }%) " to totalServiceChargeAmount.toCurrencyNoBathSymbol(), false)
                        )
                    }
                    // The summary rows use toCurrencyNoBathSymbol, while the net total below uses
                    // toCurrency.
                    listBitmapView.add(createLine(activity))
                    listBitmapView.add(
                        createHeaderWithLine(
                            activity, getUiText(
                                this@Companion, "107018", "ราคารวมสุทธิ"
                            ) to totalAmount.toCurrency(), false
                        )
                    )
                } else {
                    // Without invoices the total is taken as a ready-made string from the zone
                    // rather than summed.
                    listBitmapView.add(
                        createHeaderWithLine(
                            activity, getUiText(
                                this@Companion, "103013", "ราคารวม"
                            ) to zone.getSubTotalAmount(), false
                        )
                    )
                }
                // The closing line under the totals is drawn whether or not invoices were given.
                listBitmapView.add(createLine(activity))
            }

            // Footers are added after the totals for every mode, including non-receipt modes that
            // skip the totals.
            listBitmapView.apply {
                add(createFooter(activity))
                add(createFooterText(activity))
            }

            return mutableListOf<Bitmap>().apply {
                listBitmapView.map {
                    add(it.scaleBitmapWithPercent(device))
                }
                // The cutter padding bitmap is added after scaling and is not itself scaled.
                add(addPaddingBottomForBitmap(device.cutterRange))
            }
        }

        /**
         * Prints a fixed sample receipt with a placeholder table and bill number, the current time
         * and one menu row with one option, followed by the footers and the version text.
         */
        fun createPrintRecipeTest(
            activity: Activity, device: PrinterDevice
        ): List<Bitmap> {
            paperWidth = device.paperWidth ?: PaperWidthEnum.MM58

            val listBitmapView = mutableListOf<Bitmap>()

            // The date row uses the current time formatted as date and seconds; the non-null
            // assertion on the next use expects that formatting to succeed.
            val now = Calendar.getInstance().time
            val currentDate = now.toDateFormat(DateFormat.DATE_TIME_SEC)

            // Sample menu and option texts pick Thai or English by checking the current language
            // directly, unlike the getUiText labels.
            val textMenu = if (SlashMenuLanguageManager.getLanguage() == SlashMenuLanguageManager.TH) {
                "ทดสอบเมนูอาหาร"
            } else "Test Menu"
            val textOption = if (SlashMenuLanguageManager.getLanguage() == SlashMenuLanguageManager.TH) {
                "ทดสอบตัวเลือกเมนูอาหาร"
            } else "Test Option Menu"

            listBitmapView.apply {
                add(createHeader(activity, titleTable to "Table1"))
                add(createHeader(activity, titleBillNumber to "2021010199000001"))
                add(createHeader(activity, titleDate to currentDate!!))
                add(createHeaderWithLine(activity, titleOrderMenus to titleQuantity))
                // The sample menu row reuses the two-column header without a line, so it stands in
                // for an item row without reading mode.
                add(createHeaderWithLine(activity, textMenu to "1", false))
                add(createOption(activity, textOption to ""))
                add(createFooter(activity))
                add(createFooterText(activity))
                add(createFooterVersionText(activity))
            }

            return mutableListOf<Bitmap>().apply {
                listBitmapView.map {
                    add(it.scaleBitmapWithPercent(device))
                }
                add(addPaddingBottomForBitmap(device.cutterRange))
            }
        }

        /**
         * Prints a centred title, then date, quantity and value rows and the footer. These are
         * scaled like the QR print, with no cutter padding.
         */
        fun createRedeemHistorySummary(
            activity: Activity,
            device: PrinterDevice,
            usedDate: String,
            usedQty: String,
            usedValue: String
        ): List<Bitmap> {
            paperWidth = device.paperWidth ?: PaperWidthEnum.MM58
            val listBitmapView = mutableListOf<Bitmap>().apply {
                add(
                    createHeaderCenterText(
                        activity,
                        getUiText(this@Companion, "", "ใบสรุปรายการใช้โค้ด")
                    )
                )
                add(createHeader(activity, "วันที่ : " to usedDate))
                add(createHeader(activity, "จำนวนโค้ดที่ถูกใช้ : " to usedQty))
                add(createHeader(activity, "จำนวนเงิน : " to usedValue))
                add(createFooter(activity))
            }
            return mutableListOf<Bitmap>().apply {
                listBitmapView.map {
                    add(it.scaleBitmapWithPercent(device))
                }
            }
        }

    }
}
