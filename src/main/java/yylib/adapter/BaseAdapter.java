/*
 * Abstract RecyclerView adapter that owns its item list. Subclasses create and bind holders and
 * read items through getItem, and the item count always follows the list's size.
 */
package yylib.adapter;

import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * RecyclerView 适配器基类，自己持有一份数据列表。
 * addAll 只加数据，刷新界面要再调 dataChange；clear 清空并立即刷新。
 */
public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public void addAll(Collection<? extends T> collection) {
        // A null collection is ignored. Items are appended without notifying, so dataChange must
        // follow before the list shows them.
        if (collection != null) {
            items.addAll(collection);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        // Throws IndexOutOfBoundsException for positions outside 0 to size-1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void dataChange() {
        notifyDataSetChanged();
    }
}
