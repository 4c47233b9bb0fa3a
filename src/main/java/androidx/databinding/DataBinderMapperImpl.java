package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it joins the mappers of the app's modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.zt.weather.DataBinderMapperImpl());
    addMapper(new com.zt.lib_basic.DataBinderMapperImpl());
  }
}
