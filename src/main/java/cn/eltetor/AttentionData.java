package cn.eltetor;

import androidx.annotation.NonNull;
import androidx.room.Entity;

/**
 * One account the user follows (attention_table): its id and what kind of account it is (1 a
 * post's writer, 5 a user ...).
 */
@Entity(tableName = "attention_table", primaryKeys = {"id"})
public class AttentionData {

    private int type;
    @NonNull
    private String id;

    public AttentionData(int type, @NonNull String id) {
        this.type = type;
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }
}
