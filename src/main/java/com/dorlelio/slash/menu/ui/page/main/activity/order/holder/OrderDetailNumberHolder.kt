/*
 * Fills the header row of an order or invoice detail list with the bill number, time, customer,
 * payment, membership, location and status, and wires its action buttons. bindView sets the
 * branch-specific field titles, then calls bindDataDetail with mode, which defaults to
 * ORDER_DETAIL when unset. In ORDER_DETAIL mode most values come from the order, and in every
 * other mode they come from the invoice. setupInvoiceStatus runs only outside ORDER_DETAIL and
 * HISTORY. The setOnClick setters only store lambdas, and each click listener reads its lambda
 * when clicked, so setters may be called before or after binding.
 */
package com.dorlelio.slash.menu.ui.page.main.activity.order.holder

import android.annotation.SuppressLint
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dorlelio.slash.menu.common.enums.InvoiceFromWebQrPaymentTypeEnum
import com.dorlelio.slash.menu.common.enums.InvoiceStatusEnum
import com.dorlelio.slash.menu.common.enums.OrderDetailModeEnum
import com.dorlelio.slash.menu.common.enums.PaymentTypeEnum
import com.dorlelio.slash.menu.common.enums.getText
import com.dorlelio.slash.menu.common.enums.getTextCustomerNoteOrBirthday
import com.dorlelio.slash.menu.common.enums.getTextCustomerTelOrRoom
import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.ext.DateFormat
import com.dorlelio.slash.menu.ext.getUiText
import com.dorlelio.slash.menu.ext.gone
import com.dorlelio.slash.menu.ext.toDashWhenNullOrEmpty
import com.dorlelio.slash.menu.ext.toDateFormat
import com.dorlelio.slash.menu.ext.toDateTime
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.pos.databinding.ItemRvOrderDetailOrderNumberBinding
import com.dorlelio.slash.menu.ui.list.viewholder.BaseViewHolderImp
import com.dorlelio.slash.menu.ui.page.main.activity.order.type.OrderDetailNumberVT

