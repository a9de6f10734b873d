package com.dalrerio.rmc.entity.risk;

/**
 * A property row of a risk point: an entry of its regulations, posts or identification features
 * lists. No field of it is read yet.
 */
public class RiskPointPropertyBean {
}
