/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each suspend method sends one request and decodes the JSON reply into BaseResponse
 * or BasePaginationResponse around the model types. Because every method returns Response, HTTP
 * error statuses come back as values to check with isSuccessful, while connection failures still
 * throw into the calling coroutine. Paths that begin with a slash resolve from the host root.
 * Paths without one resolve under the base URL's path. Methods taking @Url send to whatever
 * address the caller supplies instead.
 */
package com.dorlelio.slash.menu.network

import com.dorlelio.slash.menu.model.BranchModel
import com.dorlelio.slash.menu.model.ChatModel
import com.dorlelio.slash.menu.model.DashboardAndReportModel
import com.dorlelio.slash.menu.model.HistoryModel
import com.dorlelio.slash.menu.model.InvoiceModel
import com.dorlelio.slash.menu.model.LoginResponse
import com.dorlelio.slash.menu.model.MediaModel
import com.dorlelio.slash.menu.model.MenuGroupModel
import com.dorlelio.slash.menu.model.MenuManagementModel
import com.dorlelio.slash.menu.model.MenuSearchItemModel
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.model.OtpModel
import com.dorlelio.slash.menu.model.PrinterDeviceModel
import com.dorlelio.slash.menu.model.PrinterZoneModel
import com.dorlelio.slash.menu.model.PrivilegeCodeModel
import com.dorlelio.slash.menu.model.RedeemHistoryResponseModel
import com.dorlelio.slash.menu.model.TableModel
import com.dorlelio.slash.menu.model.TableQRModel
import com.dorlelio.slash.menu.model.TokenModel
import com.dorlelio.slash.menu.model.UIContentModel
import com.dorlelio.slash.menu.model.UserModel
import com.dorlelio.slash.menu.model.XShopModel
import com.dorlelio.slash.menu.model.XUserModel
import com.dorlelio.slash.menu.model.request.OrderAcceptedRequest
import com.dorlelio.slash.menu.model.request.OrderStatusRequest
import com.dorlelio.slash.menu.model.response.BasePaginationResponse
import com.dorlelio.slash.menu.model.response.BaseResponse

