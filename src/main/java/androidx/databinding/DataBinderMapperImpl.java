package androidx.databinding;

/** What the data-binding compiler generates here: the mapper DataBindingUtil loads, joined to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualato.LayoutDataBinderMapper());
  }
}
