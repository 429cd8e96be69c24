/*
 * Adds a special-content test to PropertyProvider for the paragraph and span resolvers.
 */
package com.lanrobex.office.word.document.properties;

public abstract class PropertyResolverBase extends PropertyProvider {

	public abstract boolean hasSpecialContent();

}
