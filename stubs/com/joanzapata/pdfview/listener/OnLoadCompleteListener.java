// Stand-in for joanzapata's android-pdfview (com.joanzapata.pdfview): told when a document is open or could not be read.
package com.joanzapata.pdfview.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);

    void loadFail();
}
