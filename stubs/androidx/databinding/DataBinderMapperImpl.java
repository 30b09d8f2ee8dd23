// Stands in for the mapper that the data-binding compiler generates for the app: DataBindingUtil loads it and it hands each layout to the app's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixrenix.dash.DataBinderMapperImpl());
  }
}
