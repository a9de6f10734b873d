package com.dalrerio.rmc.entity.common;

/**
 * An attached document in a risk point's NotifyCardList or a unit area's ListPlan and
 * ListOpRegulation. No field of it is read yet.
 */
public class CommonAttachBean {
}
