package com.dalrerio.rmc.entity;

/**
 * A user in OverviewScreenEntitiyBean's UserList. No field of it is read yet.
 */
public class UserListBean {
}
