package com.dorlelio.printer.library;

import com.dorlelio.printer.library.connection.DeviceConnection;
import com.dorlelio.printer.library.exceptions.EscPosBarcodeException;
import com.dorlelio.printer.library.exceptions.EscPosConnectionException;
import com.dorlelio.printer.library.exceptions.EscPosEncodingException;
import com.dorlelio.printer.library.exceptions.EscPosParserException;
import com.dorlelio.printer.library.textparser.PrinterTextParser;
import com.dorlelio.printer.library.textparser.PrinterTextParserLine;

/**
 * A connected ESC/POS printer that prints formatted text:
 * lines split by "\n", each made of columns opened by [L], [C] or [R], holding
 * &lt;img&gt;hex&lt;/img&gt; raster images and &lt;qrcode size='mm'&gt;data&lt;/qrcode&gt; QR codes.
 * The connection is opened here and its I/O runs on the calling thread.
 */
public class EscPosPrinter extends EscPosPrinterSize {
    private EscPosPrinterCommands printer;

    /**
     * The connection is opened here, so a constructor that returns has a connected printer; a
     * failed connect throws and no instance exists.
     */
    public EscPosPrinter(DeviceConnection printerConnection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws EscPosConnectionException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        this.printer = new EscPosPrinterCommands(printerConnection).connect();
    }

    /**
     * Clears the reference so that later prints throw instead of writing to a closed link; calling
     * this twice does nothing more.
     */
    public void disconnectPrinter() {
        if (this.printer != null) {
            this.printer.disconnect();
            this.printer = null;
        }
    }

    /**
     * Initialise the printer, print the formatted text, feed and cut; all bytes are sent before
     * this returns.
     */
    public EscPosPrinter printFormattedTextAndCut(String text) throws EscPosConnectionException, EscPosParserException, EscPosEncodingException, EscPosBarcodeException {
        if (this.printer == null) {
            throw new EscPosConnectionException("Printer is disconnected.");
        }
        // Parsing runs before anything is buffered, so a parse or QR code error leaves nothing
        // queued for the printer.
        PrinterTextParserLine[] lines = new PrinterTextParser(this).parse(text);
        this.printer.reset();
        for (PrinterTextParserLine line : lines) {
            line.print(this.printer);
        }
        // Everything above only filled the connection buffer; this send is the one point where
        // bytes reach the printer.
        this.printer.cutPaper().send();
        return this;
    }
}
