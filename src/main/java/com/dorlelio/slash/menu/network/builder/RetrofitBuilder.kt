package com.dorlelio.slash.menu.network.builder

import com.dorlelio.slash.menu.common.manager.SlashMenuAccountManager
import com.dorlelio.slash.menu.common.manager.SlashMenuLanguageManager
import com.dorlelio.slash.menu.network.SlashMenuAPI
import com.dorlelio.slash.menu.network.SlashMenuNewAPI
import com.dorlelio.slash.menu.pos.BuildConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the API clients. Every request carries the account's token, the UI language and the API
 * key, and goes to the server set in the system property [KEY_SERVER] when that is set.
 */
object RetrofitBuilder {

    val MEDIA_TYPE_FILE = "image/*".toMediaType()

    /**
     * Server address setting: an origin such as "http://127.0.0.1:18080". When set, the scheme,
     * host and port of every server address (base URLs, full @Url addresses, the socket URL) are
     * replaced by it; the path is kept.
     */
    const val KEY_SERVER = "slashmenu.server"

    /**
     * One client, made on first use, is shared by both Retrofit instances.
     */
    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request()
                // The server address setting is read on every request, so a change takes effect
                // without rebuilding the client.
                val builder = request.newBuilder().url(request.url.toServer())
                // No Authorization header is sent while there is no token.
                SlashMenuAccountManager.getToken()?.let { builder.header("Authorization", "Bearer $it") }
                builder.header("Accept-Language", SlashMenuLanguageManager.getLanguage())
                // The privilege calls send their own key.
                if (request.header("x-api-key") == null) builder.header("x-api-key", BuildConfig.X_API_KEY)
                chain.proceed(builder.build())
            }
            .build()
    }

    private fun HttpUrl.toServer(): HttpUrl {
        // An unset or unparsable setting leaves the address unchanged.
        val server = System.getProperty(KEY_SERVER)?.toHttpUrlOrNull() ?: return this
        // Only scheme, host and port change. A setting without a port takes its scheme's default,
        // 80 or 443; path and query are kept.
        return newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
    }

    /**
     * The address to use for [url] under the server address setting.
     */
    fun serverUrl(url: String): String = url.toHttpUrlOrNull()?.toServer()?.toString() ?: url

    /**
     * Retrofit requires the base URL to end with "/".
     */
    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Each call builds a new Retrofit and a new service; only the client is shared.
     */
    fun api(): SlashMenuAPI = retrofit(BuildConfig.BASE_URL).create(SlashMenuAPI::class.java)

    fun apiNewPath(): SlashMenuNewAPI = retrofit(BuildConfig.BASE_URL_MENU).create(SlashMenuNewAPI::class.java)
}
