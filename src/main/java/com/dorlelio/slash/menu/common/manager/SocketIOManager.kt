/*
 * Wraps a Socket.IO client in a lazily created shared instance. The constructor builds a
 * websocket-only socket, connect() opens it and attaches logging listeners, and on() and
 * onEventReceiveOrder register handlers that decode payloads. disconnect() closes the socket and
 * drops the shared instance, so the next getInstance() builds a fresh, unconnected client whose
 * handlers must be registered again.
 */
package com.dorlelio.slash.menu.common.manager

import android.util.Log
import com.dorlelio.slash.menu.model.OrderModel
import com.dorlelio.slash.menu.network.builder.RetrofitBuilder
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URISyntaxException
import org.json.JSONObject

class SocketIOManager {

    private var socket: Socket? = null

    init {
        try {
            val options = IO.Options()
            // Limits the transport to websocket, skipping HTTP long-polling.
            options.transports = arrayOf("websocket")
            socket = IO.socket(RetrofitBuilder.serverUrl("https://socket-server.example"), options)
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }
    }

    fun connect() {
        socket?.connect()
        socket?.on(Socket.EVENT_CONNECT, onConnect)
        socket?.on(Socket.EVENT_DISCONNECT, onDisconnect)
        socket?.on(Socket.EVENT_CONNECT_ERROR, onConnectError)
    }

    fun disconnect() {
        socket?.disconnect()
        clearInstance()
    }

    fun emit(event: String, data: JSONObject) {
        socket?.emit(event, data)
    }

    fun getSocketId(): String? {
        return socket?.id()
    }

    fun isConnected(): Boolean {
        return socket?.connected()==true
    }

    fun on(event: String, listener: (data: JSONObject) -> Unit) {
        try {
            // The handler casts the first event argument to JSONObject when the event fires,
            // outside this try block, so the catch only covers registration.
            socket?.on(event) { args ->
                listener(args[0] as JSONObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val onConnect = Emitter.Listener {
        Log.d("LOGD", "Connected")
        Log.d("LOGD", "socketId ${socket?.id()}")
    }

    private val onDisconnect = Emitter.Listener {
        Log.d("LOGD", "Disconnected")
    }

    private val onConnectError = Emitter.Listener {
        Log.e("LOGD", "Connection Error: ${it[0]}")
    }

    // Listens for new orders of the current branch; the second argument must be an Ack
    fun onEventReceiveOrder(callback: (orderModel: OrderModel, ack: Ack) -> Unit) {
        try {
            // The event name is per branch: branch id 12 gives "order_to_pos_12". It is built once
            // here, so a later branch change needs a new registration.
            val key = "${KEY_ORDER_TO_POS}_${SlashMenuAccountManager.getUser()?.branch?.id}"
            socket?.on(key) { args ->
                if (args.isNotEmpty()) {
                    val json = args[0].toString()
                    val orderModel = Gson().fromJson(json, OrderModel::class.java)
                    // Orders without an Ack as the second argument are parsed but never passed to
                    // the callback.
                    if (args.size > 1) {
                        val ack = args[1]
                        if (ack is Ack) {
                            try {
                                callback.invoke(orderModel, ack)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //the only one instance
    companion object {
        private var instance: SocketIOManager? = null
        /**
         * Creates the client on first use or after clearInstance(); the constructor does not
         * connect.
         */
        fun getInstance(): SocketIOManager {
            if (instance == null) {
                instance = SocketIOManager()
            }
            return instance!!
        }

        fun clearInstance() {
            instance = null
        }

        const val KEY_REGISTER = "register"
        const val KEY_UNREGISTER = "unregister"
        const val KEY_ORDER_TO_POS = "order_to_pos"
    }

}
