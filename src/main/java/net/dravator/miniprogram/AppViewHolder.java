/*
 * Holds the icon and label views of one app item, looked up once from R.id.ivIcon and R.id.tvLabel
 * so an adapter can bind them directly.
 */
package net.dravator.miniprogram;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView icon;
    public final TextView label;
    public AppViewHolder(View appView) {
        super(appView);
        icon = appView.findViewById(R.id.ivIcon);
        label = appView.findViewById(R.id.tvLabel);
    }
}
