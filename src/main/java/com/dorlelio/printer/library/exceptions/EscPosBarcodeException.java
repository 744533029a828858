/*
 * Thrown by the QR code element for empty or unencodable data.
 */
package com.dorlelio.printer.library.exceptions;

public class EscPosBarcodeException extends Exception {
    public EscPosBarcodeException(String errorMessage) {
        super(errorMessage);
    }
}
