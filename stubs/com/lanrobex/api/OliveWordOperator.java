// Stand-in for the Olive Word viewer API (com.lanrobex.api): the document operator (plain; the renderer is not rebuilt).
package com.lanrobex.api;

import android.content.Context;

public class OliveWordOperator {
    public OliveWordOperator(Context context, CommentListener listener) {
    }
}
