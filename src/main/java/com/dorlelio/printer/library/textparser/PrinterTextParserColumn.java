/*
 * Scans a column's text left to right for tag and end-tag pairs and turns each img or qrcode pair
 * into an element, in order, for PrinterTextParserLine to print. Text between tags must be
 * whitespace; any other text, a tag without '>', a missing end tag or an unknown tag name throws
 * EscPosParserException. Elements reach the printer geometry through getLine().
 */
package com.dorlelio.printer.library.textparser;

import com.dorlelio.printer.library.exceptions.EscPosBarcodeException;
import com.dorlelio.printer.library.exceptions.EscPosParserException;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a line, with its alignment ("L", "C" or "R") and the elements of its text:
 * &lt;img&gt;hex&lt;/img&gt; and &lt;qrcode size='mm'&gt;data&lt;/qrcode&gt;. Plain text is not printed
 * (blank text is ignored).
 */
public class PrinterTextParserColumn {
    private final PrinterTextParserLine line;
    private final List<IPrinterTextParserElement> elements = new ArrayList<>();

    public PrinterTextParserColumn(PrinterTextParserLine line, String alignment, String text) throws EscPosParserException, EscPosBarcodeException {
        this.line = line;
        int offset = 0;
        while (offset < text.length()) {
            int open = text.indexOf('<', offset);
            String plain = open == -1 ? text.substring(offset) : text.substring(offset, open);
            // Whitespace around tags is allowed, so "  <img>..</img> " parses, while "Total
            // <img>..</img>" throws.
            if (!plain.trim().isEmpty()) {
                throw new EscPosParserException("Plain text is not supported: " + plain.trim());
            }
            if (open == -1) {
                break;
            }
            int close = text.indexOf('>', open);
            if (close == -1) {
                throw new EscPosParserException("Tag not closed by '>': " + text.substring(open));
            }
            PrinterTextParserTag tag = new PrinterTextParserTag(text.substring(open, close + 1));
            String endTag = "</" + tag.getTagName() + ">";
            // The end tag is the first match after the opening tag, so tags of one name cannot
            // nest: content stops at the first matching end tag.
            int end = text.indexOf(endTag, close + 1);
            // A closing tag found where an opening tag is expected is rejected.
            if (tag.isCloseTag() || end == -1) {
                throw new EscPosParserException("Tag <" + tag.getTagName() + "> has no matching " + endTag);
            }
            String content = text.substring(close + 1, end);
            switch (tag.getTagName()) {
                case "img":
                    this.elements.add(new PrinterTextParserImg(this, alignment, content));
                    break;
                case "qrcode":
                    this.elements.add(new PrinterTextParserQRCode(this, alignment, tag.getAttribute("size"), content));
                    break;
                default:
                    throw new EscPosParserException("Unknown tag <" + tag.getTagName() + ">");
            }
            // Resume after the end tag, so matched pairs never overlap.
            offset = end + endTag.length();
        }
    }

    public PrinterTextParserLine getLine() {
        return this.line;
    }

    public List<IPrinterTextParserElement> getElements() {
        return this.elements;
    }
}
