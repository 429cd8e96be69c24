package cn.solraren.job.library.net.data;

/**
 * Holder for a response whose data is a bare value (boolean, number, string) rather than an
 * object; the converter wraps such a value as {"data": value}.
 */
public class NotKeyData<T> {
    private T data;

    public NotKeyData(T data) {
        // There is no setter, so the value stays as built. Null is kept as null.
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
