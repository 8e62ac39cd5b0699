package androidx.databinding;

/**
 * The merged mapper that DataBindingUtil instantiates (normally generated for the app). Each part's
 * mapper is named here by its package; MergedDataBinderMapper loads a named mapper when a layout is first looked up
 * and skips the names of parts that are not in the build.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.dorrotra.callwallpaper.android2023");
    addMapper("com.obdetec");
    addMapper("com.telrotro");
    addMapper("com.zalvitra");
  }
}
