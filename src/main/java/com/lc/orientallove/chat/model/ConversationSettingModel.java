/*
 * Empty model with no fields, so any parsed keys are ignored.
 */
package com.lc.orientallove.chat.model;

public class ConversationSettingModel {
}
