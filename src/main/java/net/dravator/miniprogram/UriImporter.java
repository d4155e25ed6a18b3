/*
 * Resolves content URIs off the main thread. processUris launches one coroutine in the instance's
 * IO scope and passes the URI array and this instance to UriBatchResolverKt.resolveUris. Through
 * that instance, resolveUris can reach the callback, the pending list and getFileName. getFileName
 * reads the first row's display-name column from the content resolver and never returns null.
 */
package net.dravator.miniprogram;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

public final class UriImporter {
    public final Context context;
    public final ListCallback callback;
    public final CoroutineScope scope;
    public final ArrayList pending;
    
    public UriImporter(Context context, ListCallback callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = context;
        this.callback = callback;
        // SupervisorJob means a failing batch does not cancel the scope, so later processUris
        // calls still run.
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
        this.pending = new ArrayList();
    }
    
    public final void processUris(Uri[] uris) {
        Intrinsics.checkNotNullParameter(uris, "uris");
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> UriBatchResolverKt.resolveUris(scope, uris, this, continuation));
    }

    /**
     * Returns the _display_name of the first row. Otherwise it returns "file_" plus the current
     * epoch milliseconds: when there is no cursor, row or column, when the value is null, or when
     * the query or close throws an Exception.
     */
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
                    // -1 means the provider has no display-name column; that case is treated like
                    // an empty result.
                    if (cursor.moveToFirst() && (columnIndex = cursor.getColumnIndex("_display_name")) != -1) {
                        displayName = cursor.getString(columnIndex);
                    } else {
                        displayName = null;
                    }
                    try {
                        // If closing fails, the name already read is kept, and the fallback
                        // applies only when it is null.
                        CloseableKt.closeFinally(cursor, null);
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
                } catch(Throwable throwable) {
                    // Read failures close the cursor with the failure attached, then rethrow. An
                    // Exception ends in the outer handler's fallback name, while an Error
                    // propagates to the caller.
                    CloseableKt.closeFinally(cursor, throwable);
                    throw throwable;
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
