/*
 * Checked exception with a message, declared by printFormattedTextAndCut.
 */
package com.dorlelio.printer.library.exceptions;

public class EscPosEncodingException extends Exception {
    public EscPosEncodingException(String errorMessage) {
        super(errorMessage);
    }
}
