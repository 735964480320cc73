package com.zenrifen.kuaishu;

/**
 * The data of answers whose content the app does not read.
 */
public class BodyData {
}
