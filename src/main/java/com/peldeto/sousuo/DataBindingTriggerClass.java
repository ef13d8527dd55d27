package com.peldeto.sousuo;

/**
 * <p>Empty marker class used to trigger Data Binding code generation.</p>
 */
public class DataBindingTriggerClass {
}
