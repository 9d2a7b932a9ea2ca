/*
 * Holds one mutable static switch that stays false until some code assigns it.
 */
package com.example.sdk.a;

public class Flags {

    public static boolean enabled=false;
}
