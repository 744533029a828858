package com.dorlelio.printer.library;

import android.graphics.Bitmap;

/**
 * Paper geometry of a printer: resolution, printable width and characters per line.
 */
public class EscPosPrinterSize {
    public static final float INCH_TO_MM = 25.4f;

    protected int printerDpi;
    protected float printerWidthMM;
    protected int printerNbrCharactersPerLine;
    protected int printerWidthPx;
    protected int printerCharSizeWidthPx;

    public EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
        // raster rows are sent in whole bytes: 48 mm at 203 dpi gives 384 px
        int widthPx = Math.round(printerWidthMM * printerDpi / INCH_TO_MM);
        this.printerWidthPx = widthPx - widthPx % 8;
        // Integer division. Example: 384 px over 32 characters gives 12 px per character. A count
        // of zero throws ArithmeticException.
        this.printerCharSizeWidthPx = this.printerWidthPx / printerNbrCharactersPerLine;
    }

    public int getPrinterDpi() {
        return this.printerDpi;
    }

    public float getPrinterWidthMM() {
        return this.printerWidthMM;
    }

    public int getPrinterWidthPx() {
        return this.printerWidthPx;
    }

    public int getPrinterCharSizeWidthPx() {
        return this.printerCharSizeWidthPx;
    }

    /**
     * Convert a bitmap to an ESC/POS raster image command (GS v 0), 1 bit per pixel, 1 = black.
     * A bitmap wider than the paper is scaled down to the paper width. Transparent pixels are
     * white; other pixels are blended over white and are black when darker than mid-grey.
     */
    public byte[] bitmapToBytes(Bitmap bitmap) {
        if (bitmap.getWidth() > this.printerWidthPx) {
            // Keeps the aspect ratio. Example: 800 x 400 on 384 px paper gives 192 rows. Math.max
            // keeps at least one row for a very wide, thin bitmap.
            int height = Math.round((float) bitmap.getHeight() * this.printerWidthPx / bitmap.getWidth());
            bitmap = Bitmap.createScaledBitmap(bitmap, this.printerWidthPx, Math.max(height, 1), true);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Rows are padded to whole bytes. Example: 100 px gives 13 bytes, and the 4 spare bits
        // stay 0 (white).
        int widthBytes = (width + 7) / 8;
        byte[] image = EscPosPrinterCommands.initImageCommand(widthBytes, height);
        int[] pixels = new int[width];
        for (int y = 0; y < height; y++) {
            // Only one row of pixels is read at a time, so memory use stays at one row of ints.
            bitmap.getPixels(pixels, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int color = pixels[x];
                int alpha = (color >>> 24) & 0xFF;
                // The weights add up to 1000, so luminance stays within 0-255.
                int luminance = (299 * ((color >> 16) & 0xFF) + 587 * ((color >> 8) & 0xFF) + 114 * (color & 0xFF)) / 1000;
                // Alpha 0 gives 255 (white) and alpha 255 gives the luminance. Example: black at
                // alpha 128 gives 127, which prints black.
                int onWhite = 255 - alpha * (255 - luminance) / 255;
                if (onWhite < 128) {
                    // The highest bit is the leftmost pixel: x = 0 sets 0x80 and x = 7 sets 0x01.
                    image[8 + y * widthBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return image;
    }
}
