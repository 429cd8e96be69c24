/*
 * Resolves paragraph-level formatting values for one document element by layering several property
 * sets. attach loads the element's own properties by index and, when they name a style, the
 * style's properties. ensureMerged then lazily picks a level property set from paragraph, style or
 * ParagraphDefaults, and pulls nested table properties, cell properties and a character style out
 * of it. Getters read either that merged set through getMergedProperty, with ParagraphDefaults as
 * fallback, or the findProperty chain, which tries cell, base and character-style properties
 * before resolveFromBase. attach must run before any getter, and clear nulls the document and base
 * set, so lookups after clear need a new attach.
 */
package com.lanrobex.office.word.document.properties;

import com.lanrobex.office.word.document.IWordDocument;
import com.lanrobex.office.word.document.styles.ParagraphStyle;
import com.lanrobex.office.word.render.paragraph.ParagraphRenderer;
import com.lanrobex.office.word.view.graphics.GraphicsContext;

/**
 * One instance can be reused across elements, because attach resets every lazy cache before the
 * next lookups.
 */
public class ParagraphPropertyResolver extends PropertyResolverBase {

	/**
	 * 文档索引
	 */
	int docIndex;

	/**
	 * 元素类型
	 */
	int elementType;

	/**
	 * 元素属性
	 */
	private ElementProperties paragraphProperties;

	/**
	 * 样式属性
	 */
	private ElementProperties styleProperties;

	/**
	 * 元素属性
	 */
	private ElementPropertiesBase baseProperties;

	/**
	 * Level property set chosen by ensureMerged; it only holds a value once mergedLoaded is true.
	 */
	private ElementProperties mergedProperties;

	/**
	 * Filled by ensureMerged from the 910 container of the merged set; while it stays null, cell
	 * lookups go on to the next source.
	 */
	private ElementProperties cellProperties;

	/**
	 * Filled by ensureMerged from the 909 container of the merged set; while it stays null, table
	 * lookups go straight to the character style.
	 */
	private ElementProperties tableProperties;

	/**
	 * Guards ensureMerged so the merged set and its nested sets are built once per attach.
	 */
	private boolean mergedLoaded;

	com.lanrobex.office.word.document.styles.Style cachedFont;

	/**
	 * Style named by entry 904 of the merged set; the local, cell and table lookups consult it
	 * last.
	 */
	private com.lanrobex.office.word.document.styles.Style charStyleFont;

	boolean hasCachedFont;

	/**
	 * 释放资源
	 */
	public void clear() {
		// paragraphProperties, styleProperties, docIndex and elementType are left as they are, but
		// baseProperties becomes null, so findLocalProperty cannot run again until attach.
		document = null;
		baseProperties = null;
		hasCachedFont = false;
		cachedFont = null;
		mergedLoaded = false;
		mergedProperties = null;
		cellProperties = null;
		tableProperties = null;
		charStyleFont = null;
	}

	/**
	 * 解决基础样式(若存在)
	 * 
	 * @param stylespec
	 *            基础样式
	 * @return 样式属性
	 */
	private ElementProperties resolveBaseStyle(int stylespec) {
		// The style's own set is the answer when it has no 803 entry; otherwise that entry is a
		// style-sheet index whose style must be a ParagraphStyle, or the cast throws.
		ElementProperties spec = document.getProperties(stylespec);

		// 不存在基础样式
		int basestyle = spec.getInt(803, -1);
		if (basestyle == -1) {
			return spec;
		}

		// 存在基础样式
		int stylenameid = ((ParagraphStyle) document.getStyleSheet().getStyle(
				basestyle)).getPropertiesId();
		spec = document.getProperties(stylenameid);
		// The based-on style's set is returned unless it has its own 800 entry, in which case the
		// set at that index replaces it; resolution goes no deeper than that.
		basestyle = spec.getInt(800, -1);
		if (basestyle == -1) {
			return spec;
		} else {
			return document.getProperties(basestyle);
		}
	}

	/**
	 * 获取段落大纲等级
	 * 
	 * @return 段落大纲等级
	 */
	public int getOutlineLevel() {
		// Reads the merged level set rather than findProperty, so cell and base overrides play no
		// part here.
		return ((IntProperty) getMergedProperty(908)).getValue();
	}

	/**
	 * 获取高亮颜色
	 * 
	 * @return 高亮颜色
	 */
	public int getHighlightOrColor() {
		final int result;

		// 高亮
		HighlightProperty property = (HighlightProperty) findProperty(119);
		// A missing highlight or one of type 0 falls through to the colour properties; any other
		// type returns the highlight colour directly.
		if (property == null || property.getType() == 0) {
			// 颜色
			ColorProperty color = (ColorProperty) findProperty(109);
			if (color == null) {
				// CharacterDefaults supplies 109 when neither the local chain nor the inherited
				// lookup finds it.
				color = (ColorProperty) CharacterDefaults.PROPERTIES.getProperty(109);
			}

			// 颜色属性不可变
			if (!color.isAuto()) {
				result = color.getColor();
			} else {
				// 前景色
				color = (ColorProperty) findProperty(108);
				if (!color.isAuto()) {
					// The RGB is bit-inverted and forced opaque: an RGB of 0x000000 inverts to
					// 0xFFFFFFFF, opaque white, which is also the result when both colours are
					// auto.
					result = 0xFF000000 | ~color.getRgbValue();
				} else {
					result = 0xFFFFFFFF;
				}
			}
		} else {
			result = property.getColor();
		}

		return result;
	}

