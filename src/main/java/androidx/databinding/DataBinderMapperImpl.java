/*
 * Builds the merged mapper and adds the app package's generated mapper once, when it is
 * constructed.
 */
package androidx.databinding;

/** The mapper that DataBindingUtil loads: the app's mapper, which brings in its modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bridatro.offlinemap.radarapp.DataBinderMapperImpl());
  }
}