@SuppressLint("SetTextI18n")
class OrderDetailNumberHolder(val binding: ItemRvOrderDetailOrderNumberBinding) :
    BaseViewHolderImp<OrderDetailNumberVT>(binding.root) {
    /**
     * Resolved once when the holder is built, using the English fallback when no translation is
     * found; it prefixes the bill number on every bind.
     */
    private val txtBillNumber: String = getUiText(this, "103009", "Bill number")
    /**
     * Read once at construction, so a user change in the account manager after this holder exists
     * is not seen here.
     */
    private val user = SlashMenuAccountManager.user

    /**
     * Must be set before bindView to take effect; a null value binds as ORDER_DETAIL.
     */
    var mode: OrderDetailModeEnum? = null

    private var callbackManageInvoice: ((InvoiceModel) -> Unit)? = null
    private var callbackMangeServing: ((InvoiceModel) -> Unit)? = null
    private var callbackMangeWaitPickup: ((InvoiceModel) -> Unit)? = null
    private var callbackClickPrint: ((OrderModel) -> Unit)? = null
    private var callbackSelectedAllMenu: ((orderID: Int, isChecked: Boolean) -> Unit)? = null

    /**
     * Picks each shown value from either the order or the invoice by mode, writes it to the views,
     * toggles visibility, and then splits into the checkbox path (ORDER_DETAIL and HISTORY) or the
     * status and action-button path (other modes).
     */
    private fun bindDataDetail(data: OrderDetailNumberVT, mode: OrderDetailModeEnum) {

        val orderDetail = data.order
        val invoiceModel = data.invoiceModel
        val invoiceStatus = invoiceModel?.invoiceStatus

        val statusColor = when {
            invoiceStatus != null -> invoiceStatus.bgColor
            else -> null
        }

        val isPickUp = data.isPickUp

        // For example, in HISTORY mode this reads invoiceModel.invoiceNo, not the order's number;
        // only ORDER_DETAIL uses the order.
        val orderNo = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.orderNo
            else -> invoiceModel?.invoiceNo
        }

        val invoiceDate = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.createdAt
            else -> invoiceModel?.invoiceDate
        }

        val customerName = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.name
            else -> invoiceModel?.pickupCustomerName
        }

        val pickupType = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.sourceByTitle
            else -> invoiceModel?.sourceByTitle
        }

        val sourceBy = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.sourceBy
            else -> invoiceModel?.sourceBy
        }

        val isQRDelivery = sourceBy == "QRDELIVERY"

        val customerNote =  when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.customerNote
            else -> invoiceModel?.customerNote
        }

        val customerExpectedDate = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.customerExpectedDate
            else -> invoiceModel?.customerExpectedDate
        }

        val customerTel = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.tel
            else -> invoiceModel?.pickupCustomerTel
        }

        val customerPickupPayment = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.typePayment
            else -> invoiceModel?.pickupTypePayment
        }

        val memberTel = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.memberTel
            else -> invoiceModel?.pickupMemberTel
        }

        val customerLocation = when (mode) {
            OrderDetailModeEnum.ORDER_DETAIL -> orderDetail?.deliveryLocation
            else -> invoiceModel?.qrAddress
        }

        // Unlike the fields above, HISTORY reads the order here, as ORDER_DETAIL does.
        val tableTypeConfig =
            if (mode in listOf(OrderDetailModeEnum.ORDER_DETAIL, OrderDetailModeEnum.HISTORY)) orderDetail?.tableTypeConfig else invoiceModel?.tableTypeConfig

        val invoiceFromWebQrPaymentTypeEnum = InvoiceFromWebQrPaymentTypeEnum.fromCode(tableTypeConfig)
        // Defaults to "CASH" when the chosen source has no payment type, so fromTypeName always
        // gets a non-null name.
        val paymentType = (
                if (mode in listOf(OrderDetailModeEnum.ORDER_DETAIL, OrderDetailModeEnum.HISTORY)) orderDetail?.typePayment
                else invoiceModel?.pickupTypePayment
                ) ?: "CASH"
        val payFirstBy = PaymentTypeEnum.fromTypeName(paymentType)

        // A missing invoice counts as complete, so the Manage button stays hidden when there is no
        // invoice.
        val isCompleteInvoice : Boolean = invoiceModel?.isComplete ?: true
        binding.tvManage.isVisible = !isCompleteInvoice
        // Does nothing when the invoice is null or no callback has been set.
        binding.tvManage.setOnClickListener {
            invoiceModel?.let { model -> callbackManageInvoice?.invoke(model) }
        }

        binding.tvServingInvoice.setOnClickListener {
            invoiceModel?.let { model -> callbackMangeServing?.invoke(model) }
        }

        binding.tvWaitPickup.setOnClickListener {
            invoiceModel?.let { model -> callbackMangeWaitPickup?.invoke(model) }
        }

        binding.tvOrderNumber.text= "$txtBillNumber $orderNo"
        binding.tvName.text = customerName.toDashWhenNullOrEmpty().toString()
        binding.tvOrderPickupType.text = "($pickupType)"
        // isPickUp is nullable; both null and false hide the pickup type.
        binding.tvOrderPickupType.isVisible = isPickUp == true

        // A missing date shows as a dash.
        binding.tvOrderTime.text = " ${invoiceDate?.toDateTime().toDashWhenNullOrEmpty()}"

        // The row is shown only for a non-empty note.
        binding.lnCustomerNote.isVisible = customerNote.isNullOrEmpty().not()
        binding.tvCustomerNote.text = " $customerNote"

        // The customer detail block shows only for pickup rows, matching the call icon below.
        binding.lnCustomerDetail.isVisible = isPickUp == true

        // The row hides when the payment type is empty, even though the text itself would show a
        // dash.
        binding.llPaymentType.isVisible =
            customerPickupPayment.isNullOrEmpty().not()
        binding.tvPaymentType.text = customerPickupPayment.toDashWhenNullOrEmpty()

        // Hidden when there is no member phone, so the unset text below is never visible.
        binding.lnMemberShip.isVisible = memberTel.isNullOrEmpty().not()
        binding.tvMemberShip.text = memberTel

        // The expected-date text is cleared when absent, so a recycled view does not keep the
        // previous item's value.
        if (customerExpectedDate != null) {
            binding.tvCustomerExpected.text = " ${customerExpectedDate.toDateTime()}"
        } else {
            binding.tvCustomerExpected.text = ""
        }
        binding.tvCustomerTel.text = " $customerTel"

        // The location row hides on null or empty, so the dash fallback below appears only if the
        // row is shown elsewhere.
        binding.lnLocation.isVisible = customerLocation.isNullOrEmpty().not()
        binding.tvDeliveryLocation.text = customerLocation.toDashWhenNullOrEmpty()

        // Both values are layout data-binding variables; the layout decides how the pay-first
        // label uses them.
        binding.isInvoicePayFirst = invoiceFromWebQrPaymentTypeEnum == InvoiceFromWebQrPaymentTypeEnum.PAY_FIRST
        binding.payFirstBy = getUiText(binding, payFirstBy.textCode, payFirstBy.title)

        binding.ivCall.isVisible = isPickUp == true
        // Passes an empty string when there is no phone, so the callback always receives a
        // non-null value.
        binding.ivCall.setOnClickListener { callbackCallPhone?.invoke(customerTel ?:"") }

        // Sends the order, not the invoice, so nothing happens in modes where the item has no
        // order.
        binding.ivPrint.setOnClickListener {
            orderDetail?.let { callbackClickPrint?.invoke(it) }
        }

        // Only ORDER_DETAIL and HISTORY use the selection checkbox; the other modes show status
        // and serving or pickup actions instead.
        if (mode  in listOf(OrderDetailModeEnum.ORDER_DETAIL, OrderDetailModeEnum.HISTORY)) {
            // The listener is removed before the checked state is restored, so setting isChecked
            // for a recycled view does not report the previous item's listener firing with this
            // item's state.
            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = data.isSelected
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                data.isSelected = isChecked
                // Uses 0 as the order id when the item has no order.
                callbackSelectedAllMenu?.invoke(orderDetail?.id ?: 0, isChecked)
            }
            binding.cvStatus.isVisible = false
            binding.tvServingInvoice.gone()
            binding.tvWaitPickup.gone()
        } else {
            binding.checkbox.isVisible = false
            // For example, a QRDELIVERY invoice in ORDERED status shows the serving button, while
            // one already in SERVING hides it.
            binding.tvServingInvoice.isVisible = isQRDelivery
                    && invoiceStatus != InvoiceStatusEnum.SERVING

            // Because of operator precedence this reads !(isQRDelivery || status == WAITPICKUP) &&
            // isPickupOrder; for example, a non-QR pickup invoice in ORDERED status shows it,
            // while the same invoice in WAITPICKUP hides it.
            binding.tvWaitPickup.isVisible =
                ! ((isQRDelivery)
                        || invoiceStatus == InvoiceStatusEnum.WAITPICKUP)
                        && (invoiceModel?.isPickupOrder == true)

            setupInvoiceStatus(data, mode)
        }
    }

    /**
     * Shows the status card with its enum color and text for the five listed statuses, and hides
     * it for a null or any other status.
     */
    private fun setupInvoiceStatus(data: OrderDetailNumberVT, mode: OrderDetailModeEnum) {
        val invoiceModel = data.invoiceModel
        val invoiceStatus = invoiceModel?.invoiceStatus
        // The 0 fallback only applies when the status is null, which falls to the else branch, so
        // listed statuses always use their own color resource.
        val bgColor = invoiceStatus?.bgColor ?: 0

        when (invoiceStatus) {
            InvoiceStatusEnum.ORDERED,
            InvoiceStatusEnum.CANCELED,
            InvoiceStatusEnum.COMPLETE,
            InvoiceStatusEnum.SERVING,
            InvoiceStatusEnum.WAITPICKUP -> {
                binding.cvStatus.isVisible = true
                // bgColor is a color resource id, resolved against the view's context.
                binding.cvStatus.setCardBackgroundColor(ContextCompat.getColor(context, bgColor))
                binding.tvStatus.text = invoiceStatus?.getText()
            }

            else -> {
                binding.cvStatus.isVisible = false
            }
        }
    }

    /**
     * Fills the header from the order alone and leaves every view untouched when the order is
     * null. bindView does not call it.
     */
    fun bindModeOrderDetail(data: OrderDetailNumberVT) {
        val orderDetail = data.order
        orderDetail?.let { order ->
            binding.tvOrderNumber.text = "$txtBillNumber ${orderDetail.orderNo}"
            // A missing creation date shows as a dash.
            binding.tvOrderTime.text = " ${order.createdAt?.toDateTime().toDashWhenNullOrEmpty()}"

            val isPickUp = order.isPickUp
            val sourceBy = order.sourceBy

            // Joins the name and source with two spaces; null values print as text.
            binding.tvName.text = "${order.name}  ${sourceBy}"

            binding.lnCustomerDetail.isVisible = isPickUp == true

            binding.lnCustomerNote.isVisible = order.customerExpectedDate != null

            // Converts the server time format into the date-and-hour format, and clears the text
            // when there is no expected date.
            order.customerExpectedDate?.let { expectedDate ->
                binding.tvCustomerExpected.text = " ${
                    expectedDate.toDateFormat(
                        DateFormat.FROM_SERVICE_TIME, DateFormat.DATE_TIME_HOUR
                    )
                }"
            } ?: run { binding.tvCustomerExpected.text = "" }

            // This assignment comes after the expected-date one, so the note row's final
            // visibility depends only on the note.
            binding.lnCustomerNote.isVisible = order.customerNote != null

            if (order.customerNote != null) {
                binding.tvCustomerNote.visibility = View.VISIBLE
                binding.tvCustomerNote.text = " ${order.customerNote}"
            }

            binding.lnCustomerTel.isVisible = isPickUp == true
            binding.tvCustomerTel.text = " ${order.tel}"

            binding.ivCall.isVisible = isPickUp == true
            // Calls back only when the order has a phone number.
            binding.ivCall.setOnClickListener { order.tel?.let { callbackCallPhone?.invoke(it) } }
            binding.ivPrint.setOnClickListener { callbackClickPrint?.invoke(order) }

            binding.checkbox.setOnCheckedChangeListener(null)
            binding.checkbox.isChecked = data.isSelected
            // Clicks update the item's isSelected first, so a later rebind restores the state the
            // user set.
            binding.checkbox.setOnCheckedChangeListener { button, isChecked ->
                data.isSelected = isChecked
                callbackSelectedAllMenu?.invoke(order.id ?: 0, isChecked)
            }
        }
    }

    /**
     * Titles are set before the detail bind; only the bind that follows depends on mode.
     */
    override fun bindView(data: OrderDetailNumberVT) {
        super.bindView(data)
        // When there is no user or branch, the titles keep whatever text they already had.
        user?.branch?.let {
            binding.tvCustomerTelTitle.text = it.qrInputNumberType?.getTextCustomerTelOrRoom()
            binding.tvCustomerNoteTitle.text = it.qrInputSpecialType?.getTextCustomerNoteOrBirthday()
        }
        bindDataDetail(data, mode ?: OrderDetailModeEnum.ORDER_DETAIL)
    }

    /**
     * Shared by both bind paths, and read at click time like the other callbacks.
     */
    private var callbackCallPhone: ((tel: String) -> Unit)? = null

    fun setOnClickCallPhone(callbackCallPhone: ((tel: String) -> Unit)) {
        this.callbackCallPhone = callbackCallPhone
    }

    fun setOnClickManageInvoice(callbackManageInvoice: (invoiceModel: InvoiceModel) -> Unit) {
        this.callbackManageInvoice = callbackManageInvoice
    }

    fun setOnClickManageServing(callbackManageServing: (invoiceModel: InvoiceModel) -> Unit) {
        callbackMangeServing = callbackManageServing
    }

    fun setOnClickManageWaitPickup(callbackMangeWaitPickup: (invoiceModel: InvoiceModel) -> Unit) {
        this.callbackMangeWaitPickup = callbackMangeWaitPickup
    }

    fun setOnClickPrint(callbackClickPrint: (orderDetail: OrderModel) -> Unit) {
        this.callbackClickPrint = callbackClickPrint
    }

    /**
     * The callback receives the order id, or 0 when there is no order, together with the new
     * checked state.
     */
    fun setOnClickSelectedAllMenu(callbackSelectedAllMenu: (orderID: Int, isChecked: Boolean) -> Unit) {
        this.callbackSelectedAllMenu = callbackSelectedAllMenu
    }


}