	/**
	 * 获取段落间距
	 * 
	 * @return 段落间距
	 */
	public int getSpacing() {
		return ((IntProperty) findProperty(112)).getValue();
	}

	/**
	 * 获取字体名称
	 * 
	 * @return 字体名称
	 */
	public String getFontName() {
		// Entry 100 holds an index that the document maps to a font name.
		IntProperty intproperty = (IntProperty) findProperty(100);
		return document.getFontName(intproperty.getValue());
	}

	/**
	 * 获取段落属性
	 * 
	 * @return 段落属性
	 */
	public final ElementProperties getParagraphProperties() {
		return paragraphProperties;
	}

	/**
	 * 获取等级属性
	 * 
	 * @param level
	 *            等级
	 * @return 等级属性
	 */
	private final ElementProperties getLevelProperties(int level) {
		ElementProperties prop = null;

		// level must be a valid index into LEVEL_PROPERTY_IDS or the array access throws; the
		// paragraph's own set is searched first.
		ListRTFDefinitionProperty listdef = (ListRTFDefinitionProperty) paragraphProperties
				.getProperty(ListLevelProperties.LEVEL_PROPERTY_IDS[level]);
		if (listdef != null) {
			prop = listdef.getProperties();
		}
		if (prop == null && styleProperties != null) {
			// styleProperties is null when the paragraph has no style, so the style step is
			// skipped then.
			listdef = (ListRTFDefinitionProperty) styleProperties
					.getProperty(ListLevelProperties.LEVEL_PROPERTY_IDS[level]);
			if (listdef != null) {
				prop = listdef.getProperties();
			}
		}
		if (prop == null) {
			// The ParagraphDefaults fallback means this method never returns null.
			prop = ParagraphDefaults.PROPERTIES;
		}
		return prop;
	}

	/**
	 * 获取元素属性或者默认属性
	 * 
	 * @param element
	 *            元素属性集合
	 * @param id
	 *            属性编号
	 * @return 属性
	 */
	private final Property getPropertyOrDefault(ElementProperties element,
			int id) {
		// Fills gaps id by id: any id present in the given set wins over the defaults.
		Property result = element.getProperty(id);
		if (result == null) {
			result = ParagraphDefaults.PROPERTIES.getProperty(id);
		}
		return result;
	}

	/**
	 * 获取合并属性
	 * 
	 * @param id
	 *            属性pid
	 * @return 属性
	 */
	private final Property getMergedProperty(int id) {
		ensureMerged();
		return getPropertyOrDefault(mergedProperties, id);
	}

	/**
	 * 查找属性
	 * 
	 * @param id
	 *            属性id
	 * @return 指定属性
	 */
	public Property findProperty(int id) {
		// The local chain (cell, base, character style) runs first; resolveFromBase only runs when
		// all of them miss.
		Property result = findLocalProperty(id);
		if (result == null) {
			result = resolveFromBase(id);
		}
		return result;
	}

	/**
	 * 获取段落缩进
	 * 
	 * @return 段落缩进
	 */
	public int getIndentBefore() {
		return ((IntProperty) getMergedProperty(902)).getValue();
	}

	/**
	 * 获取等级缩进
	 * 
	 * @param level
	 *            指定等级
	 * @return the result
	 */
	public int getLevelIndent(int level) {
		// Unlike getIndentBefore, this reads the given level's set directly rather than the merged
		// set chosen by elementType.
		return ((IntProperty) getPropertyOrDefault(getLevelProperties(level), 902))
				.getValue();
	}

	/**
	 * 获取制表点集合
	 * 
	 * @return 制表点集合
	 */
	public TabStopsProperty getTabStops() {
		// Loads the merged set first, since no other merged lookup may have run yet.
		ensureMerged();
		// No default fallback here: the result is null when the merged set has no 907 entry.
		return (TabStopsProperty) mergedProperties.getProperty(907);
	}

	/**
	 * 查找表格属性
	 * 
	 * @param id
	 *            表格属性编号
	 * @return 属性
	 */
	public Property findTableProperty(int id) {
		Property result = null;

		ensureMerged();
		// The table set is checked first, then the character style's table properties; the result
		// is null when both miss.
		if (tableProperties != null) {
			result = tableProperties.getProperty(id);
		}
		if (result == null && charStyleFont != null) {
			result = getStyleTableProperty(charStyleFont, id);
		}
		return result;
	}

	@Override
	public Property getPropertyValue(int id) {
		// Sends the generic lookup through the full local-then-inherited chain.
		return findProperty(id);
	}

	/**
	 * 获取对齐方式
	 * 
	 * @return 对齐方式
	 */
	public int getAlignment() {
		return ((IntProperty) getMergedProperty(903)).getValue();
	}

