/*
 * An IBus event with no payload whose tag is always 0.
 */
package cn.solraren.job.customer.event;

import com.xl.library.event.IBus;

public class CollectEvent implements IBus.IEvent {
    @Override
    public int getTag() {
        return 0;
    }
}
