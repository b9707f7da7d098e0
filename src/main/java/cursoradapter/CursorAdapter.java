/*
 * Feeds the rows of a Cursor into a list adapter. swapCursor installs a cursor, registers the
 * change and data-set observers on it and records its "_id" column. getCount, getItem, getItemId
 * and the view getters read through that cursor only while dataValid is set. Subclasses supply
 * newView, bindView and convertToString, and getFilter hands filtering to a lazily created
 * CursorFilter that swaps in new cursors.
 */
package cursoradapter;

import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import widget.SuggestionsAdapter;

// 一个游标适配器，由子类来进行内容呈现。
public abstract class CursorAdapter extends BaseAdapter implements Filterable, CursorFilterClient {

	// 改变观察者
	public ChangeObserver changeObserver;
	// 当前游标
	public Cursor cursor;
	// cursor是否有效
	public boolean dataValid;

	// 数据集观察者
	public DataSetObserverRelay dataSetObserver;

	public boolean autoRequery;

	// ID所在的列号
	public int rowIdColumn;

	// 过滤器
	public CursorFilter filter;

	public abstract void bindView(View view, Cursor cursor);

	public abstract String convertToString(Cursor cursor);

	public abstract View newView(ViewGroup parent);

	public void swapCursor(Cursor newCursor) {
		Cursor oldCursor = cursor;

		// Swapping in the same cursor changes nothing, and clearing oldCursor keeps the final
		// close from closing the cursor still in use.
		if (newCursor == oldCursor) {
			oldCursor = null;
		} else {
			if (oldCursor != null) {
				if (changeObserver != null) oldCursor.unregisterContentObserver(changeObserver);
				if (dataSetObserver != null) oldCursor.unregisterDataSetObserver(dataSetObserver);
			}
			cursor = newCursor;

			if (newCursor != null) {
				if (changeObserver != null) newCursor.registerContentObserver(changeObserver);
				if (dataSetObserver != null) newCursor.registerDataSetObserver(dataSetObserver);
				// Throws IllegalArgumentException when the new cursor has no "_id" column; by then
				// the cursor is already installed and the observers are already registered on it.
				rowIdColumn = newCursor.getColumnIndexOrThrow("_id");
				// 实际情况我们知道游标是否有效，而不是检查null
				dataValid = true;
				// 通知任何订阅者数据集已经改变。
				notifyDataSetChanged();
			} else {
				rowIdColumn = -1;
				dataValid = false;
				// 通知订阅者（在这种情况下，是所有依赖于此adapter的元素）数据集不再有效。
				notifyDataSetInvalidated();
			}
		}

		// The replaced cursor is closed only after the new one is in place and listeners are
		// notified, so callers must not use it afterwards.
		if (oldCursor != null) {
			oldCursor.close();
		}
	}

	/**
	 * 获取数据集中的项数，即游标的记录数
	 */
	@Override
	public final int getCount() {
		if (dataValid && cursor != null) {
			return cursor.getCount();
		} else {
			return 0;
		}
	}

	// 获取下拉视图
	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		if (dataValid) {
			cursor.moveToPosition(position);
			View v;
			if (convertView == null) {
				// Drop-down views are inflated through the SuggestionsAdapter fields i and j, so
				// this path works only when the adapter is a SuggestionsAdapter.
				SuggestionsAdapter adapter = (SuggestionsAdapter) this;
				int layout = adapter.i;
				v = adapter.j.inflate(layout, parent, false);
			} else v = convertView;
			this.bindView(v, cursor);
			return v;
		} else {
			return null;
		}
	}

	public final Filter getFilter() {
		if (this.filter == null) {
			this.filter = new CursorFilter();
			this.filter.client = this;
		}

		return this.filter;
	}

	// 根据位置获取数据
	public final Object getItem(int position) {
		if (dataValid && cursor != null) {
			cursor.moveToPosition(position);
			// Returns the shared cursor moved to this position, so any later move changes what the
			// caller reads from it.
			return cursor;
		} else {
			return null;
		}
	}

	// 根据位置获取ID
	public final long getItemId(int position) {
		if (dataValid && cursor != null) {
			if (cursor.moveToPosition(position)) {
				return cursor.getLong(rowIdColumn);
			}

			return 0L;
		} else {
			return 0L;
		}
	}

	// 获取View
	public View getView(int position, View convertView, ViewGroup parent) {
		if (!dataValid) {
			throw new IllegalStateException("this should only be called when the cursor is valid");
		} else if (!cursor.moveToPosition(position)) {
			throw new IllegalStateException("couldn't move cursor to position " + position);
		} else {
			View v;
			if (convertView == null) v = newView(parent);
			else v = convertView;
			bindView(v, cursor);
			return v;
		}
	}
}
