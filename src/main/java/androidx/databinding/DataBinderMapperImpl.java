package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's mapper, which brings in the libraries' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.torlalin.binge.DataBinderMapperImpl());
  }
}
