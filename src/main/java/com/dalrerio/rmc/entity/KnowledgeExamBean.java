package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * An exam in a knowledge item's KnKnowledgeExams list. No field of it is read yet. It is Serializable because KnowledgeBean, which holds it,
 * is written whole into Intents.
 */
public class KnowledgeExamBean implements Serializable {
}
