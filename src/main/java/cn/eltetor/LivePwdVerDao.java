package cn.eltetor;

import androidx.room.Dao;

/**
 * The passwords entered for protected live rooms (live_pwd_ver_table); nothing reads or writes
 * them yet.
 */
@Dao
public interface LivePwdVerDao {
}
