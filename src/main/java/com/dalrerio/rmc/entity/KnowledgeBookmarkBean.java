package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A bookmark in a knowledge item's Bookmarks list. No field of it is read yet. It is Serializable because KnowledgeBean, which holds it,
 * is written whole into Intents.
 */
public class KnowledgeBookmarkBean implements Serializable {
}
