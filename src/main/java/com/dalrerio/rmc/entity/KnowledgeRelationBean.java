package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A related item in a knowledge item's Details list. No field of it is read yet. It is Serializable because KnowledgeBean, which holds it,
 * is written whole into Intents.
 */
public class KnowledgeRelationBean implements Serializable {
}
