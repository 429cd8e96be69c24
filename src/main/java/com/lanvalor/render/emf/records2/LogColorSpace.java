/*
 * Holds colour-space values that are read from a stream or set directly, and reports a size
 * derived from the file-name length. readFrom reads a fixed run of ints plus a CieXyzTriple, then
 * treats any bytes the size field counts beyond 68 as the file name. Both stream constructors rely
 * on readFrom to fill every field.
 */
package com.lanvalor.render.emf.records2;

import com.lanvalor.render.emf.records.WmfInputStream;
import com.vector.core.wmf.records.objects.CieXyzTriple;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class LogColorSpace {

    int colorSpaceType;
    int renderingIntent;
    CieXyzTriple endPoints;
    int gammaRed;
    int gammaGreen;
    int gammaBlue;
    String fileName;

    /**
     * The empty form has a null endPoints and an empty file name, so getRecordSize returns 34.
     */
    public LogColorSpace() {
        colorSpaceType = 0;
        renderingIntent = 0;
        endPoints = null;
        gammaRed = 0;
        gammaGreen = 0;
        gammaBlue = 0;
        fileName = "";
    }

    public LogColorSpace(WmfInputStream in) throws IOException {
        readFrom(in);
    }

    public LogColorSpace(int colorSpaceType, int renderingIntent, CieXyzTriple endPoints, int gammaRed, int gammaGreen, int gammaBlue, String fileName) {
        this.colorSpaceType = colorSpaceType;
        this.renderingIntent = renderingIntent;
        this.endPoints = endPoints;
        this.gammaRed = gammaRed;
        this.gammaGreen = gammaGreen;
        this.gammaBlue = gammaBlue;
        this.fileName = fileName;
    }

    public int getColorSpaceType() {
        return colorSpaceType;
    }

    public CieXyzTriple getEndPoints() {
        return endPoints;
    }

    public String getFileName() {
        return fileName;
    }

    public int getGammaBlue() {
        return gammaBlue;
    }

    public int getGammaGreen() {
        return gammaGreen;
    }

    public int getGammaRed() {
        return gammaRed;
    }

    /**
     * For example, a 3-byte name gives (4/2)+34 = 36, and a 4-byte name gives (5/2)+34 = 36. Both
     * a null and an empty name give 34.
     */
    public short getRecordSize() {
        int fileNameLength = 0;

        if (fileName != null) {
            // getBytes uses the default charset, so a name with non-ASCII characters can count
            // more bytes than characters.
            fileNameLength = fileName.getBytes().length;
        }

        return (short) (((fileNameLength + 1) / 2) + 34);
    }

    public void readFrom(WmfInputStream in) throws IOException {
        // The first two ints are read and dropped only to move the stream to the size field.
        in.readInt();/*  signature unused */
        in.readInt();/* version */
        // size covers the whole structure, including the name bytes counted below.
        int size = in.readInt();
        colorSpaceType = in.readInt();
        renderingIntent = in.readInt();
        endPoints = new CieXyzTriple(in);
        gammaRed = in.readInt();
        gammaGreen = in.readInt();
        gammaBlue = in.readInt();
        // Bytes past the first 68 form the file name; for example, size 80 reads up to 12 bytes.
        size = size - 68;
        if (size > 0) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            for (int n = 0; n < size; n++) {
                int b = in.read();
                // At end of stream, the loop stops and the name holds only the bytes read so far.
                if (b < 0) {
                    break;
                }
                buffer.write(b);
            }
            // Every byte read, including any zero bytes, goes into the name, decoded with the
            // default charset.
            fileName = new String(buffer.toByteArray());
        } else
            fileName = "";
    }

    public void setColorSpaceType(int colorSpaceType) {
        this.colorSpaceType = colorSpaceType;
    }

    public void setEndPoints(CieXyzTriple endPoints) {
        this.endPoints = endPoints;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setGammaBlue(int gammaBlue) {
        this.gammaBlue = gammaBlue;
    }

    public void setGammaGreen(int gammaGreen) {
        this.gammaGreen = gammaGreen;
    }

    public void setGammaRed(int gammaRed) {
        this.gammaRed = gammaRed;
    }

}
