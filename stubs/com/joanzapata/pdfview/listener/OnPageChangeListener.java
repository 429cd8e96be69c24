// Stand-in for joanzapata's android-pdfview (com.joanzapata.pdfview): told which page (1-based) is shown.
package com.joanzapata.pdfview.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
