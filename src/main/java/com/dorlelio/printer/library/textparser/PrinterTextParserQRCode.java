/*
 * Turns a qrcode tag into the data and module size for the printer's own QR command. It parses the
 * size in mm, lets zxing work out how many modules per side the data needs at error correction M,
 * and picks the dots per module that fit that width. length() gives the width in characters, and
 * print() sets the column's alignment, sends the code and restores left alignment.
 */
package com.dorlelio.printer.library.textparser;

import com.dorlelio.printer.library.EscPosPrinterCommands;
import com.dorlelio.printer.library.EscPosPrinterSize;
import com.dorlelio.printer.library.exceptions.EscPosBarcodeException;
import com.dorlelio.printer.library.exceptions.EscPosParserException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.Encoder;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

/**
 * QR code element: printed by the printer itself (GS ( k). The size attribute is the wanted
 * width in mm; the module size is the largest (1-16 dots) that keeps the code within it.
 */
public class PrinterTextParserQRCode implements IPrinterTextParserElement {
    private final byte[] data;
    private final int moduleSize;
    private final int length;
    private final byte[] align;

    public PrinterTextParserQRCode(PrinterTextParserColumn column, String alignment, String sizeMM, String data) throws EscPosParserException, EscPosBarcodeException {
        EscPosPrinterSize printerSize = column.getLine().getTextParser().getPrinter();
        float size;
        try {
            size = Float.parseFloat(sizeMM);
        } catch (NullPointerException | NumberFormatException e) {
            throw new EscPosParserException("Invalid QR code size: " + sizeMM);
        }
        if (data.isEmpty()) {
            throw new EscPosBarcodeException("QR code data is empty.");
        }
        int modules;
        try {
            // the printer picks the smallest QR version that holds the data, as zxing does
            modules = Encoder.encode(data, ErrorCorrectionLevel.M,
                    Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8")).getVersion().getDimensionForVersion();
        } catch (WriterException e) {
            throw new EscPosBarcodeException("QR code data cannot be encoded: " + e.getMessage());
        }
        // Example: 20 mm at 203 dpi gives round(159.8) = 160 px; data needing 25 modules per side
        // gets moduleSize 160 / 25 = 6 dots, a 150 px code. Results below 1 are raised to 1, so
        // the code can exceed the size, and results above 16 are cut to 16.
        int sizePx = Math.round(size * printerSize.getPrinterDpi() / EscPosPrinterSize.INCH_TO_MM);
        this.moduleSize = Math.max(1, Math.min(16, sizePx / modules));
        // Width in characters, rounded up: 150 px with 12 px characters (384 px over 32) is 12.5,
        // so 13.
        this.length = (int) Math.ceil((float) (modules * this.moduleSize) / (float) printerSize.getPrinterCharSizeWidthPx());
        this.data = data.getBytes(StandardCharsets.UTF_8);
        switch (alignment) {
            case "C":
                this.align = EscPosPrinterCommands.TEXT_ALIGN_CENTER;
                break;
            case "R":
                this.align = EscPosPrinterCommands.TEXT_ALIGN_RIGHT;
                break;
            default:
                this.align = EscPosPrinterCommands.TEXT_ALIGN_LEFT;
        }
    }

    @Override
    public int length() {
        return this.length;
    }

    @Override
    public PrinterTextParserQRCode print(EscPosPrinterCommands printerCommands) {
        printerCommands
                .setAlign(this.align)
                .printQRCode(this.moduleSize, this.data)
                .setAlign(EscPosPrinterCommands.TEXT_ALIGN_LEFT);
        return this;
    }
}
