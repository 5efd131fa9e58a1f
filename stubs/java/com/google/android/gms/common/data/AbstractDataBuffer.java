/*
 * Stand-in for Google Play services' com.google.android.gms.common.data.AbstractDataBuffer: a
 * list of results the caller reads and then releases.
 */
package com.google.android.gms.common.data;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class AbstractDataBuffer<T> implements Iterable<T> {
    private List<T> items;

    protected AbstractDataBuffer(List<T> items) {
        this.items = new ArrayList<T>(items);
    }

    public int getCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }

    /**
     * Drops the held results; the buffer reads as empty afterwards.
     */
    public void release() {
        items = new ArrayList<T>();
    }
}
