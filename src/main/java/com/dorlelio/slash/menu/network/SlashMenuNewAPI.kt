/*
 * Declares two Retrofit table endpoints under qr/table, both relative to the base URL; the detail
 * call puts the table number in the path and decodes invoices, not orders.
 */
package com.dorlelio.slash.menu.network

import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.response.BaseResponse

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface SlashMenuNewAPI {

    @GET("qr/table")
    suspend fun getManageList(): Response<BaseResponse<List<OrderModel>>>

    @GET("qr/table/{table}")
    suspend fun getManageDetail(
        @Path("table") table: Int
    ): Response<BaseResponse<List<InvoiceModel>>>
}
