package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A comment in a knowledge item's Comments list. No field of it is read yet. It is Serializable because KnowledgeBean, which holds it,
 * is written whole into Intents.
 */
public class KnowledgeCommentBean implements Serializable {
}
