package cn.solraren.job.library.model;

import java.io.Serializable;

/**
 * An uploaded image: value is the stored path the server keeps, url the address to show it.
 */
public class ImageAttachModel implements Serializable {
    private String value;
    private String url;

    public String getValue() {
        return value;
    }

    /**
     * Nothing ties value to url; when one changes, change the other with it so both describe one
     * image.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
