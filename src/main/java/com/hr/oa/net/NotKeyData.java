package com.hr.oa.net;

/**
 * Holds a bare value answered as "data" (a string, number or boolean), which OkGoCallback
 * wraps as {"data": value}.
 */
public class NotKeyData<T> {
    /**
     * The response key must be "data" for Gson to fill this field.
     */
    private T data;

    public T getData() {
        return data;
    }
}
