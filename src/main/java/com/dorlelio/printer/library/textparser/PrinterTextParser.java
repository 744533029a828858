/*
 * Splits formatted text on "\n" and builds one PrinterTextParserLine per piece, giving each a
 * reference back to this parser so elements reach the printer geometry through getPrinter(); the
 * first line that throws ends parsing.
 */
package com.dorlelio.printer.library.textparser;

import com.dorlelio.printer.library.EscPosPrinterSize;
import com.dorlelio.printer.library.exceptions.EscPosBarcodeException;
import com.dorlelio.printer.library.exceptions.EscPosParserException;

/**
 * Parses formatted text into lines; lines are separated by "\n" (trailing empty lines dropped).
 */
public class PrinterTextParser {
    private final EscPosPrinterSize printer;

    public PrinterTextParser(EscPosPrinterSize printer) {
        this.printer = printer;
    }

    public EscPosPrinterSize getPrinter() {
        return this.printer;
    }

    public PrinterTextParserLine[] parse(String text) throws EscPosParserException, EscPosBarcodeException {
        // String.split drops trailing empty strings, so "a\n\n" yields one line, while inner blank
        // lines stay and print as empty lines.
        String[] linesText = text.split("\n");
        PrinterTextParserLine[] lines = new PrinterTextParserLine[linesText.length];
        for (int i = 0; i < linesText.length; i++) {
            lines[i] = new PrinterTextParserLine(this, linesText[i]);
        }
        return lines;
    }
}
