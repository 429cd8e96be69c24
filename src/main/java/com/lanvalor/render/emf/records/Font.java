package com.lanvalor.render.emf.records;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.a.a.a.EmfCanvas;

/**
 * A Font is used to describe how text characters should be displayed. It
 * includes such aspects as boldness, underline, strikeout, italic, and the
 * typeface name.
 */
public class Font extends GraphicsObject {
	// AND this with PitchAndFamily to get the Pitch Mode bits
	public static final byte PITCH_MASK = 0x0F;
	public static final byte FAMILY_MASK = 0x10;

	public static final byte FAMILY_PROPORTIONAL = 0 + 0x20;

	// Pitch Mode constants
	public static final byte PITCH_DEFAULT = 0;
	public static final byte PITCH_FIXED = 1;
	public static final byte PITCH_VARIABLE = 2;

	//
	public static final byte OUT_DEFAULT_PRECIS = 0;
	public static final byte OUT_STRING_PRECIS = 1;
	public static final byte OUT_CHAR_PRECIS = 2;

	// Font Family constants
	public static final byte FAMILY_DONTCARE = 0;
	public static final byte FAMILY_ROMAN = 16;
	public static final byte FAMILY_SWISS = 32;
	public static final byte FAMILY_MODERN = 48;
	public static final byte FAMILY_SCRIPT = 64;
	public static final byte FAMILY_DECORATIVE = 80;

	// Bold value for Weight field
	public static final int WEIGHT_THIN = 100;
	public static final int WEIGHT_EXTRALIGHT = 100;
	public static final int WEIGHT_NORMAL = 400;
	public static final int WEIGHT_BOLD = 700;
	public static final int WEIGHT_BLACK = 900;

	// Valid Character set value for CharSet
	public static final byte CHARSET_ANSI = 0;
	public static final byte CHARSET_DEFAULT = 1;
	public static final byte CHARSET_SYMBOL = 2;
	public static final byte CHARSET_SHIFTJIS = (byte) 128;
	public static final byte CHARSET_UNKNOWN = (byte) 255;

	//
	public static final byte CLIP_DEFAULT_PRECIS = 0;
	public static final byte CLIP_CHARACTER_PRECIS = 1;
	public static final byte CLIP_STROKE_PRECIS = 2;
	public static final byte CLIP_LH_ANGLES = 3;
	public static final byte CLIP_TT_ALWAYS = 4;
	public static final byte CLIP_DFA_DISABLE = 5;
	public static final byte CLIP_EMBEDDED = 6;

	// Values for Quality
	public static final byte QUALITY_DEFAULT = 0;
	public static final byte QUALITY_DRAFT = 1;
	public static final byte QUALITY_PROOF = 2;
	private int cachedStyle = 0x01;
	private int cachedBkColor = 0xFF000000;
	private int cachedColor = 0xFF000000;

	private int rawHeight;
	private int height;
	private int weight;
	private int pitchAndFamily;
	private String faceName;
	private Typeface typeface;
	private boolean italic;
	private boolean underline;
	private boolean strikeout;
	private double escapementRadians;

	public Font(int height, int escapement, int weight, boolean italic, boolean underlined, boolean strikedout, byte pitchandfamily, String name) {
		this.rawHeight = height;
		// A zero height falls back to 12, and a negative height is made positive; rawHeight keeps
		// the signed original.
		if (height == 0)
			height = 12;
		height = Math.abs(height);
		this.height = height;
		this.weight = weight;
		this.pitchAndFamily = pitchandfamily;
		this.faceName = name;
		// Trimming happens after faceName is saved, so faceName keeps any surrounding spaces; a
		// null name throws here.
		name = name.trim();
		boolean matchFound = false;

		this.typeface = Typeface.create(name, Typeface.NORMAL); // we may need
		// to
		// specify
		// "boldness"
		// here.
		if (typeface != null) {
			matchFound = true;
		}

		this.italic = italic;
		this.underline = underlined;
		this.strikeout = strikedout;

		// If there was no match, the name and pitch are inspected, but no
		// fallback typeface is chosen.
		if (!matchFound) {
			@SuppressWarnings("unused")
			int family = pitchandfamily & 0xF0;
			int pitch = pitchandfamily & PITCH_MASK;

			if (name.toLowerCase().indexOf("courier") != -1
					|| pitch == Font.PITCH_FIXED) {
			}
			if (name.toLowerCase().indexOf("arial") != -1) {
			}

			if (name.toLowerCase().indexOf("times") != -1
					|| (name.toLowerCase().indexOf("roman")) != -1) {
			}
			if (name.toLowerCase().indexOf("symbol") != -1) {
			}
		}

		// Save the escapement
		double degrees = -escapement / 1800.0;
		escapementRadians = degrees * Math.PI;
	}

