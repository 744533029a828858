package com.dorlelio.printer.library.connection;

import com.dorlelio.printer.library.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A link to a printer. Bytes written are buffered until send() passes them to the printer.
 */
public abstract class DeviceConnection {
    protected OutputStream outputStream;
    /**
     * Holds every byte written since the last successful send; subclasses empty it on disconnect.
     */
    protected ByteArrayOutputStream data = new ByteArrayOutputStream();

    public abstract DeviceConnection connect() throws EscPosConnectionException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() {
        // A connection counts as connected exactly while a subclass has set outputStream.
        return this.outputStream != null;
    }

    public void write(byte[] bytes) {
        // This only buffers, so it never blocks or fails, even when not connected.
        this.data.write(bytes, 0, bytes.length);
    }

    /**
     * Send the buffered bytes to the printer and empty the buffer.
     */
    public void send() throws EscPosConnectionException {
        if (!this.isConnected()) {
            throw new EscPosConnectionException("Unable to send data to device: not connected.");
        }
        try {
            this.data.writeTo(this.outputStream);
            this.outputStream.flush();
            // The buffer is emptied only after write and flush succeed; after an IOException it is
            // kept, so the next send repeats all of it.
            this.data.reset();
        } catch (IOException e) {
            e.printStackTrace();
            throw new EscPosConnectionException(e.getMessage());
        }
    }
}
