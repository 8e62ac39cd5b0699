/*
 * Builds the merged mapper with exactly one module mapper added, so binding lookups go through
 * that mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally generated for the app): the app's own mapper, which
 * collects the modules' mappers as its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can construct it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.dorrotra.callwallpaper.android2023.DataBinderMapperImpl());
  }
}
