/*
 * Prints a small bitmap and a QR code through EscPosPrinter over TCP to a local network printer,
 * then checks the received bytes command by command. PrinterTextParserImg turns the bitmap into
 * the image tag's text. The job is checked by offsets: first the image block, then the alignment,
 * then the QR command sequence, then the tail. The QR module size is read from the job itself and
 * only its range is asserted.
 */
package com.dorlelio.printer.library;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.dorlelio.printer.library.connection.tcp.TcpConnection;
import com.dorlelio.printer.library.textparser.PrinterTextParserImg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import standin.NetworkPrinter;

/**
 * Native graphics mode makes the bitmap's pixels real, so setPixel affects what is printed. A
 * plain Application replaces the one named in the manifest.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class EscPosPrinterTest {

    @Test
    public void printsImageAndQrCodeToNetworkPrinter() throws Exception {
        // Port 0 gives a free port, which getPort hands to the TcpConnection below. The finally
        // block stops the printer even when an assertion fails.
        NetworkPrinter standIn = new NetworkPrinter(0, null).start();
        try {
            // 16 x 2 px: row 0 has its first 8 px black, row 1 only its last px
            Bitmap bitmap = Bitmap.createBitmap(16, 2, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            for (int x = 0; x < 8; x++) bitmap.setPixel(x, 0, Color.BLACK);
            bitmap.setPixel(15, 1, Color.BLACK);
            String qr = "https://menu.example/table/7";

            // the text PrinterCore builds: a centred image, then a QR code of (paper width - 1) mm
            EscPosPrinter printer = new EscPosPrinter(new TcpConnection("127.0.0.1", standIn.getPort()), 203, 48f, 64);
            printer.printFormattedTextAndCut("[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(printer, bitmap) + "</img>\n"
                    + "[L]<qrcode size='" + (printer.getPrinterWidthMM() - 1) + "'>" + qr + "</qrcode>\n[L]\n");
            printer.disconnectPrinter();
            // The connection is closed before the test waits for one job, with a limit of 10000.
            byte[] job = standIn.awaitJobs(1, 10000).get(0);

            // ESC @, then GS v 0 of 25 x 2 bytes: the 2-byte rows centred on 384 px by 23 white bytes
            ByteArrayOutputStream image = new ByteArrayOutputStream();
            // The header gives 25 bytes per row and 2 rows, low byte first. The header is 10
            // bytes, so the block is 10 + 2 × 25 = 60 bytes, and every later slice starts at that
            // offset.
            image.write(new byte[]{0x1B, 0x40, 0x1D, 0x76, 0x30, 0x00, 25, 0, 2, 0});
            image.write(new byte[23]);
            // A set bit is a black dot, so 0xFF holds the eight black pixels of row 0.
            image.write(new byte[]{(byte) 0xFF, 0x00});
            image.write(new byte[23]);
            // Row 1's only black pixel, x = 15, is the lowest bit of its second byte.
            image.write(new byte[]{0x00, 0x01});
            assertArrayEquals(image.toByteArray(), Arrays.copyOf(job, image.size()));

            // GS ( k: model 2, module size, ECC M, store the data, print
            ByteArrayOutputStream qrCommands = new ByteArrayOutputStream();
            qrCommands.write(new byte[]{0x1D, 0x28, 0x6B, 0x04, 0x00, 0x31, 0x41, 0x32, 0x00, 0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x43});
            // The module size byte follows the first 16 QR bytes, at job offset 60 + 3 + 16 = 79.
            // It is copied into the expected bytes instead of being fixed by the test.
            int moduleSize = job[image.size() + 3 + qrCommands.size()];
            qrCommands.write(moduleSize);
            qrCommands.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x45, 0x31});
            // The length field counts the three bytes 0x31 0x50 0x30 plus the data, so for this
            // 28-character URL it is 28 + 3 = 31.
            qrCommands.write(new byte[]{0x1D, 0x28, 0x6B, (byte) (qr.length() + 3), 0x00, 0x31, 0x50, 0x30});
            qrCommands.write(qr.getBytes(StandardCharsets.US_ASCII));
            qrCommands.write(new byte[]{0x1D, 0x28, 0x6B, 0x03, 0x00, 0x31, 0x51, 0x30});
            // preceded by ESC a 0 (left, from [L])
            assertArrayEquals(new byte[]{0x1B, 0x61, 0x00}, Arrays.copyOfRange(job, image.size(), image.size() + 3));
            assertArrayEquals(qrCommands.toByteArray(), Arrays.copyOfRange(job, image.size() + 3, image.size() + 3 + qrCommands.size()));
            assertTrue("module size " + moduleSize, moduleSize >= 1 && moduleSize <= 16);

            // blank line, then feed and GS V cut at the end
            assertArrayEquals(new byte[]{0x1B, 0x61, 0x00, 0x0A, 0x1B, 0x64, 0x04, 0x1D, 0x56, 0x01},
                    Arrays.copyOfRange(job, image.size() + 3 + qrCommands.size(), job.length));
            // The whole print arrived as a single job.
            assertEquals(1, standIn.getJobs().size());
        } finally {
            standIn.stop();
        }
    }
}
