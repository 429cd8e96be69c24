/*
 * Collects the settings of one section element into a SectionProperties map keyed by int ids and
 * hands the result to an observer when the element ends. startTag creates the map. Each child
 * element listed in the sequence descriptors then goes to its own handler, which calls back into
 * this class either directly through the Consumer setters or through the small owner-bound nested
 * classes. Header and footer references are turned into indexes by asking the document. Every
 * setter writes into the current map, so startTag must run before any child is handled.
 */
package com.lanrobex.office.word.reader.docx.handlers;

import com.lanrobex.office.ooxml.OOXMLException;
import com.lanrobex.office.ooxml.OOXMLParser;
import com.lanrobex.office.ooxml.OOXMLSequenceDescriptor;
import com.lanrobex.office.ooxml.OOXMLSequenceHandler;
import com.lanrobex.office.ooxml.values.OOXMLBooleanValue;
import com.lanrobex.office.ooxml.values.OOXMLStringValue;
import com.lanrobex.office.word.model.properties.BooleanProperty;
import com.lanrobex.office.word.model.properties.ColumnsProperty;
import com.lanrobex.office.word.model.properties.IntProperty;
import com.lanrobex.office.word.model.properties.NoteDefinitionProperty;
import com.lanrobex.office.word.model.properties.SectionProperties;
import com.lanrobex.office.word.reader.docx.IDocxDocument;
import com.lanrobex.office.word.reader.docx.common.BooleanValueHandler;
import com.lanrobex.office.word.reader.docx.common.OwnerHandler;
import com.lanrobex.office.word.reader.docx.common.StringValueHandler;
import com.lanrobex.office.word.reader.docx.sequence.DocxSequenceDescriptor;

import java.lang.ref.WeakReference;

import org.xml.sax.Attributes;

public class SectPrHandler extends OOXMLSequenceHandler implements PageMarginsHandler.Consumer, PageNumberTypeHandler.Consumer, PageSizeHandler.Consumer, ColumnsHandler.Consumer {
    /**
     * Both references are weak and are only set for non-null constructor arguments; the document
     * is used only to resolve header and footer indexes.
     */
    protected WeakReference<IDocxDocument> docxDocumentRef;
    protected WeakReference<SectPrObserver> sectPrObserverRef;
    protected FootnotePrHandler footnotePrHandler;
    protected EndnotePrHandler endnotePrHandler;
    protected HeaderReferenceHandler headerReferenceHandler;
    protected FooterReferenceHandler footerReferenceHandler;
    /**
     * Replaced with a new map at every start tag and given to the observer at the end.
     */
    protected SectionProperties sectPrProperties;
    /**
     * Tell applyHeaderFooterReference which lookup to use; the nested reference handlers pass
     * these values.
     */
    private static int FOOTER_KIND;
    private static int HEADER_KIND;

    static {
        SectPrHandler.FOOTER_KIND = 0;
        SectPrHandler.HEADER_KIND = 1;
    }

    public SectPrHandler(final IDocxDocument documentHandler, final SectPrObserver observer) {
        super("sectPr");
        if (documentHandler != null) {
            this.docxDocumentRef = new WeakReference<IDocxDocument>(documentHandler);
        }
        if (observer != null) {
            this.sectPrObserverRef = new WeakReference<SectPrObserver>(observer);
        }
        this.footnotePrHandler = new FootnotePrHandler(this);
        this.endnotePrHandler = new EndnotePrHandler(this);
        this.headerReferenceHandler = new HeaderReferenceHandler(this);
        this.footerReferenceHandler = new FooterReferenceHandler(this);
        // Header and footer references use the same HeaderFooterReferenceHandler class and differ
        // only in the consumer, which fixes the kind; footnote and endnote settings likewise share
        // NotePrHandler.
        this.sequenceDescriptors = new OOXMLSequenceDescriptor[] { new DocxSequenceDescriptor("headerReference", new HeaderFooterReferenceHandler("headerReference", this.headerReferenceHandler)), new DocxSequenceDescriptor("footerReference", new HeaderFooterReferenceHandler("footerReference", this.footerReferenceHandler)), new DocxSequenceDescriptor("footnotePr", new NotePrHandler("footnotePr", this.footnotePrHandler)), new DocxSequenceDescriptor("endnotePr", new NotePrHandler("endnotePr", this.endnotePrHandler)), new DocxSequenceDescriptor("type", new StringValueHandler("type", new SectPrTypeHandler(this))), new DocxSequenceDescriptor("pgSz", new PageSizeHandler(this)), new DocxSequenceDescriptor("pgMar", new PageMarginsHandler(this)), new DocxSequenceDescriptor("pgNumType", new PageNumberTypeHandler(this)), new DocxSequenceDescriptor("cols", new ColumnsHandler(this)), new DocxSequenceDescriptor("titlePg", new BooleanValueHandler("titlePg", new TitlePageHandler(this))) };
    }

