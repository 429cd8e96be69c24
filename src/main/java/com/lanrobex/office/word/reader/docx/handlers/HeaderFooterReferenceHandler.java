/*
 * On each start tag, reads a type attribute under the prefix of parser namespace -1 and an id
 * attribute under the prefix of namespace -200, and reports the pair to a weakly held consumer
 * when both are present.
 */
package com.lanrobex.office.word.reader.docx.handlers;

import com.lanrobex.office.ooxml.OOXMLElementHandler;
import com.lanrobex.office.ooxml.OOXMLException;
import com.lanrobex.office.ooxml.OOXMLParser;

import java.lang.ref.WeakReference;

import org.xml.sax.Attributes;

public class HeaderFooterReferenceHandler extends OOXMLElementHandler {
    protected WeakReference<ReferenceConsumer> consumerRef;

    public HeaderFooterReferenceHandler(final String name, final ReferenceConsumer consumer) {
        super(name);
        if (consumer != null) {
            this.consumerRef = new WeakReference<ReferenceConsumer>(consumer);
        }
    }

    @Override
    public void startTag(final String s, final Attributes attributes, final OOXMLParser reader) throws OOXMLException {
        super.startTag(s, attributes, reader);
        // The consumer must have been non-null at construction, since consumerRef is only set
        // then.
        final ReferenceConsumer consumer = this.consumerRef.get();
        final String wordPrefix = reader.getNamespace(-1).getPrefix();
        final String type = attributes.getValue(String.valueOf(wordPrefix) + "type");
        final String relPrefix = reader.getNamespace(-200).getPrefix();
        final String refId = attributes.getValue(String.valueOf(relPrefix) + "id");
        // If either attribute is missing, the tag is accepted but nothing is reported.
        if (type != null && refId != null) {
            consumer.acceptReference(type, refId);
        }
    }

    public interface ReferenceConsumer {
        void acceptReference(String p0, String p1);
    }
}
