/*
 * Parses one piece of text as a markup tag. Trimmed text that starts with "<" and ends with ">"
 * gives a lowercase name, its single-quoted attributes, its trimmed length and a closing-tag flag.
 * Any other text keeps an empty name and length 0, which callers can test through getLength.
 */
package com.dorlelio.printer.library.textparser;

import java.util.Hashtable;

public class PrinterTextParserTag {
    private String tagName;
    private Hashtable<String, String> attributes;
    private int length;
    private boolean isCloseTag;

    /**
     * Parse tag name and attributes if the text is a tag
     * @param textToTestIfIsATag text to parse
     */

    public PrinterTextParserTag(String textToTestIfIsATag) {
        this.tagName = "";
        this.attributes = new Hashtable<>();
        this.length = 0;
        this.isCloseTag = false;

        String textRemaining = textToTestIfIsATag.trim();
        if (!(textRemaining.substring(0, 1).equals("<") && textRemaining.substring(textRemaining.length() - 1).equals(">"))) {
            return;
        }
        this.length = textRemaining.length();

        int indexOfOpenChevron = textRemaining.indexOf("<");
        int indexOfCloseChevron = textRemaining.indexOf(">");
        int indexOfSpace = textRemaining.indexOf(" ");
        // Example: "<img src='x' w='2'>" has its first space at 4, before ">" at 18. The name
        // becomes "img" and the attribute text " src='x' w='2'". The loop reads "src" as "x", then
        // "w" as "2", and stops once no "='" is left.
        if (indexOfSpace != -1 && indexOfSpace < indexOfCloseChevron) {
            this.tagName = textRemaining.substring(indexOfOpenChevron + 1, indexOfSpace).toLowerCase();
            String attrStr = textRemaining.substring(indexOfSpace, indexOfCloseChevron);
            while (true) {
                attrStr = attrStr.trim();
                if (attrStr.contains("='")) {
                    int indexOfEgal = attrStr.indexOf("='");
                    int indexOfEndAttrValue = attrStr.indexOf("'", indexOfEgal + 2);
                    String key = attrStr.substring(0, indexOfEgal);
                    String value = attrStr.substring(indexOfEgal + 2, indexOfEndAttrValue);
                    // A pair with nothing before the equals sign is dropped, and a repeated key
                    // overwrites the earlier value.
                    if (!key.equals("")) {
                        this.attributes.put(key, value);
                    }
                    attrStr = attrStr.substring(indexOfEndAttrValue + 1);
                } else {
                    break;
                }
            }
        } else {
            this.tagName = textRemaining.substring(indexOfOpenChevron + 1, indexOfCloseChevron).toLowerCase();
        }
        // A leading slash marks a closing tag and is stripped, so "</b>" gives the name "b" with
        // isCloseTag true.
        if (this.tagName.substring(0, 1).equals("/")) {
            this.tagName = this.tagName.substring(1);
            this.isCloseTag = true;
        }
    }

    /**
     * Attribute keys keep their case, unlike the tag name, so lookups must match exactly.
     */
    public boolean hasAttribute(String attrName) {
        return this.attributes.containsKey(attrName);
    }

    public String getAttribute(String attrName) {
        return this.attributes.get(attrName);
    }

    public Hashtable<String, String> getAttributes() {
        return this.attributes;
    }

    public int getLength() {
        return length;
    }

    public String getTagName() {
        return this.tagName;
    }

    public boolean isCloseTag() {
        return this.isCloseTag;
    }
}