import okhttp3.MultipartBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface SlashMenuAPI {

	/**
	 * The caller chooses every form key through the map; Retrofit rejects a null key or value in
	 * it with an IllegalArgumentException.
	 */
	@FormUrlEncoded
	@POST("/auth/fcmtoken")
	suspend fun updateFCMToken(
		@FieldMap params: Map<String, String>
	): Response<BaseResponse<Any>>

	@GET("/auth/me")
	suspend fun getMe(): Response<BaseResponse<UserModel>>

	/**
	 * The part has no name in its annotation, so the caller must build the MultipartBody.Part with
	 * its own form-data name and filename.
	 */
	@Multipart
	@PUT("/branch/{branch_id}/upload")
	suspend fun uploadBranchLogo(
		@Path("branch_id") branchId: Int,
		@Part logo: MultipartBody.Part,
	): Response<BaseResponse<BranchModel>>

	/**
	 * Only the invoice id is sent as a form field; the path alone selects which status is set.
	 */
	@FormUrlEncoded
	@POST("/transaction/invoice/serving")
	suspend fun updateStatusServing(
		@Field("invoice_id") invoiceId: Int
	): Response<BaseResponse<Any>>

	/**
	 * Same single-field form as updateStatusServing, differing only in path.
	 */
	@FormUrlEncoded
	@POST("/transaction/invoice/waitPickup")
	suspend fun updateStatusWaitPickup(
		@Field("invoice_id") invoiceId: Int
	): Response<BaseResponse<Any>>

	/**
	 * The invoice id travels in the path, and Retrofit sends an empty body for this POST; the path
	 * has no leading slash, so it resolves under the base URL's path.
	 */
	@POST("transaction/close/bill/{invoice_id}")
	suspend fun cancelInvoice(
		@Path("invoice_id") invoiceId: Int
	): Response<BaseResponse<Any>>

	/**
	 * Same shape as cancelInvoice: id in the path, an empty body, and a path relative to the base
	 * URL.
	 */
	@POST("transaction/complete/bill/{invoice_id}")
	suspend fun closeInvoice(
		@Path("invoice_id") invoiceId: Int
	): Response<BaseResponse<Any>>

	@FormUrlEncoded
	@PATCH("api/v1/shops/verify")
	suspend fun verifyEmail(
		@Field("email") email: String?,
	): Response<BaseResponse<OtpModel>>

	/**
	 * A null code or reference is omitted from the form instead of being sent.
	 */
	@FormUrlEncoded
	@PATCH("api/v1/shops/confirm-verify")
	suspend fun confirmVerifyEmail(
		@Field("code") code: String?,
		@Field("reference") reference: String?,
	): Response<BaseResponse<XUserModel>>

	/**
	 * Through Kotlin's default argument, callers that skip type send type=2, while an explicit
	 * null drops the field.
	 */
	@FormUrlEncoded
	@PATCH("api/v1/me/phone-number")
	suspend fun updatePhoneNumber(
		@Field("phone_number") phoneNumber: String?,
		@Field("code") code: String?,
		@Field("reference") reference: String?,
		@Field("type") type: Int? = 2,
	): Response<BaseResponse<XShopModel>>

	/**
	 * No body or fields are sent; the shop id in the path is the only input.
	 */
	@PATCH("api/v1/shops/{id}/toggle-open")
	suspend fun toggleOpen(
		@Path("id") id: Int,
	): Response<BaseResponse<XShopModel>>

	/**
	 * The caller's url replaces the base URL, and the key goes only into this request's x-api-key
	 * header. from and to are sent as given, so formatting them is the caller's job.
	 */
	@GET
	suspend fun getRedeemHistory(
		@Url url: String,
		@Header("x-api-key") apiKey: String,
		@Query("useById") useById: String,
		@Query("from") from: String,
		@Query("to") to: String
	): Response<BaseResponse<RedeemHistoryResponseModel>>

	@FormUrlEncoded
	@POST
	suspend fun checkPrivilegeCode(
		@Url url: String,
		@Header("x-api-key") apiKey: String,
		@Field("couponCode") couponCode: String,
		@Field("useById") verifyById: String,
		@Field("useBy") verifyBy: String,
		@Field("branch_id") branchId: String,//branch ID
		@Field("randomId") randomId: String,
		@Field("deviceId") deviceId: String//current device ID
	): Response<BaseResponse<PrivilegeCodeModel>>

	/**
	 * page and sender_id are appended as query parameters to the caller-supplied url, and the
	 * reply is read with the pagination wrapper.
	 */
	@GET
	suspend fun getMessage(
		@Url url: String,
		@Query("page") page: Int,
		@Query("sender_id") senderId: String,
	): Response<BasePaginationResponse<List<ChatModel>>>

	/**
	 * Only the device id in the path is sent; Retrofit supplies an empty body for the PUT.
	 */
	@PUT("/auth/logout/{device_id}")
	suspend fun logout(
		@Path("device_id") deviceId: String
	): Response<BaseResponse<Any>>

	/**
	 * When the caller passes nothing, Kotlin's default sends type=SLASH_PARTNER.
	 */
	@GET("languages")
	suspend fun getUIContents(
		@Query("type") type: String = "SLASH_PARTNER"
	): Response<BaseResponse<List<UIContentModel>>>

	/**
	 * The configured converter serializes the whole XShopModel as the request body, so the server
	 * receives every field it writes.
	 */
	@PATCH("api/v1/shops/{id}")
	suspend fun updateShop(
		@Path("id") id: Int,
		@Body body: XShopModel
	): Response<BaseResponse<XShopModel>>

	/**
	 * Follows the same unnamed-part rule as uploadBranchLogo, but the room id here is a String.
	 */
	@Multipart
	@POST("api/v1/rooms/{room_id}/image")
	suspend fun uploadChatImage(
		@Path("room_id") roomId: String,
		@Part image: MultipartBody.Part
	): Response<BaseResponse<MediaModel>>


	//new Slash menu

	@PUT(value = "qr/rejected/{order_id}")
	suspend fun updateStatusRejected(@Path("order_id") orderId: Int,): Response<BaseResponse<Any>>

	/**
	 * The whole acceptance payload is serialized from OrderAcceptedRequest as the body. Rejection,
	 * by contrast, sends only the order id in its path.
	 */
	@POST(value = "qr/accepted")
	suspend fun updateStatusAccepted(@Body body: OrderAcceptedRequest): Response<BaseResponse<Any>>
	//new Slash menu

	//------------------------Slash Shop apis----------------------------

	@FormUrlEncoded
	@POST("auth/slash/login")
	suspend fun login(
		@Field("password") password: String?,
		@Field("username") username: String?,
		@Field("device_id") deviceId: String?,
		@Field("device_type") deviceType: String?,
		@Field("branch_code") branchCode: String?,
		@Field("fcm_token") fcmToken: String?,
	): Response<BaseResponse<LoginResponse>>

	/**
	 * The date strings pass through unchanged as dateFrom and dateTo.
	 */
	@GET("/dashboard/app")
	suspend fun dashboardAndReport(
		@Query("dateFrom") dateFrom: String,
		@Query("dateTo") dateTo: String,
	): Response<BaseResponse<DashboardAndReportModel>>

	/**
	 * Both cancelOrder and updateStatusCompleted send an OrderStatusRequest body; only the path
	 * differs.
	 */
	@POST("transaction/cancel/detail")
	suspend fun cancelOrder(
		@Body body: OrderStatusRequest
	): Response<BaseResponse<Any>>

	@POST("/transaction/menu/completed")
	suspend fun updateStatusCompleted(
		@Body body: OrderStatusRequest
	): Response<BaseResponse<Any>>

	/**
	 * Retrofit percent-encodes the argument into a single path segment, so spaces or slashes in a
	 * search term stay inside that segment.
	 */
	@GET("/master/barcode/{barcode}")
	suspend fun searchItem(@Path("barcode") search: String
	): Response<BasePaginationResponse<List<MenuSearchItemModel>>>

	//------------------------Slash Shop apis----------------------------

	//------------------------Slash New apis----------------------------

	@GET("qr/order")
	suspend fun getNewOrders(): Response<BaseResponse<List<OrderModel>>>

	/**
	 * The reply is a list of orders even though it is keyed by one table number.
	 */
	@GET("qr/order/{table}")
	suspend fun getOrderDetail(@Path("table") table: Int
	): Response<BaseResponse<List<OrderModel>>>

	/**
	 * Unlike getOrderDetail, this returns a single OrderModel for one order id.
	 */
	@GET("/qr/orderdetailAutoPrint/{order_id}")
	suspend fun getOrderDetailById(
		@Path("order_id") orderId: Int
	): Response<BaseResponse<OrderModel>>

	/**
	 * Defaults request page 0 with limit 100; passing null for either drops that query parameter.
	 */
	@GET("/management/printerzone")
	suspend fun getZoneList(
		@Query("page") page: Int? = 0,
		@Query("limit") limit: Int? = 100,
	): Response<BaseResponse<List<PrinterZoneModel>>>

	/**
	 * Printer fields come entirely from the caller's map, and the same null rules apply as for
	 * updateFCMToken.
	 */
	@FormUrlEncoded
	@POST("/management/printer")
	suspend fun addPrinter(
		@FieldMap params: Map<String, String>
	): Response<BaseResponse<PrinterDeviceModel>>

	/**
	 * The printer id goes in the path, and the changed fields go in the form map.
	 */
	@FormUrlEncoded
	@PUT("/management/printer/{printer_id}")
	suspend fun updatePrinter(
		@Path("printer_id") printerId: Int,
		@FieldMap params: Map<String, String>
	): Response<BaseResponse<PrinterDeviceModel>>

	/**
	 * Uses the same page and limit defaults as getZoneList, but reads the reply with the
	 * pagination wrapper.
	 */
	@GET("/management/printer")
	suspend fun getPrinterList(
		@Query("page") page: Int? = 0,
		@Query("limit") limit: Int? = 100,
	): Response<BasePaginationResponse<List<PrinterDeviceModel>>>

	@DELETE("/management/printer/{printer_id}")
	suspend fun deletePrinter(
		@Path("printer_id") printerId: Int
	): Response<BaseResponse<Any>>

	/**
	 * Returns Response<Any>, so the body is decoded without the BaseResponse wrapper into whatever
	 * shape the converter yields.
	 */
	@FormUrlEncoded
	@POST("/qr/sqs/remove")
	suspend fun deleteQueueSqs(
		@Field("receiptHandle") receiptHandle: String
	): Response<Any>

	@GET("/master/table/list")
	suspend fun getTables(): Response<BaseResponse<List<TableModel>>>

	/**
	 * The table usage id goes in the path, and Retrofit sends an empty body for this POST.
	 */
	@POST("transaction/complete/table/{table_usage_id}")
	suspend fun closeTable(@Path("table_usage_id") tableUsageId: Int): Response<BaseResponse<Any>>

	@GET("/master/menu/group")
	suspend fun getMenuGroup(
	): Response<BaseResponse<List<MenuGroupModel>>>

	/**
	 * The menu group id goes in the path, and every other filter comes from the query map, which
	 * must hold no nulls.
	 */
	@GET("/master/menu/list/{id}")
	suspend fun getMenuList(@Path("id") id: Int,
		@QueryMap params: Map<String, String>
	): Response<BasePaginationResponse<List<MenuManagementModel>>>

	@PUT("/master/menu/toggle/{menu_id}")
	suspend fun toggleMenu(
		@Path("menu_id") menuId: Int
	): Response<BaseResponse<Any>>

	@FormUrlEncoded
	@POST("/auth/sound")
	suspend fun setSoundNotify(
		@Field("noti_sound") sound: String
	): Response<BaseResponse<Any>>

	/**
	 * The password is sent as a plain form field in a PUT body.
	 */
	@FormUrlEncoded
	@PUT("/user/employee/close")
	suspend fun deleteAccount(
		@Field("password") password: String
	): Response<BaseResponse<Any>>

	/**
	 * The caller decides the form keys, so their names must match what the server expects.
	 */
	@FormUrlEncoded
	@POST("/auth/me/password")
	suspend fun changePassword(
		@FieldMap params: Map<String, String>,
	): Response<BaseResponse<Any>>

	@FormUrlEncoded
	@HTTP(method = "DELETE", path = "/transaction/delete/fcmToken/logout", hasBody = true)
	suspend fun deleteFcmToken(
		@Field("fcm_token") fcmToken: String,
	): Response<BaseResponse<Any>>

	/**
	 * The converter serializes the full UserModel as the JSON body.
	 */
	@POST("/user/qr/updateprofile")
	suspend fun updateProfile(@Body userModel: UserModel): Response<BaseResponse<UserModel>>

	/**
	 * Paging and filters come entirely from the map, which Retrofit rejects if it holds null keys
	 * or values.
	 */
	@GET("qr/history")
	suspend fun getHistory(
		@QueryMap params: Map<String, String>,
	): Response<BasePaginationResponse<List<HistoryModel>>>

	@GET("qr/history/{table_id}")
	suspend fun getHistoryDetail(@Path("table_id") tableId: Int
	): Response<BaseResponse<List<InvoiceModel>>>
//------------------------Slash New apis----------------------------

	@POST("/qr/create-table-qrcode")
	suspend fun openTableByQr(@Body params: Map<String, Int>
	): Response<BaseResponse<TableQRModel>>

	/**
	 * Retrofit omits a null phone number from the form.
	 */
	@FormUrlEncoded
	@POST("/auth/request-otp")
	suspend fun sendOTP(
		@Field("phone_number") phoneNumber: String?
	): Response<BaseResponse<OtpModel>>

	/**
	 * The Kotlin parameter code is sent under the form key otp, alongside the reference.
	 */
	@FormUrlEncoded
	@POST("/auth/verify-otp")
	suspend fun verifyPhone(
		@Field("phone_number") phoneNumber: String?,
		@Field("otp") code: String?,
		@Field("reference") reference: String?,
	): Response<BaseResponse<TokenModel>>
	//------------end------------//
}
