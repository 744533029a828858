package com.dorlelio.printer.library;

import com.dorlelio.printer.library.connection.DeviceConnection;
import com.dorlelio.printer.library.exceptions.EscPosConnectionException;

/**
 * ESC/POS commands written to a printer connection. Commands are buffered by the connection
 * and reach the printer on send().
 */
public class EscPosPrinterCommands {
    public static final byte LF = 0x0A;
    public static final byte[] RESET_PRINTER = {0x1B, 0x40};
    public static final byte[] TEXT_ALIGN_LEFT = {0x1B, 0x61, 0x00};
    public static final byte[] TEXT_ALIGN_CENTER = {0x1B, 0x61, 0x01};
    public static final byte[] TEXT_ALIGN_RIGHT = {0x1B, 0x61, 0x02};
    /** ESC d 4: feed 4 lines so the printed part passes the cutter */
    public static final byte[] FEED_BEFORE_CUT = {0x1B, 0x64, 0x04};
    /** GS V 1: partial cut */
    public static final byte[] CUT_PAPER = {0x1D, 0x56, 0x01};
    /** GS v 0 rows sent per command: tall images go in bands that printers accept */
    public static final int IMAGE_BAND_HEIGHT = 256;

    private final DeviceConnection printerConnection;

    public EscPosPrinterCommands(DeviceConnection printerConnection) {
        this.printerConnection = printerConnection;
    }

    public EscPosPrinterCommands connect() throws EscPosConnectionException {
        this.printerConnection.connect();
        return this;
    }

    public void disconnect() {
        this.printerConnection.disconnect();
    }

    /** ESC @: initialise the printer */
    public EscPosPrinterCommands reset() {
        this.printerConnection.write(RESET_PRINTER);
        return this;
    }

    public EscPosPrinterCommands newLine() {
        this.printerConnection.write(new byte[]{LF});
        return this;
    }

    public EscPosPrinterCommands setAlign(byte[] align) {
        this.printerConnection.write(align);
        return this;
    }

    /**
     * GS v 0 header (normal density) for an image of widthBytes x height, followed by
     * widthBytes * height zero (white) bytes.
     */
    public static byte[] initImageCommand(int widthBytes, int height) {
        // The header is 8 bytes and the body is one bit per pixel, row after row. Example: a 384
        // px wide image is 48 bytes per row, so 300 rows need 8 + 48 * 300 = 14408 bytes.
        byte[] image = new byte[8 + widthBytes * height];
        image[0] = 0x1D;
        image[1] = 0x76;
        image[2] = 0x30;
        image[3] = 0x00;
        // Width and height are stored low byte first. Example: a width of 48 gives 0x30 then 0x00,
        // and a height of 300 gives 0x2C then 0x01.
        image[4] = (byte) (widthBytes & 0xFF);
        image[5] = (byte) ((widthBytes >> 8) & 0xFF);
        image[6] = (byte) (height & 0xFF);
        image[7] = (byte) ((height >> 8) & 0xFF);
        return image;
    }

    /**
     * Print a raster image built by initImageCommand / EscPosPrinterSize.bitmapToBytes.
     */
    public EscPosPrinterCommands printImage(byte[] image) {
        // The image must start with the header from initImageCommand, because the size is read
        // back from it.
        int width = (image[4] & 0xFF) + ((image[5] & 0xFF) * 256);
        int height = (image[6] & 0xFF) + ((image[7] & 0xFF) * 256);
        for (int y = 0; y < height; y += IMAGE_BAND_HEIGHT) {
            // Example: 600 rows are sent as bands of 256, 256 and 88 rows, each with its own
            // header.
            int bandHeight = Math.min(IMAGE_BAND_HEIGHT, height - y);
            byte[] band = initImageCommand(width, bandHeight);
            // Rows follow each other without gaps, so the band starting at row y begins at byte 8
            // + y * width.
            System.arraycopy(image, 8 + y * width, band, 8, width * bandHeight);
            this.printerConnection.write(band);
        }
        return this;
    }

    /**
     * Print a QR code (GS ( k): model 2, module size in dots (1-16), error correction M.
     */
    public EscPosPrinterCommands printQRCode(int moduleSize, byte[] data) {
        // The length field counts the 3 bytes that follow it before the data. Example: 20 data
        // bytes give 23.
        int storeLength = data.length + 3;
        this.printerConnection.write(new byte[]{0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00});
        // The value is cast to a byte, so callers keep it in the 1-16 range.
        this.printerConnection.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43, (byte) moduleSize});
        this.printerConnection.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x31});
        // The data must be stored before the final command, which prints what was stored.
        this.printerConnection.write(new byte[]{0x1D, 0x28, 0x6B, (byte) (storeLength & 0xFF), (byte) ((storeLength >> 8) & 0xFF), 0x31, 0x50, 0x30});
        this.printerConnection.write(data);
        this.printerConnection.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30});
        return this;
    }

    public EscPosPrinterCommands cutPaper() {
        // Feed and cut are only buffered; the paper is cut when send() runs.
        this.printerConnection.write(FEED_BEFORE_CUT);
        this.printerConnection.write(CUT_PAPER);
        return this;
    }

    /** Send everything written so far to the printer. */
    public EscPosPrinterCommands send() throws EscPosConnectionException {
        this.printerConnection.send();
        return this;
    }
}
