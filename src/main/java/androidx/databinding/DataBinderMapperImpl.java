package androidx.databinding;

/**
 * The mapper DataBindingUtil creates: it holds the app's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zenrifen.kuaishu.DataBinderMapperImpl());
  }
}
