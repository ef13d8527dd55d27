/*
 * One login_info row, keyed by id. Every field is public except active, which the DAO reads and
 * writes through isActive and setActive and stores as 1 or 0.
 */
package qncx.external.common.room.table;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 登录用户，表 login_info。active 标记当前登录的用户。
 */
@Entity(tableName = "login_info")
public class UserInfo {
    @PrimaryKey
    public Long id;
    public Long userId;
    public String avatarUrl;
    public String email;
    public String gender;
    public String grade;
    public String isVip;
    public String nickName;
    public String phone;
    public String wechat;
    public String token;
    public String address;
    public Integer bindWechat;
    public Integer bindPhone;
    /**
     * Being a primitive, active can never be null, and a new UserInfo starts out inactive.
     */
    private boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
