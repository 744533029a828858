/*
 * Signals formatted text that the column parser or QR size rejects.
 */
package com.dorlelio.printer.library.exceptions;

public class EscPosParserException extends Exception {
    public EscPosParserException(String errorMessage) {
        super(errorMessage);
    }
}
