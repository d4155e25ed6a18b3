package net.dravator.miniprogram;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import cn.eltetor.CloseableUtils;
import cn.eltetor.CoroutineBuilders;
import cn.eltetor.CoroutineScope;
import cn.eltetor.Dispatchers;
import cn.eltetor.Intrinsics;
import cn.eltetor.Jobs;
import cn.eltetor.Unit;

import java.util.ArrayList;

public final class UriImporter {
    public final Context context;
    public final ListCallback callback;
    public final CoroutineScope scope;
    public final ArrayList pending;
    
    public UriImporter(Context context, ListCallback listCallback) {
        super();
        Intrinsics.p(context, "context");
        Intrinsics.p(listCallback, "callback");
        this.context = context;
        this.callback = listCallback;
        this.scope = kotlinx.coroutines.i.a(Dispatchers.c().plus(Jobs.c(null, 1, null)));
        this.pending = new ArrayList();
    }
    
    public final void processUris(Uri[] uris) {
        Intrinsics.p(uris, "uris");
        CoroutineBuilders.e(this.scope, null, null, new UriBatchResolver(uris, this, null), 3, null);
    }

    public final String getFileName(Uri uri) {
        Exception e;
        Cursor cursor;
        String displayName;
        int columnIndex;
        String name = null;
        l1: {
            try {
                cursor = this.context.getContentResolver().query(uri, null, null, null, null);
                if (cursor == null) break l1;
                try {
                    if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_display_name")) != -1) {
                        displayName = cursor.getString(columnIndex);
                    } else {
                        displayName = null;
                    }
                    Unit unit = Unit.a;
                    try {
                        CloseableUtils.a(cursor, null);
                    } catch (Exception closeError) {
                        e = closeError;
                        name = displayName;
                        e.printStackTrace();
                        if (name == null) {
                            name = "file_" + System.currentTimeMillis();
                        }
                        return name;
                    }
                    name = displayName;
                } catch(Throwable th) {
                    CloseableUtils.a(cursor, th);
                    throw th;
                }
            } catch (Exception queryError) {
                e = queryError;
                e.printStackTrace();
                if (name == null) {
                    name = "file_" + System.currentTimeMillis();
                }
                return name;
            }
        }
        if (name == null) {
            name = "file_" + System.currentTimeMillis();
        }
        return name;
    }

}
