package ygfx.event;

import com.dalrerio.rmc.entity.UserChooseBean;

import java.util.List;

/**
 * The users picked in the user chooser. The tag is the one the opener passed in, and tells the
 * opener which field the users fill.
 */
public class UserChooseEvent {

    private String tag;
    private List<UserChooseBean> users;

    public UserChooseEvent(String tag, List<UserChooseBean> users) {
        this.tag = tag;
        this.users = users;
    }

    public String getTag() {
        return tag;
    }

    public List<UserChooseBean> getUsers() {
        return users;
    }
}
