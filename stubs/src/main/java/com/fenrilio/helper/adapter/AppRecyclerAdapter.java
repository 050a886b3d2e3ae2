// Stand-in for com.fenrilio.helper.adapter.AppRecyclerAdapter of the maker's helper library (no registry serves it):
// a RecyclerView adapter over a list of Items that maps each Item class to a holder-view class (addItemHolder).
// A holder-view class extends AppRecyclerAdapter.ViewHolder<ItsItem> and has a public constructor
// (AppRecyclerAdapter-or-subclass adapter, ViewGroup parent) that inflates its own layout.
package com.fenrilio.helper.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表适配器：每种 Item 对应一种 ViewHolder，用 addItemHolder 登记。
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AppRecyclerAdapter extends RecyclerView.Adapter<AppRecyclerAdapter.ViewHolder> {
    protected Context context;
    private final List<Item> list = new ArrayList<>();
    private final List<Class<? extends Item>> itemClasses = new ArrayList<>();
    private final List<Class<? extends ViewHolder>> holderClasses = new ArrayList<>();

    public AppRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * 登记：itemClass 的条目用 holderClass 显示。
     */
    public void addItemHolder(Class<? extends Item> itemClass, Class<? extends ViewHolder> holderClass) {
        itemClasses.add(itemClass);
        holderClasses.add(holderClass);
    }

    public List<Item> getList() {
        return list;
    }

    /**
     * 换成这些条目并刷新。
     */
    public void setList(List<? extends Item> items) {
        list.clear();
        list.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 追加条目并刷新。
     */
    public void addList(List<? extends Item> items) {
        list.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        Class<?> cls = list.get(position).getClass();
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i) == cls) {
                return i;
            }
        }
        for (int i = 0; i < itemClasses.size(); i++) {
            if (itemClasses.get(i).isAssignableFrom(cls)) {
                return i;
            }
        }
        throw new IllegalStateException("没有登记 " + cls.getName() + " 的 ViewHolder（addItemHolder）");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Class<? extends ViewHolder> holderClass = holderClasses.get(viewType);
        for (Constructor<?> constructor : holderClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == 2 && types[0].isInstance(this) && types[1] == ViewGroup.class) {
                try {
                    return (ViewHolder) constructor.newInstance(this, parent);
                } catch (Exception e) {
                    throw new IllegalStateException("无法创建 " + holderClass.getName(), e);
                }
            }
        }
        throw new IllegalStateException(holderClass.getName() + " 缺少构造方法 (适配器, ViewGroup)");
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.load(position, list.get(position));
    }

    /**
     * 条目视图基类。
     */
    public abstract static class ViewHolder<T extends Item> extends RecyclerView.ViewHolder {
        protected final Context context;
        protected final AppRecyclerAdapter adapter;

        public ViewHolder(AppRecyclerAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            this.context = adapter.context;
        }

        /**
         * 显示第 position 条。
         */
        public abstract void load(int position, T item);
    }
}
