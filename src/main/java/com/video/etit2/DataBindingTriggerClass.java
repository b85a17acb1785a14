/*
 * Declares an empty public class with no fields or methods.
 */
package com.video.etit2;

public class DataBindingTriggerClass {
}
