package com.lanvalor.render.emf.records;

import com.a.a.a.EmfCanvas;

/**
 * State count record.  Allocates the specified number
 * of GDI object slots in the device state.
 */
class AllocGdiObjectsRecord extends Record {
    int count;

    /**
     * Create AllocGdiObjectsRecord.
     *
     * @param count the number of object slots to allocate.
     */
    public AllocGdiObjectsRecord(int count) {
        // LoaderThread passes the header's handle count here.
        this.count = count;
    }

    @Override
    public void execute (EmfCanvas graphics, RenderState state) {
        // LoaderThread plays this before any object is stored, so store() has slots to fill.
        state.allocGdiObjects(count);
    }
}
