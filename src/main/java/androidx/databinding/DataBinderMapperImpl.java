package androidx.databinding;

/** The mapper that DataBindingUtil loads: it hands on to the mappers of the packages in the build. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.jalvibex.designrear.DataBinderMapperImpl());
    addMapper(new com.jalvibex.countryinfo.DataBinderMapperImpl());
    addMapper(new com.jalvibex.radar.DataBinderMapperImpl());
    addMapper(new com.jalvibex.locationfinder.DataBinderMapperImpl());
  }
}
