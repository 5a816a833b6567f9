/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package jp.co.cyvarel.lava.yoga;

public class DataBindingTriggerClass {
}
