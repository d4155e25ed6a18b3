package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One thing the user praised (post_praise_table): its id and its kind (3 a post ...).
 */
@Entity(tableName = "post_praise_table", primaryKeys = {"id"})
public class PostPraiseData {

    @NonNull
    private String id;
    private int type;

    public PostPraiseData(int type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
