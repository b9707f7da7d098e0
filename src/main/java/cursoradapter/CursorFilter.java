/*
 * Connects Android's Filter to a SuggestionsAdapter. performFiltering runs that adapter's query
 * method g with its field l and the typed prefix, and publishResults hands any new cursor to
 * swapCursor. A null constraint is treated as an empty prefix, and no query runs unless the
 * adapter's view k and its window are both visible.
 */
package cursoradapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import widget.SuggestionsAdapter;

// 游标过滤器
public final class CursorFilter extends Filter {
	/*请求数据适配器*/
	public CursorFilterClient client;

	/**
	 * 将游标指定的内容转换为可读的文本。
	 */
	@Override
	public final CharSequence convertResultToString(Object resultValue) {
		final Cursor cursor = (Cursor) resultValue;
		return ((SuggestionsAdapter) this.client).convertToString(cursor);
	}

	@Override
	public final FilterResults performFiltering(CharSequence constraint) {
		// client must be a SuggestionsAdapter; any other CursorFilterClient throws
		// ClassCastException here.
		SuggestionsAdapter suggestionsadapter = (SuggestionsAdapter) this.client;
		String prefix;
		if (constraint == null) {
			prefix = "";
		} else {
			prefix = constraint.toString();
		}

		View view = suggestionsadapter.k;
		Cursor cursor;

		// 仅在视图可见时查询
		if (view.getVisibility() == View.VISIBLE && view.getWindowVisibility() == View.VISIBLE) {
			try {
				cursor = suggestionsadapter.g(suggestionsadapter.l, prefix);
				if (cursor != null) {
					// 预先执行查询
					cursor.getCount();
				}
			} catch (RuntimeException e) {
				// A failing query is logged and treated as no results, so the exception does not
				// leave the filtering thread.
				Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
				cursor = null;
			}
		} else {
			cursor = null;
		}

		final FilterResults results = new FilterResults();
		if (cursor != null) {
			results.count = cursor.getCount();
			results.values = cursor;
		} else {
			results.count = 0;
			results.values = null;
		}

		return results;
	}

	@Override
	public final void publishResults(CharSequence constraint, FilterResults results) {
		CursorFilterClient currentClient = this.client;
		Cursor currentCursor = ((CursorAdapter) currentClient).cursor;
		Object values = results.values;
		// A null result leaves the current cursor in place, and the current cursor is never
		// swapped onto itself.
		if (values != null && values != currentCursor) {
			Cursor newCursor = (Cursor) values;
			((SuggestionsAdapter) currentClient).swapCursor(newCursor);
		}
	}
}
