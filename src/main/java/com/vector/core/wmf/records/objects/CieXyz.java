package com.vector.core.wmf.records.objects;

import com.lanvalor.render.emf.records.WmfInputStream;

import java.io.IOException;

/**
 * Holds one color as three int components; a default-constructed instance has all three at zero.
 */
public class CieXyz {

	/**
	 * Default Constructor
	 */
	public CieXyz() {
		xComponent = 0;
		yComponent = 0;
		zComponent = 0;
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
	public CieXyz(WmfInputStream in) throws IOException {
		// Fields are filled only by readFrom, so an IOException partway leaves earlier components
		// set and later ones at zero.
		readFrom(in);
	}

	/**
	 * CIEXYZ Object defines a color in the CIE XYZ space.
	 */

	int xComponent;
	int yComponent;
	int zComponent;

	/**
	 * Constructor with Parameters
	 * 
	 * @param ciexyzX
	 *            x-component
	 * 
	 * @param ciexyzY
	 *            y-component
	 * 
	 * @param ciexyzZ
	 *            z-component
	 */
	public CieXyz(int ciexyzX, int ciexyzY, int ciexyzZ) {
		xComponent = ciexyzX;
		yComponent = ciexyzY;
		zComponent = ciexyzZ;
	}

	/**
	 * Return x-component
	 *
	 * @return x-component
	 */
	public int getXComponent() {
		return xComponent;
	}

	/**
	 * Return y-component
	 *
	 * @return y-component
	 */
	public int getYComponent() {
		return yComponent;
	}

	/**
	 * Return z-component
	 *
	 * @return z-component
	 */
	public int getZComponent() {
		return zComponent;
	}

	/**
	 * Return Byte Size of Struct in Byte Array
	 * 
	 * @return Byte Size
	 */
	public short getByteSize() {
		// This is a fixed value and is not derived from the three int fields or from how many
		// bytes readFrom consumes.
		return 6;
	}

	/**
	 * Reads the x-, y- and z-components from the stream.
	 * 
	 * @param in
	 *            WmfInputStream
	 * @throws IOException
	 *             exception
	 */
	public void readFrom(WmfInputStream in) throws IOException {

		// The three components are read in x, y, z order, one readInt call each; the order must
		// match the stream layout or every later field shifts.
		xComponent = in.readInt();
		yComponent = in.readInt();
		zComponent = in.readInt();

	}

	/**
	 * Set x-component
	 * 
	 * @param ciexyzX
	 *            x-component
	 */
	public void setXComponent(int ciexyzX) {
		xComponent = ciexyzX;
	}

	/**
	 * Set y-component
	 * 
	 * @param ciexyzY
	 *            y-component
	 */
	public void setYComponent(int ciexyzY) {
		yComponent = ciexyzY;
	}

	/**
	 * Set z-component
	 * 
	 * @param ciexyzZ
	 *            z-component
	 */
	public void setZComponent(int ciexyzZ) {
		zComponent = ciexyzZ;
	}
}