    @Override
    protected void finishElement(final OOXMLParser reader) throws OOXMLException {
        // The observer receives the map object itself; the next startTag assigns a new map instead
        // of clearing this one, so values already handed over are not altered by a later section.
        this.sectPrObserverRef.get().observe(reader, this.sectPrProperties);
    }

    @Override
    public void setMarginTop(final int length) {
        // Margins go to 305 top, 306 bottom, 307 left, 309 right and 308 gutter; page size uses
        // 302 and 303, and the header and footer distances use 304 and 310.
        this.sectPrProperties.setProperty(305, IntProperty.create(length));
    }

    @Override
    public void setColumnCount(final int colCount) {
        // Column settings use 311 to 313, and 317 holds the full columns value.
        this.sectPrProperties.setProperty(312, IntProperty.create(colCount));
    }

    @Override
    public void setColumns(final ColumnsProperty columns) {
        this.sectPrProperties.setProperty(317, columns);
    }

    @Override
    public void setColumnSpacing(final int space) {
        this.sectPrProperties.setProperty(313, IntProperty.create(space));
    }

    @Override
    public void setColumnSeparation(final int separation) {
        this.sectPrProperties.setProperty(311, IntProperty.create(separation));
    }

    @Override
    public void setEvenAndOddHeaders(final boolean value) {
        // These two flags are stored as BooleanProperty, unlike setBidi, which stores an int.
        this.sectPrProperties.setProperty(314, BooleanProperty.create(value));
    }

    @Override
    public void setRtlGutter(final boolean value) {
        this.sectPrProperties.setProperty(318, BooleanProperty.create(value));
    }

    @Override
    public void setMarginGutter(final int space) {
        this.sectPrProperties.setProperty(308, IntProperty.create(space));
    }

    /**
     * Type default maps to 0, even to 1 and first to 2, and any other string stays 0 and is
     * treated like default; the number picks the slot in the header or footer id table. For
     * example, HEADER_KIND with type first and an id the document resolves to 3 sets
     * HEADER_PROPERTY_IDS[2] to 3. A null type or id, or a kind other than the two constants,
     * changes nothing.
     */
    public void applyHeaderFooterReference(final int kind, final String type, final String refId) {
        if (type != null && refId != null) {
            int headerType = 0;
            if (type.compareTo("default") == 0) {
                headerType = 0;
            } else if (type.compareTo("even") == 0) {
                headerType = 1;
            } else if (type.compareTo("first") == 0) {
                headerType = 2;
            }
            if (kind == SectPrHandler.HEADER_KIND) {
                final int headerIndex = this.docxDocumentRef.get().getHeaderIndex(headerType, refId);
                // A result of -1 from the document means no match for this id, so the slot is left
                // unset rather than stored as -1.
                if (headerIndex != -1) {
                    this.sectPrProperties.setProperty(SectionProperties.HEADER_PROPERTY_IDS[headerType], IntProperty.create(headerIndex));
                }
            } else if (kind == SectPrHandler.FOOTER_KIND) {
                final int footerIndex = this.docxDocumentRef.get().getFooterIndex(headerType, refId);
                if (footerIndex != -1) {
                    this.sectPrProperties.setProperty(SectionProperties.FOOTER_PROPERTY_IDS[headerType], IntProperty.create(footerIndex));
                }
            }
        }
    }

    @Override
    public void setBidi(final boolean value) {
        // Stored as 1 or 0 under 301 as an IntProperty.
        if (value) {
            this.sectPrProperties.setProperty(301, IntProperty.create(1));
        } else {
            this.sectPrProperties.setProperty(301, IntProperty.create(0));
        }
    }

    @Override
    public void setMarginBottom(final int length) {
        this.sectPrProperties.setProperty(306, IntProperty.create(length));
    }

    @Override
    public void setPageWidth(final int length) {
        this.sectPrProperties.setProperty(302, IntProperty.create(length));
    }

    @Override
    public void setPageHeight(final int length) {
        this.sectPrProperties.setProperty(303, IntProperty.create(length));
    }

    @Override
    public void setMarginLeft(final int length) {
        this.sectPrProperties.setProperty(307, IntProperty.create(length));
    }

