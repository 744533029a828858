package com.dorlelio.slash.menu.common.manager.printer

/**
 * One printable bill; all amounts and dates come back as ready-to-print strings.
 */
interface PrintByZoneInterface {
    /**
     * total Amount
     */
    fun getTotalAmount(): String

    /**
     * sub total amount
     */
    fun getSubTotalAmount(): String

    /**
     * bill no
     */
    fun getBillNo(): String

    /**
     * bill date
     */
    fun getBilDate(): String

    /**
     * table
     */
    fun getITable(): String

    /**
     * customer name
     */
    fun getIName(): String

    fun getITel(): String
    fun getICustomerNote(): String

    /**
     * data group zone
     */
    fun getGroupZone() : Map<Int?,List<PrintViewInterface>>?

    fun isPickUp() : Boolean

    // region pickup data
    fun pickupSourceByTitle() : String

    /**
     * Pickup getters are only meaningful when isPickUp returns true.
     */
    fun pickupPaymentType() : String

    fun pickupLocation() : String
    fun pickupMemberShip() : String
    fun pickupExpectDate() : String
    // endregion

}
