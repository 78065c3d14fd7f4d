/*
 * Three roles a view can take: parent, obstruction or underlying.
 */
package com.rentenor.startappads.repack;

public enum ViewRole {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
