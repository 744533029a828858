package com.dorlelio.printer.library.textparser;

import com.dorlelio.printer.library.EscPosPrinterCommands;

public interface IPrinterTextParserElement {
    /** width of the element in characters */
    int length();

    /**
     * Writes into the command buffer only; nothing is sent from here.
     */
    IPrinterTextParserElement print(EscPosPrinterCommands printerCommands);
}
