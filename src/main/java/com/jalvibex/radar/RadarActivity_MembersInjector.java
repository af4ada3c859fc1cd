/*
 * Fills the radarDao and radarRepository fields of a RadarActivity from two providers given at
 * construction. injectMembers fetches a value from each provider on every call and assigns them in
 * order, the dao first. Each static setter can also set its single field on its own.
 */
package com.jalvibex.radar;

import com.jalvibex.radar.db.RadarDao;
import com.jalvibex.radar.repository.RadarRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarActivity_MembersInjector implements MembersInjector<RadarActivity> {
  private final Provider<RadarDao> radarDaoProvider;

  private final Provider<RadarRepository> radarRepositoryProvider;

  public RadarActivity_MembersInjector(Provider<RadarDao> radarDaoProvider,
      Provider<RadarRepository> radarRepositoryProvider) {
    this.radarDaoProvider = radarDaoProvider;
    this.radarRepositoryProvider = radarRepositoryProvider;
  }

  public static MembersInjector<RadarActivity> create(Provider<RadarDao> radarDaoProvider,
      Provider<RadarRepository> radarRepositoryProvider) {
    return new RadarActivity_MembersInjector(radarDaoProvider, radarRepositoryProvider);
  }

  @Override
  public void injectMembers(RadarActivity instance) {
    // Each get runs at injection time. If the dao provider throws, the repository field is never
    // assigned.
    injectRadarDao(instance, radarDaoProvider.get());
    injectRadarRepository(instance, radarRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.jalvibex.radar.RadarActivity.radarDao")
  public static void injectRadarDao(RadarActivity instance, RadarDao radarDao) {
    // Writes the field directly, so radarDao must not be private.
    instance.radarDao = radarDao;
  }

  @InjectedFieldSignature("com.jalvibex.radar.RadarActivity.radarRepository")
  public static void injectRadarRepository(RadarActivity instance,
      RadarRepository radarRepository) {
    // Writes the field directly, so radarRepository must not be private.
    instance.radarRepository = radarRepository;
  }
}
