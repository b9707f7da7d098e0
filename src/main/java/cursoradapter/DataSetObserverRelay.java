/*
 * Forwards cursor data-set events to an owner chosen by kind. For a CursorAdapter it updates
 * dataValid and notifies the adapter's own observers. For a ListPopupWindow it shows the popup
 * again on change and dismisses it on invalidation.
 */
package cursoradapter;

import android.database.DataSetObserver;

import widget.ListPopupWindow;

// 游标适配器数据集观察者 实现DataSetObserver数据集观察者
// 重写onChanged、onInvalidated
public final class DataSetObserverRelay extends DataSetObserver {
    /*被通知的对象*/
    public final Object owner;
    /*对象类型：0 为游标适配器，其他为弹出列表*/
    public final int kind;
    public DataSetObserverRelay(Object owner, int kind) {
        super();
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0: {
                CursorAdapter adapter = (CursorAdapter) owner;
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                break;
            }
            default:
                // show() is repeated only when owner.z.isShowing() is true, so a data change never
                // opens a popup that is not already showing.
                if (((ListPopupWindow) owner).z.isShowing()) {
                    ((ListPopupWindow) owner).show();
                }
                break;
        }
    }

    @Override
    public void onInvalidated() {
        switch (kind) {
            case 0: {
                CursorAdapter adapter = (CursorAdapter) owner;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                break;
            }
            default:
                ((ListPopupWindow) owner).dismiss();
                break;
        }
    }
}
