/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.dranetor.ispbuddy;

public class DataBindingTriggerClass {
}
