package com.dorlelio.printer.library.textparser;

import com.dorlelio.printer.library.EscPosPrinterCommands;
import com.dorlelio.printer.library.exceptions.EscPosBarcodeException;
import com.dorlelio.printer.library.exceptions.EscPosParserException;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One line of formatted text: columns opened by [L], [C] or [R] (text before the first marker
 * is a left column).
 */
public class PrinterTextParserLine {
    /**
     * Only the uppercase markers [L], [C] and [R] split columns; anything else stays column text.
     */
    private static final Pattern ALIGN_MARKER = Pattern.compile("\\[([LCR])\\]");

    private final PrinterTextParser textParser;
    private final List<PrinterTextParserColumn> columns = new ArrayList<>();

    public PrinterTextParserLine(PrinterTextParser textParser, String text) throws EscPosParserException, EscPosBarcodeException {
        this.textParser = textParser;
        Matcher marker = ALIGN_MARKER.matcher(text);
        String alignment = "L";
        int start = 0;
        while (marker.find()) {
            // An empty stretch between adjacent markers adds no column, so "[L][C]x" gives one C
            // column.
            if (marker.start() > start) {
                this.columns.add(new PrinterTextParserColumn(this, alignment, text.substring(start, marker.start())));
            }
            alignment = marker.group(1);
            start = marker.end();
        }
        // The last column is always added, even when empty, so every line has at least one column.
        this.columns.add(new PrinterTextParserColumn(this, alignment, text.substring(start)));
    }

    public PrinterTextParser getTextParser() {
        return this.textParser;
    }

    /**
     * Print the elements; a line with none prints an empty line. Images and QR codes move the
     * paper on by themselves.
     */
    public PrinterTextParserLine print(EscPosPrinterCommands printerCommands) {
        // A line whose columns hold only whitespace also counts as empty and prints a blank line.
        boolean empty = true;
        for (PrinterTextParserColumn column : this.columns) {
            for (IPrinterTextParserElement element : column.getElements()) {
                element.print(printerCommands);
                empty = false;
            }
        }
        if (empty) {
            printerCommands.newLine();
        }
        return this;
    }
}
