package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates, written as the data binding compiler generates it:
 * it merges the app's mapper (which in turn names the base adapters' mapper as its dependency).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lc.orientallove.DataBinderMapperImpl());
  }
}
