/*
 * Connects a plain socket to a host and port and hands its output stream to DeviceConnection for
 * send(). disconnect() closes the socket, drops unsent bytes and clears the stream, which makes
 * isConnected() false until the next connect().
 */
package com.dorlelio.printer.library.connection.tcp;

import com.dorlelio.printer.library.connection.DeviceConnection;
import com.dorlelio.printer.library.exceptions.EscPosConnectionException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Network printer: a raw TCP socket (usually port 9100).
 */
public class TcpConnection extends DeviceConnection {
    /**
     * The socket connect call fails after 10 s on an unreachable host, and connect() then throws
     * EscPosConnectionException.
     */
    private static final int CONNECT_TIMEOUT_MS = 10000;

    private final String address;
    private final int port;
    private Socket socket;

    public TcpConnection(String address, int port) {
        this.address = address;
        this.port = port;
    }

    @Override
    public TcpConnection connect() throws EscPosConnectionException {
        if (this.isConnected()) {
            return this;
        }
        try {
            this.socket = new Socket();
            this.socket.connect(new InetSocketAddress(this.address, this.port), CONNECT_TIMEOUT_MS);
            this.outputStream = this.socket.getOutputStream();
        } catch (IOException e) {
            e.printStackTrace();
            // Resets socket and stream so isConnected() reports false after a failed attempt.
            this.disconnect();
            throw new EscPosConnectionException("Unable to connect to TCP device " + this.address + ":" + this.port + ".");
        }
        return this;
    }

    @Override
    public TcpConnection disconnect() {
        this.data.reset();
        if (this.socket != null) {
            try {
                this.socket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.socket = null;
        }
        this.outputStream = null;
        return this;
    }
}
