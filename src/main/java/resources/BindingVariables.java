/*
 * Holds a fixed integer id for each binding variable, so bindings and change notifications refer
 * to each variable by the same number.
 */
package resources;

/**
 * The BR table of the app's data-binding variables (normally generated). _all must stay 0: LiveData
 * and whole-object changes arrive with field id 0.
 */
public class BindingVariables {
  public static final int _all = 0;
  public static final int item = 1;
  public static final int viewModel = 2;
  public static final int activity = 3;
  public static final int moduleInfo = 5;
  public static final int enabled = 6;
}
