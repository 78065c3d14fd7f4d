/*
 * Three markup kinds whose toString returns a lowercase label, such as "native" for NATIVE,
 * instead of the constant name.
 */
package com.rentenor.startappads.repack;

public enum MarkupType{
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String label;
    MarkupType(String label) {
        this.label = label;
    }

    @Override public final String toString() {
        return label;
    }
}
