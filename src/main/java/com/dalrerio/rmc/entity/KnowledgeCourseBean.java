package com.dalrerio.rmc.entity;

import java.io.Serializable;

/**
 * A course in a knowledge item's Courses list. No field of it is read yet. It is Serializable because KnowledgeBean, which holds it,
 * is written whole into Intents.
 */
public class KnowledgeCourseBean implements Serializable {
}
