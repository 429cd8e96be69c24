package com.vector.core.wmf.records.objects;

import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

/**
 * Groups the red, green and blue primaries as three CieXyz values; the default constructor leaves
 * all three null.
 */
public class CieXyzTriple {

	/**
	 * Default Constructor
	 */
	public CieXyzTriple() {
		redPrimary = null;
		greenPrimary = null;
		bluePrimary = null;
	}

	/**
	 * Constructor reading the struct from a stream
	 * 
	 * @param in
	 *            WmfInputStream
	 * 
	 * @throws IOException
	 *             exception
	 */
	public CieXyzTriple(WmfInputStream in) throws IOException {
		readFrom(in);
	}

	/**
	 * CIEXYZTRIPLE Object holds the CIEXYZ values of the red, green and blue
	 * primaries.
	 */

	CieXyz redPrimary;
	CieXyz greenPrimary;
	CieXyz bluePrimary;

	/**
	 * Constructor with Parameters
	 * 
	 * @param ciexyzRed
	 *            CIEXYZ of red primary
	 * 
	 * @param ciexyzGreen
	 *            CIEXYZ of green primary
	 * 
	 * @param ciexyzBlue
	 *            CIEXYZ of blue primary
	 */
	public CieXyzTriple(CieXyz ciexyzRed, CieXyz ciexyzGreen, CieXyz ciexyzBlue) {
		// The given objects are stored as passed, so later changes to them show through this
		// triple.
		redPrimary = ciexyzRed;
		greenPrimary = ciexyzGreen;
		bluePrimary = ciexyzBlue;
	}

	/**
	 * Return CIEXYZ of blue primary
	 *
	 * @return CIEXYZ of blue primary
	 */
	public CieXyz getBluePrimary() {
		return bluePrimary;
	}

	/**
	 * Return CIEXYZ of green primary
	 *
	 * @return CIEXYZ of green primary
	 */
	public CieXyz getGreenPrimary() {
		return greenPrimary;
	}

	/**
	 * Return CIEXYZ of red primary
	 *
	 * @return CIEXYZ of red primary
	 */
	public CieXyz getRedPrimary() {
		return redPrimary;
	}

	/**
	 * Return Byte Size of Struct in Byte Array
	 * 
	 * @return Byte Size
	 */
	public short getByteSize() {
		// Sums the sizes of the three primaries, so with the fixed CieXyz size of 6 this gives 18;
		// it throws NullPointerException if any primary is still null, as after the default
		// constructor or a null setter.
		return (short) (redPrimary.getByteSize() + greenPrimary.getByteSize() + bluePrimary
				.getByteSize());
	}

	/**
	 * Reads the red, green and blue primaries from the stream.
	 * 
	 * @param in
	 *            WmfInputStream
	 * @throws IOException
	 *             exception
	 */
	public void readFrom(WmfInputStream in) throws IOException {

		// Red, green and blue are read in that order, each as a full CieXyz from the same stream;
		// reordering these lines swaps the primaries.
		redPrimary = new CieXyz(in);
		greenPrimary = new CieXyz(in);
		bluePrimary = new CieXyz(in);

	}

	/**
	 * Set CIEXYZ of blue primary
	 * 
	 * @param ciexyzBlue
	 *            CIEXYZ of blue primary
	 */
	public void setBluePrimary(CieXyz ciexyzBlue) {
		bluePrimary = ciexyzBlue;
	}

	/**
	 * Set CIEXYZ of green primary
	 * 
	 * @param ciexyzGreen
	 *            CIEXYZ of green primary
	 */
	public void setGreenPrimary(CieXyz ciexyzGreen) {
		greenPrimary = ciexyzGreen;
	}

	/**
	 * Set CIEXYZ of red primary
	 * 
	 * @param ciexyzRed
	 *            CIEXYZ of red primary
	 */
	public void setRedPrimary(CieXyz ciexyzRed) {
		redPrimary = ciexyzRed;
	}
}
