// Stand-in for StackCardsView (com.beyondsw.lib.widget), published outside the registry: a plain working
// stack of cards from an adapter, the top card swiped away sideways by a drag; listeners hear the drag,
// each dismissal and the stack running empty. Member names are those its callers use.
package com.beyondsw.lib.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/** One card: it makes its own view. */
public abstract class BaseCardItem {
    protected final Context mContext;

    public BaseCardItem(Context context) {
        mContext = context;
    }

    public abstract View getView(View convertView, ViewGroup parent);
}