	public void applyPaint(EmfCanvas c, RenderState state) {
		TextPaint p = (TextPaint) c.getPaint();
		// Colors are pushed only when mode or colors change, but the text size is set on every
		// call.
		if (state.getBkMode() != cachedStyle
				|| state.getBkColor() != cachedBkColor
				|| state.getTextColor() != cachedColor) {
			cachedStyle = state.getBkMode();
			cachedBkColor = state.getBkColor();
			cachedColor = state.getTextColor();

			// Only mode 0x02 uses the state background; other modes use opaque black.
			if (cachedStyle == 0x02) {
				p.bgColor = cachedBkColor;
			} else {
				p.bgColor = 0xFF000000;
			}
			p.setColor(cachedColor);
		}
		p.setTextSize(new Float(Math.abs(state.scaleHeight(height))));
	}

	public Typeface getTypeface() {
		return this.typeface;
	}

	/**
	 * Return the line height of this font's characters measured in WMF
	 * coordinates.
	 */
	public int getHeight() {
		return height;
	}

	/**
	 * Return the (approximate) character width for this font, measured in WMF
	 * coordinates.
	 */
	public int getCharWidth() {
		// Integer division: height 28 gives 28/14 + 1 = 3.
		int result = (height / 14) + 1;
		return result;
	}

	/**
	 * Return the rotation angle of this font in radians. 0 is horizontal, .5 pi
	 * is rightside up, and other angles increase counterclockwise up to 2.0 pi.
	 */
	public double getEscapementRadians() {
		return escapementRadians;
	}

	public double getEscapement() {
		return escapementRadians;
	}

	/**
	 * True if the font should be lined through the middle.
	 */
	public boolean isStrikeout() {
		return strikeout;
	}

	/**
	 * True if lines should be drawn under the characters.
	 */
	public boolean isUnderline() {
		return underline;
	}

	@Override
	public void apply(EmfCanvas c, RenderState state) {

		applyPaint(c, state);
		
		Paint.FontMetrics fm = c.getPaint().getFontMetrics();
		
		// The text size is scaled up by full extent over descent - ascent so the glyph cell matches
		// the requested height; for example a cell of 1.2 over 1.0 grows the size by 20%.
		if(this.height > 0) {
			c.getPaint().setTextSize((float) (c.getPaint().getTextSize() * (fm.bottom - fm.top) / (fm.descent - fm.ascent)));
		}
		
		c.getPaint().setTypeface(typeface);
		state.setFont(this);
	}

	public void setFaceName(String fontName) {
		this.faceName = fontName;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setItalic(boolean italic) {
		this.italic = italic;
	}

	public void setStrikeout(boolean strikeout) {
		this.strikeout = strikeout;
	}

	/**
	 * Set the angle to draw the font at (in radians.) 0 is normal, .5 * pi is
	 * rotated upright, 2 * pi is upside down, etc.
	 */
	public void setEscapementRadians(double theta) {
		escapementRadians = theta;
	}

	public void setUnderline(boolean underline) {
		this.underline = underline;
	}

	public void setWeight(int weight) {
		this.weight = weight;
	}
}
