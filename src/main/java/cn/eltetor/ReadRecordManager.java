package cn.eltetor;

import android.widget.TextView;

import com.dravator.basic.core.R;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ids of the news read in this run of the app; lists show a read item's title in grey.
 */
public class ReadRecordManager {

    private static final ReadRecordManager INSTANCE = new ReadRecordManager();

    private final Set<String> readIds = Collections.synchronizedSet(new HashSet<>());

    public static ReadRecordManager getInstance() {
        return INSTANCE;
    }

    public Set<String> getReadIds() {
        return readIds;
    }

    /**
     * Shows the title in the read colour when the item of that id has been read.
     */
    public void applyReadState(TextView title, String id) {
        if (title != null && readIds.contains(id)) {
            title.setTextColor(title.getContext().getResources().getColor(R.color.color_99));
        }
    }
}