    @Override
    public void setMarginRight(final int length) {
        this.sectPrProperties.setProperty(309, IntProperty.create(length));
    }

    @Override
    public void setFooterDistance(final int length) {
        this.sectPrProperties.setProperty(310, IntProperty.create(length));
    }

    @Override
    public void setHeaderDistance(final int length) {
        this.sectPrProperties.setProperty(304, IntProperty.create(length));
    }

    @Override
    public void startTag(final String s, final Attributes attributes, final OOXMLParser reader) throws OOXMLException {
        super.startTag(s, attributes, reader);
        // Runs after the base startTag; a fresh map means nothing from an earlier section element
        // carries over.
        this.sectPrProperties = new SectionProperties();
    }

    /**
     * Called once per section element, from finishElement.
     */
    public interface SectPrObserver {
        void observe(OOXMLParser p0, SectionProperties p1) throws OOXMLException;
    }
    /**
     * Stores the footnote definition under 315; EndnotePrHandler does the same under 316.
     */
    static class FootnotePrHandler extends OwnerHandler<SectPrHandler> implements NotePrHandler.Consumer {
        public FootnotePrHandler(final SectPrHandler owner) {
            super(owner);
        }

        @Override
        public void onNoteDefinition(final NoteDefinitionProperty fnPrProperty) throws OOXMLException {
            this.ownerRef.get().sectPrProperties.setProperty(315, fnPrProperty);
        }
    }

    static class EndnotePrHandler extends OwnerHandler<SectPrHandler> implements NotePrHandler.Consumer {
        public EndnotePrHandler(final SectPrHandler owner) {
            super(owner);
        }

        @Override
        public void onNoteDefinition(final NoteDefinitionProperty endnotePrProperty) throws OOXMLException {
            this.ownerRef.get().sectPrProperties.setProperty(316, endnotePrProperty);
        }
    }

    /**
     * This consumer and FooterReferenceHandler differ only in the kind they pass, which decides
     * whether the document's header or footer lookup is used.
     */
    static class HeaderReferenceHandler extends OwnerHandler<SectPrHandler> implements HeaderFooterReferenceHandler.ReferenceConsumer {
        public HeaderReferenceHandler(final SectPrHandler owner) {
            super(owner);
        }

        @Override
        public void acceptReference(final String type, final String refId) {
            this.ownerRef.get().applyHeaderFooterReference(SectPrHandler.HEADER_KIND, type, refId);
        }
    }

    static class FooterReferenceHandler extends OwnerHandler<SectPrHandler> implements HeaderFooterReferenceHandler.ReferenceConsumer {
        public FooterReferenceHandler(final SectPrHandler owner) {
            super(owner);
        }

        @Override
        public void acceptReference(final String type, final String refId) {
            this.ownerRef.get().applyHeaderFooterReference(SectPrHandler.FOOTER_KIND, type, refId);
        }
    }

    static class TitlePageHandler extends OwnerHandler<SectPrHandler> implements BooleanValueHandler.Consumer {
        public TitlePageHandler(final SectPrHandler owner) {
            super(owner);
        }

        // An element without a value counts as true
        @Override
        public void onBooleanValue(final OOXMLBooleanValue value) throws OOXMLException {
            boolean titlePage = true;
            if (!value.isAbsent()) {
                titlePage = value.getValue();
            }
            // The title page flag is stored under 325.
            this.ownerRef.get().sectPrProperties.setProperty(325, BooleanProperty.create(titlePage));
        }
    }

    static class SectPrTypeHandler extends OwnerHandler<SectPrHandler> implements StringValueHandler.Consumer {

        public SectPrTypeHandler(final SectPrHandler owner) {
            super(owner);
        }

        @Override
        public void onStringValue(final OOXMLStringValue value) throws OOXMLException {
            // A type element with no value is rejected with an exception instead of getting a
            // default.
            if (value.isAbsent()) {
                throw new OOXMLException();
            }
            final String type = value.getValue();
            // nextColumn gives 1, continuous 2, evenPage 3 and oddPage 4; any other value,
            // nextPage included, leaves 0, and the result is stored under 300.
            int propValue = 0;
            if (type.compareTo("continuous") == 0) {
                propValue = 2;
            } else if (type.compareTo("evenPage") == 0) {
                propValue = 3;
            } else if (type.compareTo("nextColumn") == 0) {
                propValue = 1;
            } else if (type.compareTo("oddPage") == 0) {
                propValue = 4;
            }
            this.ownerRef.get().sectPrProperties.setProperty(300, IntProperty.create(propValue));
        }
    }
}
