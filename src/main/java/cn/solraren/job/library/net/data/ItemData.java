package cn.solraren.job.library.net.data;

import java.io.Serializable;

/**
 * Key/value pair the server uses for dictionary entries, labels and short lists (id as key, name
 * as value). Two items are equal when both key and value are equal.
 */
public class ItemData implements Serializable {
    protected String key;
    protected String value;

    public ItemData() {
    }

    public ItemData(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemData)) return false;
        ItemData other = (ItemData) o;
        // Null-safe on both fields: two items whose keys are both null and whose values are equal
        // are equal.
        return (key == null ? other.key == null : key.equals(other.key))
                && (value == null ? other.value == null : value.equals(other.value));
    }

    @Override
    public int hashCode() {
        // Matches equals. Null fields count as 0, so an item with null key and null value hashes
        // to 0.
        return (key == null ? 0 : key.hashCode()) * 31 + (value == null ? 0 : value.hashCode());
    }

    @Override
    public String toString() {
        return "ItemData{key='" + key + "', value='" + value + "'}";
    }
}
