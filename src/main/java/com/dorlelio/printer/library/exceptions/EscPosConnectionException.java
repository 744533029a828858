/*
 * Signals a failed connect or send, or printing while disconnected.
 */
package com.dorlelio.printer.library.exceptions;

public class EscPosConnectionException extends Exception {
    public EscPosConnectionException(String errorMessage) {
        super(errorMessage);
    }
}
