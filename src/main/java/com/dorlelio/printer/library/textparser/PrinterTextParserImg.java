package com.dorlelio.printer.library.textparser;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.dorlelio.printer.library.EscPosPrinterCommands;
import com.dorlelio.printer.library.EscPosPrinterSize;

/**
 * Image element of the text parser.
 * <p>
 * you could use "bitmapToHexadecimalString" to get hexadecimal string of your bitmap
 */

public class PrinterTextParserImg
        implements IPrinterTextParserElement {
    private int length;
    private byte[] image;

    public PrinterTextParserImg(PrinterTextParserColumn column, String format, String hexadecimalImageString) {
        this(column, format, hexadecimalStringToBytes(hexadecimalImageString));
    }

    public PrinterTextParserImg(PrinterTextParserColumn column, String format, byte[] bytesImage) {
        EscPosPrinterSize printerSize = column.getLine().getTextParser().getPrinter();

        // Width and height are little-endian 16-bit values in header bytes 4–7, so bytesImage
        // needs at least 8 bytes. Width counts bytes per row, each byte holding 8 pixels: bytes
        // 4=0x30 and 5=0x00 give 48 bytes, or 384 px.
        int width = (bytesImage[4] & 0xFF) + ((bytesImage[5] & 0xFF) * 256);
        int height = (bytesImage[6] & 0xFF) + ((bytesImage[7] & 0xFF) * 256);

        // Free space in bytes to the right of the image. A 384 px printer and a 32-byte (256 px)
        // image give (384-256)/8 = 16. The value goes negative when the image is wider than the
        // printer, and then no padding is added.
        int spaceWidth = (int) Math.floor((float)(printerSize.getPrinterWidthPx() - width * 8) / (float)8);
        switch (format) {
            case "C":
                // Centering keeps half the free space on the left, so 16 becomes 8.
                spaceWidth = Math.round((float) spaceWidth / 2);
                break;
            case "R":
                break;
            // Any other format, including left, gets no padding. A null format throws
            // NullPointerException.
            default:
                spaceWidth = 0;
        }

        if (spaceWidth > 0) {
            int newWidth = width + spaceWidth;
            byte[] newImageBytes = EscPosPrinterCommands.initImageCommand(newWidth, height);
            for (int y = 0; y < height; y++) {
                // Each row shifts right by spaceWidth bytes. The source and target offsets skip
                // the 8-byte header.
                System.arraycopy(bytesImage, 8 + width * y, newImageBytes, newWidth * y + spaceWidth + 8, width);
            }
            bytesImage = newImageBytes;
        }
        // Length in characters uses the unpadded width: 32 bytes = 256 px, and with 12 px chars
        // that is ceil(21.33) = 22.
        this.length = (int) Math.ceil((float) (width * 8) / (float)printerSize.getPrinterCharSizeWidthPx());
        this.image = bytesImage;
    }

    /**
     * getting hexadecimal string of bitmap, to print imagein PrinterTextParserImg
     * @param printerSize current printer size
     * @param imageToPrint image to print
     * @return hexadecimalstring of image
     */
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Bitmap imageToPrint) {
        return bytesToHexadecimalString(printerSize.bitmapToBytes(imageToPrint));
    }

    /**
     * getting hexadecimal string of bitmap, to print imagein PrinterTextParserImg
     * @param printerSize current printer size
     * @param imageToPrint image to print
     * @return hexadecimalstring of image
     */
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, BitmapDrawable imageToPrint) {
        return bitmapToHexadecimalString(printerSize, imageToPrint.getBitmap());
    }

    /**
     * getting hexadecimal string of bitmap, to print imagein PrinterTextParserImg
     * @param printerSize current printer size
     * @param imageToPrint image to print
     * @return hexadecimalstring of image
     */
    public static String bitmapToHexadecimalString(EscPosPrinterSize printerSize, Drawable imageToPrint) {
        if (imageToPrint instanceof BitmapDrawable) {
            return bitmapToHexadecimalString(printerSize, ((BitmapDrawable) imageToPrint));
        } else {
            // Other drawables give an empty string. Passing that to the constructor gives an empty
            // array, which fails at the header read.
            return "";
        }
    }

    /**
     * getting hexadecimal string from bytes, to get bytes from a bitmap use "EscPosPrinterSize.bitmapToBytes"
     * @param bytes input bytes (raster/bitmap image)
     * @return hexadecimalstring of image
     */
    public static String bytesToHexadecimalString(byte[] bytes){
        StringBuilder stringBuilder = new StringBuilder();
        for(byte b : bytes){
            // Each byte becomes two lowercase hex digits. 0x0A gives "a", which is padded to "0a"
            // below.
            String hexadecimalByte = Integer.toHexString(b & 0xFF);
            if (hexadecimalByte.length() == 1) {
                hexadecimalByte = '0' + hexadecimalByte;
            }
            stringBuilder.append(hexadecimalByte);
        }
        return stringBuilder.toString();
    }

    /**
     * get bytes from string, to create bytes from a bitmap use "EscPosPrinterSize.bitmapToBytes"
     * @param hexadecimalStringImage image in hexadecimal string to convert to bytes
     * @return converted bytes
     */
    public static byte[] hexadecimalStringToBytes(String hexadecimalStringImage) {
        // An odd-length string drops its last character. A non-hex pair throws
        // NumberFormatException.
        byte[] outputArray = new byte[hexadecimalStringImage.length() / 2];
        for (int index = 0; index < outputArray.length; index++) {
            int startIndex = index*2;
            outputArray[index] = ((byte) Integer.parseInt(hexadecimalStringImage.substring(startIndex, startIndex+2), 16));
        }
        return outputArray;
    }

    @Override
    public int length() {
        return this.length;
    }

    @Override
    public PrinterTextParserImg print(EscPosPrinterCommands printerCommands) {
        printerCommands.printImage(this.image);
        return this;
    }
}
