package cn.eltetor;

import android.view.View;

/**
 * What a carousel page shows: the layout of a page and how an item fills it.
 */
public interface CarouselAdapter2<E> {

    int getLayoutId();

    void bindView(View convertView, E item);
}
