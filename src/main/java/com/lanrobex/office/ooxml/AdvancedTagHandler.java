/*
 * Lets nested parsing code take over start and end tags for a while and then give them back, using
 * one stack of saved handlers for each kind. A push saves the current handler and installs a new
 * one; the two nested end handlers check the closing tag name and pop the saved handlers back. End
 * tags go to the base class only while no end handler is pushed.
 */
package com.lanrobex.office.ooxml;

import java.lang.ref.WeakReference;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AdvancedTagHandler extends OOXMLTagHandler {
    protected IEndElementHandler currentEndHandler;
    protected Stack<IEndElementHandler> endHandlerStack;
    protected IStartElementHandler currentStartHandler;
    protected Stack<IStartElementHandler> startHandlerStack;

    public AdvancedTagHandler(final String name) {
        super(name);
        this.endHandlerStack = new Stack<IEndElementHandler>();
        this.startHandlerStack = new Stack<IStartElementHandler>();
    }

    @Override
    public void endElement(final OOXMLParser reader, final String s) throws SAXException {
        // The stack, not currentEndHandler, picks the route: after one push the stack holds
        // [null], and once the handler pops it, currentEndHandler is null and the empty stack
        // sends later end tags to super.
        if (this.endHandlerStack.empty()) {
            super.endElement(reader, s);
        } else {
            this.currentEndHandler.endElement(reader, s);
        }
    }

    @Override
    public void startElement(final OOXMLParser reader, final String s, final Attributes attributes) throws SAXException {
        // With no start handler set, start tags are dropped, not passed to the base class.
        if (this.currentStartHandler != null) {
            this.currentStartHandler.startElement(reader, s, attributes);
        }
    }

    public void pushEndHandler(final IEndElementHandler handler) {
        this.endHandlerStack.push(this.currentEndHandler);
        this.currentEndHandler = handler;
    }

    public void pushStartHandler(final IStartElementHandler handler) {
        this.startHandlerStack.push(this.currentStartHandler);
        this.currentStartHandler = handler;
    }
    public static class ExpectEndTagHandler implements IEndElementHandler {
        protected String expectedTag;
        WeakReference<AdvancedTagHandler> ownerRef;

        public ExpectEndTagHandler(final AdvancedTagHandler owner, final String expectedTag) {
            this.expectedTag = expectedTag;
            if (owner != null) {
                this.ownerRef = new WeakReference<AdvancedTagHandler>(owner);
            }
        }

        @Override
        public void endElement(final OOXMLParser reader, final String s) throws SAXException {
            final AdvancedTagHandler owner = this.ownerRef.get();
            // Requires a non-null owner at construction; a mismatched tag name throws before any
            // pop, so both stacks stay as they were.
            if (this.expectedTag.compareTo(owner.getTagName(s, reader)) != 0) {
                throw new OOXMLException();
            }
            owner.currentEndHandler = owner.endHandlerStack.pop();
        }
    }

    public static class ExpectEndTagRestoreHandler implements IEndElementHandler {
        protected String expectedTag;
        WeakReference<AdvancedTagHandler> ownerRef;

        public ExpectEndTagRestoreHandler(final AdvancedTagHandler owner, final String expectedTag) {
            this.expectedTag = expectedTag;
            if (owner != null) {
                this.ownerRef = new WeakReference<AdvancedTagHandler>(owner);
            }
        }
        @Override
        public void endElement(final OOXMLParser reader, final String s) throws SAXException {
            final AdvancedTagHandler owner = this.ownerRef.get();
            if (this.expectedTag.compareTo(owner.getTagName(s, reader)) != 0) {
                throw new OOXMLException();
            }
            owner.currentEndHandler = owner.endHandlerStack.pop();
            // Pops the start stack too, so it must close a push of both handlers; an empty start
            // stack makes Stack.pop throw EmptyStackException.
            owner.currentStartHandler = owner.startHandlerStack.pop();
        }
    }
}
