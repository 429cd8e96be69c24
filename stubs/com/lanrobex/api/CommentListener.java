// Stand-in for the Olive Word viewer API (com.lanrobex.api): receives a document's comments.
package com.lanrobex.api;

import java.util.ArrayList;

public interface CommentListener {
    void getComment(ArrayList<String[]> comments);
}