	/**
	 * 查找单元格属性
	 * 
	 * @param id
	 *            单元格属性编号
	 * @return 属性
	 */
	public Property findCellProperty(int id) {
		Property result = null;

		ensureMerged();
		// The cell set is checked first, then the character style; unlike findLocalProperty, base
		// properties are skipped.
		if (cellProperties != null) {
			result = cellProperties.getProperty(id);
		}
		if (result == null && charStyleFont != null) {
			result = getStyleProperty(charStyleFont, id);
		}
		return result;
	}

	@Override
	public Property findLocalProperty(int id) {
		Property property = null;

		ensureMerged();
		if (cellProperties != null) {
			property = cellProperties.findLocalProperty(id);
		}
		// Ids 106 and 113, which getFontSize and getUnderlineColor read, never come from
		// baseProperties, so they resolve from the cell set, the character style or
		// resolveFromBase.
		if (property == null && id != 106 && id != 113) {
			property = baseProperties.findLocalProperty(id);
		}
		if (property == null && charStyleFont != null) {
			property = getStyleProperty(charStyleFont, id);
		}
		return property;
	}

	/**
	 * 获取段落左边界
	 * 
	 * @return 获取段落左边界
	 */
	public int getLeftIndent() {
		return ((IntProperty) getMergedProperty(900)).getValue();
	}

	/**
	 * 获取段落等级左边界
	 * 
	 * @param level
	 *            指定等级
	 * @return 段落等级左边界
	 */
	public int getLevelLeftIndent(int level) {
		return ((IntProperty) getPropertyOrDefault(getLevelProperties(level), 900))
				.getValue();
	}

	/**
	 * 获取段落右边界
	 * 
	 * @return 获取段落右边界
	 */
	public int getRightIndent() {
		return ((IntProperty) getMergedProperty(906)).getValue();
	}

	/**
	 * 获取颜色
	 * 
	 * @return 颜色
	 */
	public int getColor() {
		return ((ColorProperty) findProperty(108)).getColor();
	}

	/**
	 * 获取字体大小
	 * 
	 * @return 字体大小
	 */
	public int getFontSize() {
		return ((IntProperty) findProperty(106)).getValue();
	}

	/**
	 * 获取下划线颜色
	 * 
	 * @return 下划线颜色
	 */
	public int getUnderlineColor() {
		int result;
		ColorProperty prop = (ColorProperty) findProperty(113);
		// A missing or auto underline colour follows getColor, so the underline takes the text
		// colour.
		if (prop == null || prop.isAuto()) {
			result = getColor();
		} else {
			result = prop.getColor();
		}
		return result;
	}

	/**
	 * 设置属性
	 * 
	 * @param document
	 *            文档
	 * @param docIndex
	 *            索引
	 * @param elementType
	 *            元素类型
	 * @param baseProperties
	 *            基础属性集合
	 */
	public void attach(IWordDocument document,
			int docIndex, int elementType, ElementPropertiesBase baseProperties) {
		this.document = document;
		this.baseProperties = baseProperties;
		this.docIndex = docIndex;
		this.elementType = elementType;
		// The element's own set and its style set are fetched right away; everything merged waits
		// for ensureMerged.
		this.paragraphProperties = document.getProperties(docIndex);
		int styleindex = this.paragraphProperties.getInt(800, -1);
		// Without an 800 entry, no style set is resolved.
		if (styleindex != -1) {
			this.styleProperties = this.resolveBaseStyle(styleindex);
		} else {
			this.styleProperties = null;
		}
		// Clearing the lazy state here makes ensureMerged rebuild it for the new element.
		hasCachedFont = false;
		cachedFont = null;
		mergedLoaded = false;
		mergedProperties = null;
		cellProperties = null;
		tableProperties = null;
		charStyleFont = null;
	}

	@Override
	public boolean hasSpecialContent() {
		return false;
	}

	/**
	 * 填充合并属性
	 */
	private final void ensureMerged() {
		if (!mergedLoaded) {
			// elementType also serves as the level index, so it must be in range for
			// LEVEL_PROPERTY_IDS.
			mergedProperties = getLevelProperties(this.elementType);
			if (mergedProperties != null) {
				ContainerProperty tplist = (ContainerProperty) mergedProperties
						.getProperty(909);
				if (tplist != null) {
					tableProperties = tplist.getProperties();
				}
				ContainerProperty cplist = (ContainerProperty) mergedProperties
						.getProperty(910);
				if (cplist != null) {
					cellProperties = cplist.getProperties();
				}

				// A 904 entry names the character style used as the last resort by the local, cell
				// and table lookups.
				int charstyleid = mergedProperties.getInt(904, -1);
				if (charstyleid != -1) {
					charStyleFont = document.getStyleSheet().getStyle(charstyleid);
				}
			}
			// The flag is set even when no nested set was found, so absent containers are not
			// searched again until the next attach.
			mergedLoaded = true;
		}
	}

	public void renderTo(GraphicsContext graphicscontext) {
		// ParagraphRenderer does the drawing, with this resolver as its property source.
		ParagraphRenderer.render(document,
				graphicscontext, this);
	}
}
